// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class Account {}
