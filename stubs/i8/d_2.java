package i8;

/**
 * Stands in for com.google.android.exoplayer2.trackselection.TrackSelectionArray under its
 * shortened name; it only appears as an argument type.
 */
public final class d_2 {
}
