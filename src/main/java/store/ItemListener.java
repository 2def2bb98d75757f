/*
 * A callback told when a store item changes, and given that item.
 */
package store;

public interface ItemListener {
    void onItemChanged(Item item);
}
