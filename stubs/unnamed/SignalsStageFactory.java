// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalsStageFactory implements Lazy {
    public static SignalsStageFactory INSTANCE;
    public Object get() { return null; }
}
