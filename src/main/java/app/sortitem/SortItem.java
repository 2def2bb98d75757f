package app.sortitem;

/**
 * An item ordered by priority, then name (SortComparator kind 1).
 */
public class SortItem {

    public int priority;

    public String name;
}
