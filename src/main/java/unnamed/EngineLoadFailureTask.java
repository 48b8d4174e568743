/*
 * Task run after a new engine fails to load: while holding the manager's lock, it sets the
 * manager's engine state to 1, logs a warning and releases the failed engine.
 */
package unnamed;

public final class EngineLoadFailureTask implements Task {
    public final EngineManager engineHolder;
    public final EngineInstance engine;

    public EngineLoadFailureTask(EngineManager engineHolder, EngineInstance engine) {
        this.engineHolder = engineHolder;
        this.engine = engine;
    }

    @Override
    public final void run() {
        final Object lock = this.engineHolder.lock;
        // Holding the shared lock keeps the state change and the release from interleaving with
        // other code that synchronizes on the same lock object.
        synchronized (lock) {
            this.engineHolder.engineState = 1;
            Logger.warn("Failed loading new engine. Marking new engine destroyable.");
            this.engine.release();
        }
    }
}
