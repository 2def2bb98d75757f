package model;

/**
 * A list item shown by its name (layout item_text).
 */
public class NamedItem {
    public String name;
}
