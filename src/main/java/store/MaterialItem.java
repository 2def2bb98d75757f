/*
 * A store row for one material, built from a Builder that supplies its name, type, position, count
 * and material. selected always starts false.
 */
package store;

import com.lorvavan.chat.protocol.nano.VCProto;

public final class MaterialItem implements Item {
    public int count;
    public VCProto.Material material;
    public String name;
    public int position;
    public boolean selected;
    public int type = 2;

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    public MaterialItem(Builder builder) {
        this.name = builder.name;
        this.selected = false;
        // Replaces the default of 2 with the builder's type. A builder whose type is left unset
        // gives a type-0 item.
        this.type = builder.type;
        this.position = builder.position;
        this.count = builder.count;
        this.material = builder.material;
    }

    public static final class Builder {
        public int count;
        public VCProto.Material material;
        public String name;
        public int position;
        public int type;
    }
}
