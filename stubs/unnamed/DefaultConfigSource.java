// Stand-in for the DEFAULT of ExoPlayer's old MediaCodecSelector: asks MediaCodecUtil.
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException;

public class DefaultConfigSource implements ConfigSource {
    @Override
    public MediaCodecInfo getConfig(String mimeType, boolean requiresSecureDecoder) throws DecoderQueryException {
        return MediaCodecUtil.getDecoderInfo(mimeType, requiresSecureDecoder, false);
    }

    @Override
    public MediaCodecInfo getDefault() throws DecoderQueryException {
        return MediaCodecUtil.getDecryptOnlyDecoderInfo();
    }
}
