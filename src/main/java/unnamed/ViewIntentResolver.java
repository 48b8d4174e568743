/*
 * Produces an IntentSignal by submitting an IntentSignalTask bound to this resolver to the given
 * executor and returning its future. resolveViewActivity asks the PackageManager which activity
 * would handle a VIEW intent for a URI string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class ViewIntentResolver implements SignalSource<IntentSignal> {
    public final ListeningExecutorService executor;
    public final Context context;

    public ViewIntentResolver(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<IntentSignal> load() {
        return executor.submit(new IntentSignalTask(this));
    }

    public static ResolveInfo resolveViewActivity(PackageManager packageManager, String str) {
        // MATCH_DEFAULT_ONLY limits matches to activities in the default category; resolveActivity
        // returns null when nothing matches.
        return packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)),
                PackageManager.MATCH_DEFAULT_ONLY);
    }
}
