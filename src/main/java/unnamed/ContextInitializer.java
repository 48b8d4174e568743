/*
 * Consumer that casts each accepted object to Item and initializes it with the Context it was
 * built with.
 */
package unnamed;

import android.content.Context;

public final class ContextInitializer implements Consumer {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        ((Item) obj).initialize(this.context);
    }
}
