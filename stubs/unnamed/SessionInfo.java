// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionInfo {
    public SessionInfo(Token token, NetworkStatus networkStatus, Request request, EventSink eventSink, Object value, Policy policy, PolicyHolder policyHolder, Router router, Store store) {}
}
