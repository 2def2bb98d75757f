package com.lorvavan.chat.module.live;

/**
 * Ignores its seed and builds the emoji material list again from the current main info, for the
 * emoji panel to reload.
 */
public final class MaterialListMapper implements aj.g_2 {
    @Override
    public final Object apply(Object o) throws Exception {
        return LiveMaterialBuilder.buildEmojiCategories();
    }
}
