// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WorkerEmitterFactory implements Lazy {
    public WorkerEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
