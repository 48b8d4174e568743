// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScriptSourceFactory implements Lazy {
    public ScriptSourceFactory(Lazy lazy) {}
    public Object get() { return null; }
}
