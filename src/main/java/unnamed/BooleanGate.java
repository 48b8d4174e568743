/*
 * Monitor-guarded flag: awaitOpen blocks until tryOpen sets it and wakes all waiters, while
 * consume reads and resets it.
 */
package unnamed;

public final class BooleanGate {
    public boolean open;

    public final synchronized void awaitOpen() throws InterruptedException {
        // Rechecked in a loop because wait can wake spuriously.
        while (!this.open) {
            wait();
        }
    }

    public final synchronized boolean tryOpen() {
        if (this.open) {
            return false;
        }
        this.open = true;
        notifyAll();
        return true;
    }

    public final synchronized boolean consume() {
        boolean wasOpen;
        wasOpen = this.open;
        this.open = false;
        return wasOpen;
    }
}
