// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class BindingSet {
    public static Object of(Binding binding) { return null; }
}
