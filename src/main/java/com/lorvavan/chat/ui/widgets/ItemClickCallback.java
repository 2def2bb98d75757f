package com.lorvavan.chat.ui.widgets;

/**
 * Generic over the item type, so no cast is needed.
 */
public interface ItemClickCallback<D> {
    /**
     * Callback method when an item is clicked.
     *
     * @param data The data associated with the item.
     */
    void onItemClick(D data);
}
