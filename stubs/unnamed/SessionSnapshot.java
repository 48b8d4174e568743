// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionSnapshot {
    public SessionSnapshot(Token token, NetworkStatus networkStatus, Request request, EventSink eventSink, Object value, Policy policy, PolicyHolder policyHolder, Router router, Store store) {}
}
