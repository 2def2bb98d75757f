/*
 * A store row for one prop with a name, title and count. getType is fixed at 3, and selected
 * starts false.
 */
package store;

import com.lorvavan.chat.protocol.nano.VCProto;

public final class PropItem implements Item {
    public int count;
    public String name;
    public VCProto.VPBProp prop;
    public boolean selected = false;
    public String title;
    public final int type = 3;

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }
}
