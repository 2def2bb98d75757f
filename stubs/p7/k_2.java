package p7;

import java.util.List;

/**
 * Stands in for ExoPlayer's text Subtitle under its shortened name, with the members the app's
 * merged SimplePool implements: a(long) next event index, a(int) event time, b_5 event count,
 * b(long) cues.
 */
public interface k_2 {

    int a(long timeUs);

    long a(int index);

    int b_5();

    List b(long timeUs);
}
