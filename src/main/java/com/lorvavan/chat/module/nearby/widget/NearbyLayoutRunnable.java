/*
 * Posts an item's animation for later: when run, it calls NearbyLayout.animateItem with the stored
 * layout and item, passing 0 as the third argument.
 */
package com.lorvavan.chat.module.nearby.widget;

public final class NearbyLayoutRunnable implements Runnable {
    public final NearbyLayout layout;
    public final NearbyLayout.PlacedItem item;

    public NearbyLayoutRunnable(NearbyLayout layout, NearbyLayout.PlacedItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NearbyLayout.animateItem(layout, item, 0);
    }
}
