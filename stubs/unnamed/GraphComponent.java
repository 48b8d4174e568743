// Stand-in for a Google Mobile Ads internal.
package unnamed;

public abstract class GraphComponent extends Component {
    public abstract UserState getUserState();
    public abstract NetworkStatus getNetworkStatus();
    public abstract SessionInfo createSessionInfo();
    public abstract SessionSnapshot createSessionSnapshot();
    public abstract RequestBuilder createRequestBuilder();
}
