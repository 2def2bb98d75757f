package l7;

import com.google.android.exoplayer2.Format;

/**
 * Stands in for com.google.android.exoplayer2.source.MediaLoadData under its shortened name:
 * c = the track format.
 */
public final class o_2 {
    public Format c;
}
