package models;

/**
 * Where an anchor hides from; the name is sent to and read from the anchor service.
 */
public enum HideType {
    nearby,
    match,
    list
}
