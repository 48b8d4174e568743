// Stand-in for ExoPlayer's MediaCodecVideoRenderer as far as RenderCallbackListener uses it: its
// frame-rendered listener and the frame handling are not accessible in 2.14.2.
package unnamed;

public class VideoCodecRenderer {
    public RenderCallbackListener frameRenderedListener;

    // Marks a tunneled frame as rendered; the stand-in renders nothing.
    public void handleRenderedFrame() {
    }
}
