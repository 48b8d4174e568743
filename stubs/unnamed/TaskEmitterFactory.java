// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TaskEmitterFactory implements Lazy {
    public TaskEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
