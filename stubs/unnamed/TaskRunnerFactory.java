// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TaskRunnerFactory implements Lazy {
    public TaskRunnerFactory(Lazy lazy) {}
    public Object get() { return null; }
}
