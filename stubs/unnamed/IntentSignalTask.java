// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.concurrent.Callable;

public class IntentSignalTask implements Callable<IntentSignal> {
    public IntentSignalTask(ViewIntentResolver viewIntentResolver) {}
    public IntentSignal call() { return null; }
}
