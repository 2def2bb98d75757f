/*
 * Ignores the incoming category array and returns the emoji categories built by
 * LiveMaterialBuilder; the cast still rejects any other input type with ClassCastException.
 */
package material;

import com.lorvavan.chat.module.live.LiveMaterialBuilder;
import com.lorvavan.chat.protocol.nano.VCProto;

import functions.ConsumerCallback;

public final class MaterialCategoryMapper implements ConsumerCallback {

    @Override
    public final Object apply(Object it) throws Exception {
        VCProto.MaterialCategory[] categories = (VCProto.MaterialCategory[]) it;
        return LiveMaterialBuilder.buildEmojiCategories();
    }
}
