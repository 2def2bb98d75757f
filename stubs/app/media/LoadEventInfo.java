package app.media;

/**
 * Stands in for the video player's (ExoPlayer's) LoadEventInfo under the name the code uses: what
 * a media load fetched; handed on to player listeners unread.
 */
public final class LoadEventInfo {
}
