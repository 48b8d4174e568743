// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RequestContext {
    public RequestContext(AdId adId, SessionState sessionState, UserState userState, EventSink eventSink, Options options, SessionTag sessionTag) {}
}
