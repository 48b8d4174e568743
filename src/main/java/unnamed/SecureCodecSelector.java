/*
 * Lists codecs from MediaCodecList, with the regular or full set chosen at construction. The array
 * is read on the first count or lookup and cached after that. Secure playback support comes only
 * from the codec capabilities.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * A {@link CodecInfoList} backed by {@link MediaCodecList} that reports secure playback
 * support from the codec capabilities.
 */
@TargetApi(21)
public final class SecureCodecSelector implements CodecInfoList {

    public final int codecFlags;

    public MediaCodecInfo[] codecInfos;

    public SecureCodecSelector(boolean includeAllCodecs) {
        this.codecFlags = includeAllCodecs ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public final boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // mimeType is not consulted; only the capabilities' secure playback feature decides the
        // answer.
        return capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
    }

    @Override
    public final int getCodecCount() {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(codecFlags).getCodecInfos();
        }
        return codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(codecFlags).getCodecInfos();
        }
        // index must be below getCodecCount, otherwise ArrayIndexOutOfBoundsException is thrown.
        return codecInfos[index];
    }

    @Override
    public final boolean usesDefaultSelection() {
        return true;
    }
}
