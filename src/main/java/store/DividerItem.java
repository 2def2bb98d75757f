/*
 * A store list divider row: getType reports 4, and selection is a plain flag.
 */
package store;

public final class DividerItem implements Item {
    public int count;
    public boolean selected;
    public final int type = 4;

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }
}
