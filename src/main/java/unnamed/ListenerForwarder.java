/*
 * Fans ad lifecycle, reward, video and metadata callbacks out to seven listener slots. Each slot
 * is an AtomicReference, so it can be set or cleared from another thread. Forwarders can be
 * chained through parent. Every callback except onAdFailed forwards to the root of that chain and
 * uses only the root's listeners, so a child's own listeners go unused once it has a parent.
 * Direct remote calls that throw RemoteException are logged with code #007 and do not stop the
 * later listeners. onAdClosed also tells the delegate's session tracker.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerForwarder extends AdListenerBase implements RewardedVideoListener, ErrorListener, AdLifecycleListener, AdEventForwarder, ResultCallback, ChainLink {
    public final SessionHandle delegate;
    public final AtomicReference<AdListenerBase> adListener = new AtomicReference<>();
    public final AtomicReference<VideoListener> videoListener = new AtomicReference<>();
    public final AtomicReference<AppEventListener> appEventListener = new AtomicReference<>();
    public final AtomicReference<RewardListener> rewardListener = new AtomicReference<>();
    public final AtomicReference<ErrorEventListener> errorListener = new AtomicReference<>();
    public final AtomicReference<ExtraListener> fourthListener = new AtomicReference<>();
    public final AtomicReference<MetadataListener> metadataListener = new AtomicReference<>();
    /**
     * Null marks this forwarder as the root; parent links must not form a cycle, or the root walks
     * below never end.
     */
    public ListenerForwarder parent = null;

    public ListenerForwarder(SessionHandle sessionHandle) {
        this.delegate = sessionHandle;
    }

    @Override
    public final void setParent(ChainLink link) {
        // Only a ListenerForwarder can be linked; any other ChainLink throws ClassCastException
        // here.
        this.parent = (ListenerForwarder) link;
    }

    @Override
    public final void forwardAdEvent(RewardInfo income, String existingVideoPath, String offset) {
        // Walk parent links up to the root; a forwarder with no parent is its own target.
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        AppEventListener appEvents = target.appEventListener.get();
        if (appEvents != null) {
            try {
                // The app-event and error listeners each get a new RewardData copied from the
                // label and value of income, while the reward and fourth listeners get income
                // itself.
                appEvents.onAdEvent(new RewardData(income.getLabel(), income.getValue()));
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            }
        }
        ErrorEventListener errors = target.errorListener.get();
        if (errors != null) {
            try {
                // Only this listener and the fourth one also receive the video path and offset
                // strings.
                errors.onAdEvent(new RewardData(income.getLabel(), income.getValue()), existingVideoPath, offset);
            } catch (RemoteException e2) {
                Logger.error("#007 Could not call remote method.", e2);
            }
        }
        RewardListener rewards = target.rewardListener.get();
        if (rewards != null) {
            try {
                rewards.onAdEvent(income);
            } catch (RemoteException e3) {
                Logger.error("#007 Could not call remote method.", e3);
            }
        }
        // Each listener has its own try block, so a RemoteException from an earlier one still lets
        // this one run.
        ExtraListener extra = target.fourthListener.get();
        if (extra != null) {
            try {
                extra.onAdEvent(income, existingVideoPath, offset);
            } catch (RemoteException e4) {
                Logger.error("#007 Could not call remote method.", e4);
            }
        }
    }

    @Override
    public final void forwardAdFailure(int i) {
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        AppEventListener appEvents = target.appEventListener.get();
        if (appEvents != null) {
            try {
                appEvents.onAdFailure(i);
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void forwardAdLoaded() {
        // Recurses up the chain instead of looping, so only the root's adListener is called.
        ListenerForwarder next = this.parent;
        if (next != null) {
            next.forwardAdLoaded();
            return;
        }
        Logger.invokeIfPresent(this.adListener, AdListenerBase::forwardAdLoaded);
    }

    @Override
    public final void forwardVideoEvents() {
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        // The video listener is called before the reward listener.
        Logger.invokeIfPresent(target.videoListener, VideoListener::onVideoEvent);
        Logger.invokeIfPresent(target.rewardListener, RewardListener::onVideoEvent);
    }

    @Override
    public final void forwardVideoError(int i) {
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        // A video error goes to the root's video listener, then its reward listener, each guarded
        // on its own.
        VideoListener video = target.videoListener.get();
        if (video != null) {
            try {
                video.onVideoError(i);
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            }
        }
        RewardListener rewards = target.rewardListener.get();
        if (rewards != null) {
            try {
                rewards.onVideoError(i);
            } catch (RemoteException e2) {
                Logger.error("#007 Could not call remote method.", e2);
            }
        }
    }

    @Override
    public final void forwardAdMetadata(AdMetadata metadata) {
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        // Metadata goes only to the root's metadata listener, if one is set.
        MetadataListener metadataCallback = target.metadataListener.get();
        if (metadataCallback != null) {
            try {
                metadataCallback.onAdMetadata(metadata);
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdClicked() {
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        // Clicks reach only the reward listener.
        Logger.invokeIfPresent(target.rewardListener, RewardListener::onAdClicked);
    }

    @Override
    public final void onAdClosed() {
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        // The session comes from the root's delegate; with no session, only the listeners are
        // notified. The tracker is told before any listener.
        Session session = target.delegate.session;
        if (session != null) {
            session.tracker.onClosed();
        }
        Logger.invokeIfPresent(target.appEventListener, AppEventListener::onAdClosed);
        Logger.invokeIfPresent(target.rewardListener, RewardListener::onAdClosed);
    }

    @Override
    public final void onAdLoaded() {
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        // This reaches the app-event and reward listeners, while forwardAdLoaded uses the separate
        // adListener slot.
        Logger.invokeIfPresent(target.appEventListener, AppEventListener::onAdLoaded);
        Logger.invokeIfPresent(target.rewardListener, RewardListener::onAdLoaded);
    }

    @Override
    public final void onAdShown() {
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        // Only the reward listener hears that the ad was shown.
        Logger.invokeIfPresent(target.rewardListener, RewardListener::onAdShown);
    }

    @Override
    public final void onRewardedVideoCompleted() {
        ListenerForwarder target = this;
        while (true) {
            ListenerForwarder next = target.parent;
            if (next == null) {
                break;
            }
            target = next;
        }
        // Only the reward listener hears that the video completed.
        Logger.invokeIfPresent(target.rewardListener, RewardListener::onRewardedVideoCompleted);
    }

    // Load failures reach the listeners through forwardAdFailure.
    @Override
    public final void onAdFailed(AdError sdkError, String adTechLabel, String adTechMessage) {
    }
}
