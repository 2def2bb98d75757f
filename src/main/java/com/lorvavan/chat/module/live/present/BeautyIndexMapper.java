package com.lorvavan.chat.module.live.present;

import com.lorvavan.chat.module.camera.MaterialStore;

/** Maps the saved-beauty-index key to the beauty presets the index picks from. */
public final class BeautyIndexMapper implements aj.g_2 {
    @Override
    public Object apply(Object key) {
        return MaterialStore.getBeautyInfos();
    }
}
