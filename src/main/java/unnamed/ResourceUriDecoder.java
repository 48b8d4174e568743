package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

/**
 * Decodes android.resource URIs by loading a Drawable and drawing it into a Bitmap.
 */
public class ResourceUriDecoder implements ResourceDecoder<Uri, Bitmap> {

    public final DrawableResourceDecoder loader;
    public final BitmapPool bitmapPool;

    public ResourceUriDecoder(DrawableResourceDecoder loader, BitmapPool bitmapPool) {
        this.loader = loader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(Uri source, int width, int height, Options options)
            throws IOException {
        Resource<Drawable> drawableResource = loader.loadDrawable(source);
        if (drawableResource == null) {
            // No drawable means no result, not an error.
            return null;
        }
        return DrawableToBitmap.convert(bitmapPool, drawableResource.get(), width, height);
    }

    @Override
    public boolean handles(Uri source, Options options) throws IOException {
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(source.getScheme());
    }
}
