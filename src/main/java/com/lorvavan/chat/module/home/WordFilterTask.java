package com.lorvavan.chat.module.home;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.WordFilterUtils;

import io.reactivex.functions.Function;

import storage.AppPreferences;

/**
 * Maps a request's answer; type picks the branch.
 */
public final class WordFilterTask implements Function<Object, Object> {

    public final Object data;

    public final int type;

    public WordFilterTask(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            case 2: {
                // The new sensitive-word info, or the previous one when the answer has none:
                // the word lists are loaded from the stored zip (when it still matches) and the
                // filter counts as initialised. Answers the stored zip path ("" when none).
                VCProto.SensitiveInfo info = o != null ? (VCProto.SensitiveInfo) o : (VCProto.SensitiveInfo) data;
                WordFilterUtils.applyCachedWordFilter(info);
                WordFilterUtils.initialized.set(true);
                String path = AppPreferences.getInstance().getString("wordfilter_path");
                return path != null ? path : "";
            }
            default:
                return o;
        }
    }
}
