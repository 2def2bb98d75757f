package app.like;

/**
 * The three like styles, each matched to an icon pair in LikeResources.
 */
public enum LikeType {
    Heart,
    Thumb,
    Star
}
