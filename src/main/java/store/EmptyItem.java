/*
 * A store list empty-state row with a title, whose getType is fixed at 0.
 */
package store;

public final class EmptyItem implements Item {
    public int count;
    public boolean selected;
    public String title;

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }
}
