// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalCollectorFactory implements Provider {
    public static SignalCollectorFactory create(SignalModule signalModule, Lazy lazy1, Lazy lazy2, Provider provider, Lazy lazy3) { return null; }
    public Object get() { return null; }
}
