/*
 * Future callback for a rewarded ad load. Both outcomes are handled while synchronized on the
 * loader. On success, the loaded ad goes to the loader callback and the status listener is told it
 * loaded. On failure, the error goes to the current ad component's error listener if there is one;
 * otherwise it goes to the status listener and to the failure listeners of a component built for
 * the request. The failure is then reported and signalled to the loader callback.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class RewardedAdLoaderCallback implements FutureCallback {
    public final RewardedAdLoader owner;
    public final LoaderCallback loaderState;
    public final LoadRequest resultSink;

    public RewardedAdLoaderCallback(RewardedAdLoader loader, LoaderCallback callback, LoadRequest request) {
        this.owner = loader;
        this.loaderState = callback;
        this.resultSink = request;
    }

    @Override
    public final void onFailure(Throwable e) {
        final Object lock = this.owner;
        // The loader object itself is the lock, so this handling cannot interleave with other code
        // that synchronizes on the loader.
        synchronized (lock) {
            final AdComponent ad = this.owner.adRef.current();
            if (ad != null) {
                ((RewardedAdComponent)ad).errorListenerProvider.get().onAdFailedToLoad(ErrorConverter.toError(e));
            }
            else {
                this.owner.statusListener.onAdFailedToLoad(ErrorConverter.toError(e));
                // With no current component, a component is built from the request only to reach
                // its failure listeners.
                final ListenerSet listeners = this.owner.componentFor(resultSink).build().events().failureListeners;
                if (listeners == null) {
                    // A missing listener set throws a NullPointerException here.
                    throw null;
                }
                listeners.dispatch((ListenerAction<FailureListener>) FailureListener::onFailed);
            }
            Logger.reportException(e, "RewardedAdLoader.onFailure");
            this.loaderState.onLoadFailed();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        final LoadedAd loadedAd = (LoadedAd)result;
        final Object lock = this.owner;
        synchronized (lock) {
            this.loaderState.onLoaded(loadedAd);
            this.owner.statusListener.onAdLoaded();
        }
    }
}
