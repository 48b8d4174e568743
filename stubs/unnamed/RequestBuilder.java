// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class RequestBuilder {
    public RequestBuilder(RequestContext requestContext, Context context, Loader loader, LoaderListenerSet loaderListenerSet, HostConfig hostConfig, Crypto crypto, Object value, Store store) {}
}
