// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface ValueProvider {
    ProvidedValue get(RequestKey requestKey);
}
