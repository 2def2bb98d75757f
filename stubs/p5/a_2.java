package p5;

import com.google.android.exoplayer2.extractor.ChunkIndex;

/**
 * Stands in for com.google.android.exoplayer2.extractor.ChunkIndex (final) under its shortened
 * name, taking the real index's arrays: a = length, b = sizes, c = offsets, d = durationsUs,
 * e = timesUs.
 */
public final class a_2 {
    public final int a;
    public final int[] b;
    public final long[] c;
    public final long[] d;
    public final long[] e;

    public a_2(ChunkIndex index) {
        a = index.length;
        b = index.sizes;
        c = index.offsets;
        d = index.durationsUs;
        e = index.timesUs;
    }
}
