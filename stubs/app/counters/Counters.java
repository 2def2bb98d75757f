package app.counters;

/**
 * Stands in for the video player's (ExoPlayer's) DecoderCounters under the name the code uses:
 * decoder statistics passed along with a begin/end event, unread.
 */
public final class Counters {
}
