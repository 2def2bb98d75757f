package app.media;

/**
 * Stands in for the video player's (ExoPlayer's) MediaLoadData under the name the code uses: the
 * media a load was for; handed on to player listeners unread.
 */
public final class MediaLoadData {
}
