/*
 * Node in a chain of listeners sharing a session. Error and release events raised at any node are
 * forwarded to the remote callback or next listener held by the root node, which is found by
 * following parent links. The references are atomic, so they can be set and read from different
 * threads. The parent links must not form a cycle, or the walk to the root never ends.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedCallbackNode implements ErrorListener, ReleasableListener, ChainLink {
    public final AtomicReference<RemoteCallback> remoteCallback;
    public final AtomicReference<RemoteListener> remoteListener;
    public final AtomicReference<ReleasableListener> nextListener;
    public final SessionHandle session;
    
    public LinkedCallbackNode parent;

    public LinkedCallbackNode(SessionHandle session) {
        this.remoteCallback = new AtomicReference<>();
        this.remoteListener = new AtomicReference<>();
        this.nextListener = new AtomicReference<>();
        
        
        this.parent = null;
        
        this.session = session;
    }

    @Override
    public final void setParent(ChainLink link) {
        // The link must be a LinkedCallbackNode, or the cast throws a ClassCastException.
        this.parent = (LinkedCallbackNode)link;
    }

    @Override
    public final void notifyError(final int i) {
        // Walk up to the root node of the chain
        LinkedCallbackNode node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        final RemoteCallback remoteCallback = node.remoteCallback.get();
        // When the root has no callback set, the error is dropped; a failed remote call is logged
        // rather than rethrown.
        if (remoteCallback != null) {
            try {
                remoteCallback.onAdFailedToLoad(i);
            }
            catch (RemoteException ex) {
                Logger.error("#007 Could not call remote method.", ex);
            }
        }
    }

    @Override
    public final void notifyRelease() {
        LinkedCallbackNode node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        // The release goes to the root node's next-listener reference, not to this node's own
        // reference.
        Logger.invokeIfPresent(node.nextListener, ReleasableListener::notifyRelease);
    }
}
