// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class Localizer {
    public Localizer(Object value1, Object value2) {}
}
