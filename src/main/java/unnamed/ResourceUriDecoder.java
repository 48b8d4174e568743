/*
 * Decodes android.resource URIs into Bitmaps in two steps. The ResourceDrawableDecoder loads a
 * Drawable at the requested size, then DrawableToBitmap.convert turns it into a bitmap using the
 * shared pool. handles decides which URIs reach decode.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import java.io.IOException;

public class ResourceUriDecoder implements ResourceDecoder<Uri, Bitmap> {

    public final ResourceDrawableDecoder loader;
    public final BitmapPool bitmapPool;

    public ResourceUriDecoder(ResourceDrawableDecoder loader, BitmapPool bitmapPool) {
        this.loader = loader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(Uri source, int width, int height, Options options)
            throws IOException {
        Resource<Drawable> drawableResource = loader.decode(source, width, height, options);
        // When the loader produces no drawable resource, null is passed on and no conversion is
        // attempted.
        if (drawableResource == null) {
            return null;
        }
        return DrawableToBitmap.convert(bitmapPool, drawableResource.get(), width, height);
    }

    @Override
    public boolean handles(Uri source, Options options) throws IOException {
        // Only the scheme is compared; the resource itself is not looked up here.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(source.getScheme());
    }
}
