// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CustomRendererAdapterFactory implements Lazy {
    public CustomRendererAdapterFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
