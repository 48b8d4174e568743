// Stand-in for Glide's package-private DrawableToBitmapConverter: draws the drawable into a
// bitmap of the requested size.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class DrawableToBitmap {
    /**
     * Always redraws; Glide reuses a BitmapDrawable's own bitmap.
     */
    public static Resource<Bitmap> convert(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
