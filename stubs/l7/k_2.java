package l7;

/**
 * Stands in for com.google.android.exoplayer2.source.LoadEventInfo under its shortened name:
 * a = the loaded uri.
 */
public final class k_2 {
    public android.net.Uri a;
}
