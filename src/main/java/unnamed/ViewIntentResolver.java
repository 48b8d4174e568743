package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class ViewIntentResolver implements SignalSource<IntentSignal> {
    public final TaskExecutor provider;
    public final Context context;

    public ViewIntentResolver(TaskExecutor provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public final PendingResult<IntentSignal> load() {
        // Loading is done by an IntentSignalTask on the given executor, not on the caller's
        // thread.
        return provider.submit(new IntentSignalTask(this));
    }

    public static ResolveInfo resolveViewActivity(PackageManager packageManager, String str) {
        // Returns null when no activity can view the parsed string.
        return packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)), 65536);
    }
}
