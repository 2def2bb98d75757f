package codec;

import com.google.android.exoplayer2.Format;

/**
 * Stands in for ExoPlayer's MediaCodecInfo under the name FormatSupport: supports(format) = isFormatSupported.
 * No platform decoders are queried here, so it answers from the decoder's declared MIME type alone.
 */
public class FormatSupport {

    public final String mimeType;

    public FormatSupport(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean supports(Format format) throws FormatValidator.FormatException {
        return mimeType != null && mimeType.equals(format.sampleMimeType);
    }
}
