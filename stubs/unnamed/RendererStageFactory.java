// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RendererStageFactory implements Lazy {
    public static RendererStageFactory INSTANCE;
    public Object get() { return null; }
}
