/*
 * Frame-rendered listener for API 23 and above. It registers itself on a MediaCodec from its
 * constructor and forwards each rendered-frame event to the renderer for as long as it is the
 * renderer's current listener.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Handler;

@TargetApi(23)
public final class RenderCallbackListener implements MediaCodec.OnFrameRenderedListener {
    public final VideoCodecRenderer renderer;

    public RenderCallbackListener(VideoCodecRenderer renderer, MediaCodec mediaCodec, AccessTag tag) {
        super();
        this.renderer = renderer;
        // The new Handler binds to the constructing thread's Looper, so callbacks arrive on that
        // thread, and building this object on a thread without a Looper throws.
        mediaCodec.setOnFrameRenderedListener(this, new Handler());
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long n, long n2) {
        // Ignore callbacks from a listener the renderer no longer uses
        if (this != renderer.frameRenderedListener) {
            return;
        }
        renderer.handleRenderedFrame();
    }
}
