package s6;

/**
 * Stands in for ExoPlayer's DashSegmentIndex under its shortened name, with the members the app's
 * merged SimplePool implements: a() first segment number, a(long) segment count, a(int) start
 * time, a(long, long) segment number at a time, j duration, b(int) segment uri, b() explicit.
 */
public interface d_2 {

    int a();

    int a(long periodDurationUs);

    long a(int segmentNum);

    int a(long timeUs, long periodDurationUs);

    long j(int segmentNum, long periodDurationUs);

    q7.e_2 b(int segmentNum);

    boolean b();
}
