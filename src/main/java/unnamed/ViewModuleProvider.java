/*
 * Holds the view, web view, configuration and response info for an ad view. It builds a
 * ViewEventEmitter from a set of view event listener bindings.
 */
package unnamed;

import android.view.View;

import java.util.Set;

public class ViewModuleProvider {
    public final View view;
    public final AdWebView webView;
    public final AdConfiguration configuration;
    public final AdResponseInfo responseInfo;

    public ViewModuleProvider(View view, AdWebView webView, AdConfiguration configuration, AdResponseInfo responseInfo) {
        this.view = view;
        this.webView = webView;
        this.configuration = configuration;
        this.responseInfo = responseInfo;
    }

    /**
     * Each call returns a new emitter built only from the given set.
     */
    public ViewEventEmitter createModule(Set<Binding<ViewEventListener>> set) {
        return new ViewEventEmitter(set);
    }
}
