// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdEventBundle {
    public AdEventBundle(CacheEmitter cacheEmitter, LoggingEmitter loggingEmitter, RewardedVideoEmitter rewardedVideoEmitter, AuthEmitter authEmitter, Object value, MetricsEmitter metricsEmitter, TaskEmitter taskEmitter, WorkerEmitter workerEmitter, IntStringConsumerEmitter intStringConsumerEmitter) {}
}
