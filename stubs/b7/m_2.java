package b7;

import com.google.android.exoplayer2.util.Util;

/**
 * Stands in for com.google.android.exoplayer2.util.Util under its shortened name:
 * a = binarySearchFloor, staying in bounds as ChunkIndex's lookup does.
 */
public final class m_2 {

    public static int a(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }
}
