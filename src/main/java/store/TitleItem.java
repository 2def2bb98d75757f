/*
 * A store list heading row with a title and a time value, whose getType reports 1.
 */
package store;

public final class TitleItem implements Item {
    public int count;
    public boolean selected;
    public long time;
    public String title;
    public final int type = 1;

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }
}
