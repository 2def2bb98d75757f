package com.lorvavan.chat.module.live;

import com.lorvavan.chat.protocol.nano.VCProto;
import session.SessionManager;
import store.PropList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Builds PropList entries from the active prop categories in the session's main info. The input
 * string is ignored.
 */
public final class PropCategoryMapper implements aj.a_2, aj.g_2 {
    @Override
    public Object apply(Object o) throws Exception {
        String member = (String) o;
        ArrayList<PropList> propList = new ArrayList<>();
        ArrayList<VCProto.PropCategory> activedList = LiveUtils.getActiveCategories(SessionManager.getInstance().getMainInfoCopy());
        // An empty active list returns an empty result. Props are sorted by ascending priority, a
        // null prop array gives an empty group, and categories are then sorted by categoryId.
        if (!activedList.isEmpty()) {
            for (VCProto.PropCategory category : activedList) {
                PropList.Builder builder = new PropList.Builder();
                builder.sortOrder = category.categoryId;
                builder.category = category;

                ArrayList<VCProto.VPBProp> items = new ArrayList<>();
                VCProto.VPBProp[] vpbProps = category.vpbProps;
                ArrayList cloudPropList;
                if (vpbProps == null) {
                    cloudPropList = new ArrayList<>();
                } else {
                    items.addAll(Arrays.asList(vpbProps));
                    Collections.sort(items, new LiveMaterialBuilder.PropPriorityComparator());
                    cloudPropList = a0.h_2.K0(items);
                }
                builder.groups = cloudPropList;
                propList.add(new PropList(builder));
            }
            Collections.sort(propList, new LiveMaterialBuilder.PropCategoryComparator());
        }

        return propList;
    }

    /**
     * Intentionally empty.
     */
    @Override
    public void run() throws Exception {

    }
}
