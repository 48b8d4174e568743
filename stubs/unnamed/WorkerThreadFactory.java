// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WorkerThreadFactory implements Lazy {
    public static WorkerThreadFactory INSTANCE;
    public Object get() { return null; }
}
