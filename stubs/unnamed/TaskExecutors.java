// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TaskExecutors {
    public static TaskExecutors DEFAULT;
}
