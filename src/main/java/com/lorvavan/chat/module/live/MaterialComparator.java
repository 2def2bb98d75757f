/*
 * Orders materials by their priority field, lowest first.
 */
package com.lorvavan.chat.module.live;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.Comparator;

public final class MaterialComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        VCProto.Material material1 = (VCProto.Material) o1;
        VCProto.Material material2 = (VCProto.Material) o2;

        //按照优先级排序
        try {
            // The difference is negative when the first priority is lower, e.g. priorities 2 and 5
            // give -3, so the first material sorts ahead.
            return material1.priority - material2.priority;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
