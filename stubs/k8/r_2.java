package k8;

/**
 * Stands in for com.google.android.exoplayer2.video.VideoSize under its shortened name; it only
 * appears as an argument type.
 */
public final class r_2 {
}
