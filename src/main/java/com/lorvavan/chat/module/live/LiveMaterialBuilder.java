package com.lorvavan.chat.module.live;

import android.text.TextUtils;

import com.lorvavan.chat.model.MaterialType;
import com.lorvavan.chat.protocol.nano.VCProto;
import download.DownloadManager;
import download.FilePaths;
import download.FileType;
import store.MaterialItem;
import store.MaterialList;
import store.PropList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Builds emoji categories and their items, and holds the sort orders for props and materials.
 */
public final class LiveMaterialBuilder {
    /**
     * The icon path is categoryDir/name with a PNG extension, and is null unless both parts are
     * non-empty. The material priority goes into count, which MaterialPriorityComparator sorts on.
     */
    public static MaterialItem buildMaterial(
            VCProto.MaterialCategory category, String categoryDir, VCProto.Material material) {
        MaterialItem.Builder builder = new MaterialItem.Builder();

        String remoteIcon  = material.name;
        String localIcon = null;
        if (!TextUtils.isEmpty(categoryDir) && !TextUtils.isEmpty(remoteIcon)) {
            localIcon = FilePaths.withExtension(FilePaths.join(categoryDir, remoteIcon), FileType.PNG);
        }

        builder.name = localIcon;
        builder.type = 2;
        builder.count = material.priority;
        builder.material = material;
        return new MaterialItem(builder);
    }

    /**
     * An empty category list returns an empty result. A category without materials gets an empty
     * group. Items are sorted by priority, and categories by categoryId.
     */
    public static ArrayList<MaterialList> buildEmojiCategories() {
        ArrayList<MaterialList> materialList = new ArrayList<>();

        ArrayList<VCProto.MaterialCategory> activedList =
                LiveUtils.getMaterialCategories(MaterialType.EMOJI);
        if (activedList.isEmpty()) {
            return materialList;
        }

        for (VCProto.MaterialCategory category : activedList) {
            MaterialList.Builder builder = new MaterialList.Builder();
            builder.category = category;

            List<MaterialItem> items = new ArrayList<>();
            if (null != category && category.materials != null) {
                String categoryDir = DownloadManager.getInstance().getLocalDir(category.packageUrl);
                for (VCProto.Material material : category.materials) {
                    MaterialItem item = LiveMaterialBuilder.buildMaterial(category, categoryDir, material);
                    items.add(item);
                }
                Collections.sort(items, new MaterialPriorityComparator());
            }
            builder.groups = a0.h_2.K0(items);

            builder.sortOrder = category.categoryId;
            materialList.add(new MaterialList(builder));
        }
        Collections.sort(materialList, new MaterialCategoryComparator());
        return materialList;
    }

    /**
     * Ascending by sortOrder, which the mappers fill from categoryId.
     */
    public static final class PropCategoryComparator implements Comparator<PropList> {
        @Override
        public final int compare(PropList lhs, PropList rhs) {
            return lhs.sortOrder - rhs.sortOrder;
        }
    }

    /**
     * Ascending priority, so a lower value comes first.
     */
    public static final class PropPriorityComparator implements Comparator<VCProto.VPBProp> {
        @Override
        public final int compare(VCProto.VPBProp lhs, VCProto.VPBProp rhs) {
            return lhs.priority - rhs.priority;
        }
    }

    public static final class MaterialCategoryComparator implements Comparator<MaterialList> {
        @Override
        public final int compare(MaterialList lhs, MaterialList rhs) {
            return lhs.sortOrder - rhs.sortOrder;
        }
    }

    /**
     * Ascending by count, which holds the material priority.
     */
    public static final class MaterialPriorityComparator implements Comparator<MaterialItem> {
        @Override
        public final int compare(MaterialItem lhs, MaterialItem rhs) {
            return lhs.count - rhs.count;
        }
    }
}
