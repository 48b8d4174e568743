// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EventHub {
    public EventHub(ImpressionEventEmitter impressionEventEmitter, OpenEventEmitter openEventEmitter, ClickEventEmitter clickEventEmitter, LifecycleEventEmitter lifecycleEventEmitter, Object value, ExposureEventEmitter exposureEventEmitter, MetadataEventEmitter metadataEventEmitter, VideoEventEmitter videoEventEmitter, PlaybackEventEmitter playbackEventEmitter) {}
}
