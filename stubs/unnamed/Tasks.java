// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class Tasks {
    public static Task completed(RequestData requestData) { return null; }
}
