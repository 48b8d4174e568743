// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class QueueSource extends Item {
    public QueueSource(TaskExecutor taskExecutor) {}
}
