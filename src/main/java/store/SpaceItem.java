/*
 * A store list spacer row: getType reports 6, and selection is a plain flag.
 */
package store;

public final class SpaceItem implements Item {
    public int count;
    public boolean selected;
    public final int type = 6;

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }
}
