/*
 * Holds a material category, its sort order and its item groups, all taken from a Builder.
 */
package store;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;

public final class MaterialList {
    public final List<List<MaterialItem>> groups;
    public final int sortOrder;
    public final VCProto.MaterialCategory category;

    public MaterialList(Builder builder) {
        // Stores the builder's list reference, so later changes to that list show through here.
        this.groups = builder.groups;
        this.sortOrder = builder.sortOrder;
        this.category = builder.category;
    }

    public static final class Builder {
        public VCProto.MaterialCategory category;
        public List<List<MaterialItem>> groups;
        public int sortOrder;
    }
}
