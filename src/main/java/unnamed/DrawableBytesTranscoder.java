/*
 * Turns a Drawable resource into bytes by dispatching on its runtime type. The caller supplies the
 * pool and both delegate transcoders, and they are never replaced. A BitmapDrawable's bitmap is
 * rewrapped in a new pooled resource before transcoding, while a GifDrawable's resource is handed
 * over as it is.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * A transcoder that converts {@link Drawable}s to bytes by either passing
 * the underlying {@link Bitmap} to the bitmap transcoder or by passing
 * a {@link GifDrawable} to the gif transcoder.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    /**
     * Pool given to BitmapResource.obtain, which ties the wrapped bitmap to it for when the
     * resource is recycled.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool,
            ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifDrawableBytesTranscoder = gifDrawableBytesTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and wrapped in a fresh resource, because the
            // bitmap transcoder needs a Resource of Bitmap rather than of Drawable.
            return bitmapBytesTranscoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The double cast only changes the generic type; the instanceof check above guarantees
            // the wrapped drawable is a GifDrawable, so the original resource is passed on.
            return gifDrawableBytesTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
        } else {
            // Other drawable types are not converted.
            return null;
        }
    }
}
