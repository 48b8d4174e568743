/*
 * Supplies a MediaCodecInfo for a string and a boolean, or a default one; DEFAULT is a shared
 * DefaultConfigSource.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException;

public interface ConfigSource {
    ConfigSource DEFAULT = new DefaultConfigSource();

    MediaCodecInfo getConfig(String str, boolean z) throws DecoderQueryException;

    MediaCodecInfo getDefault() throws DecoderQueryException;
}
