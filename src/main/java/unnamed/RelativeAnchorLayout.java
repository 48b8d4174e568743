/*
 * RelativeLayout subclass that carries an on flag and an enum listing anchor rule names.
 */
package unnamed;

import android.widget.RelativeLayout;

public class RelativeAnchorLayout extends RelativeLayout {
    public boolean on;

    public void setOn(boolean on) {
        this.on = on;
    }

    protected RelativeAnchorLayout() {
        // A null context is passed to RelativeLayout.
        super(null);
    }

    public enum AnchorRule {
        BOTTOM_TOP,
        TOP_BOTTOM,
        TOP_TOP,
        CENTER,
        BOTTOM_BOTTOM,
        LEFT_LEFT,
        RIGHT_LEFT,
        RIGHT_RIGHT,
        LEFT_RIGHT;
    }
}
