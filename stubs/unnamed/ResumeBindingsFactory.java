// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ResumeBindingsFactory implements Lazy {
    public ResumeBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
