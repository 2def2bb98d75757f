/*
 * The contract for a store list row: a view type code and a selected state.
 */
package store;

public interface Item {
    int getType();

    boolean isSelected();
}
