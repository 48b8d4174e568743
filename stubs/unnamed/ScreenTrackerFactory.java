// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenTrackerFactory implements Provider {
    public ScreenTrackerFactory(Lazy lazy1, Provider provider1, Provider provider2, Lazy lazy2, ClockFactoryHolder clockFactoryHolder) {}
    public Object get() { return null; }
}
