package models;

/**
 * Which anchor list to ask the anchor-list service for; the name is sent as the list type.
 */
public enum AnchorType {
    hot,
    newcomer,
    follow
}
