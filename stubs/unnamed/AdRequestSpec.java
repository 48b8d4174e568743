// Stand-in for Google Mobile Ads' AdRequest, under the name the app's code uses.
package unnamed;

public class AdRequestSpec {
    public static class Builder {
        public AdRequestSpec build() {
            return new AdRequestSpec();
        }
    }
}
