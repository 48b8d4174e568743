// Stand-in for ExoPlayer's private MediaCodecUtil.MediaCodecListCompat as it was before 2.14.
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoList {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean usesDefaultSelection();

    boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
