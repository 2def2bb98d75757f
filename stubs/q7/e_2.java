package q7;

/**
 * Stands in for com.google.android.exoplayer2.source.dash.manifest.RangedUri (ExoPlayer's DASH
 * module, not on the class path) under its shortened name: a byte range of a reference uri.
 */
public final class e_2 {
    public final String referenceUri;
    public final long start;
    public final long length;

    public e_2(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
