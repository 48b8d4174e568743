// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdEventHub {
    public AdEventHub(CacheEmitter cacheEmitter, LoggingEmitter loggingEmitter, RewardedVideoEmitter rewardedVideoEmitter, AuthEmitter authEmitter, Object value, MetricsEmitter metricsEmitter, TaskEmitter taskEmitter, WorkerEmitter workerEmitter, IntStringConsumerEmitter intStringConsumerEmitter) {}
}
