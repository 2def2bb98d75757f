package app.sort;

/**
 * An item carrying an optional time; SortComparator kind 0 orders these newest first, untimed ones ahead.
 */
public class TimedItem {

    public Long time;
}
