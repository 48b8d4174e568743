// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ResultAction implements ListenerAction {
    public ResultAction(String s1, String s2) {}
    public void call(Object value) {}
}
