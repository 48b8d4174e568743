/*
 * Loads a drawable by id, trying AppCompat's loader first and wrapping the context in the theme
 * when one is given. It falls back to ResourcesCompat with the given theme or the resources
 * context's theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawables {

    /**
     * Volatile so that the switch to false after a missing class is seen by every thread. Nothing
     * turns it back on.
     */
    public static volatile boolean useVectorCompat = true;

    public static Drawable loadDrawable(Context context, Context resourcesContext, int id, Resources.Theme theme) {
        try {
            if (useVectorCompat) {
                Context ctx = theme != null ? new ContextThemeWrapper(resourcesContext, theme) : resourcesContext;
                return AppCompatResources.getDrawable(ctx, id);
            }
        } catch (NoClassDefFoundError e) {
            // The compat loader is unavailable; use the plain resources from now on.
            useVectorCompat = false;
        } catch (IllegalStateException e2) {
            // An IllegalStateException is answered with ContextCompat only when the resources
            // context belongs to another package; within the same package it is rethrown.
            if (!context.getPackageName().equals(resourcesContext.getPackageName())) {
                return ContextCompat.getDrawable(resourcesContext, id);
            } else {
                throw e2;
            }
        } catch (Resources.NotFoundException ignored) { }
        // Also reached after AppCompat throws Resources.NotFoundException, so the lookup is tried
        // once more here with a theme.
        if (theme == null) {
            theme = resourcesContext.getTheme();
        }
        return ResourcesCompat.getDrawable(resourcesContext.getResources(), id, theme);
    }
}
