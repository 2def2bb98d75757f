/*
 * Holds a prop category, its sort order and its prop groups, all taken from a Builder.
 */
package store;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;

public final class PropList {
    public final VCProto.PropCategory category;
    public final List<List<VCProto.VPBProp>> groups;
    public final int sortOrder;

    public PropList(Builder builder) {
        this.sortOrder = builder.sortOrder;
        this.category = builder.category;
        // Keeps the builder's list reference rather than a copy, so later changes to that list
        // show through here.
        this.groups = builder.groups;
    }

    public static final class Builder {
        public VCProto.PropCategory category;
        public List<List<VCProto.VPBProp>> groups;
        public int sortOrder;
    }
}
