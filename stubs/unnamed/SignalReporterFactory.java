// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalReporterFactory implements Provider, Lazy {
    public SignalReporterFactory(TimerHolder timerHolder, Lazy lazy, Provider provider) {}
    public SignalReporterFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
