package com.lorvavan.chat.module.live;

import com.lorvavan.chat.model.MaterialType;

/**
 * Ignores the material type and always builds the emoji categories.
 */
public final class EmojiMaterialMapper implements aj.g_2 {
    @Override
    public final Object apply(Object o) throws Exception {
        MaterialType type = (MaterialType) o;
        return LiveMaterialBuilder.buildEmojiCategories();
    }
}
