/*
 * Maps an array of sticker asset file names to a list holding one MaterialList. Each name becomes
 * a Material whose thumbnail URL is derived from the asset folder path and the name, and
 * LiveMaterialBuilder builds each one under a single new category.
 */
package material;

import androidx.activity.h_2;

import collections.CollectionUtils;

import com.lorvavan.chat.module.live.LiveMaterialBuilder;
import com.lorvavan.chat.protocol.nano.VCProto;

import functions.ConsumerCallback;

import java.io.File;
import java.util.ArrayList;

import store.MaterialList;

public final class MaterialListMapper implements ConsumerCallback {
    public final StickerManager holder;

    public MaterialListMapper(StickerManager holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object it) throws Exception {
        String[] files = (String[]) it;
        ArrayList groups = new ArrayList();
        VCProto.MaterialCategory category = new VCProto.MaterialCategory();
        VCProto.Material[] materials = new VCProto.Material[files.length];
        // Every slot is filled first so the second loop can set each material's name; an empty
        // input still yields one MaterialList with no entries.
        for (int j = 0; j < materials.length; j++) materials[j] = new VCProto.Material();
        ArrayList list = new ArrayList();
        for (int i = 0; i < materials.length; i++) {
            VCProto.Material material = materials[i];
            material.name = files[i];
            material.thumbUrl = h_2.f(new StringBuilder("file:///android_asset/message_sticker.classic.en.videochat"),
                    File.separator, material.name);
            list.add(LiveMaterialBuilder.buildMaterial(category, null, material));
        }
        MaterialList.Builder builder = new MaterialList.Builder();
        builder.category = category;
        builder.groups = CollectionUtils.copyOf(list);
        // The result always holds exactly one group, so two names give one MaterialList with two
        // materials.
        groups.add(new MaterialList(builder));
        return groups;
    }
}
