// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher, whose listener is private.
package unnamed;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class SurfaceController {
    public VideoRendererEventListener listener;
}
