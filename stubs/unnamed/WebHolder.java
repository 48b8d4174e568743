// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WebHolder {
    public WebHolder(String s, TaskExecutor taskExecutor, ScopeSource scopeSource) {}
}
