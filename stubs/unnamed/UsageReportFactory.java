// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class UsageReportFactory implements Lazy {
    public UsageReportFactory(TimerHolder timerHolder, Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
