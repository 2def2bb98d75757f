/*
 * Builds the sticker and beauty data for the material loader as one "local resource" category.
 * Stickers read from the local "sticker" folder come first. After them come the materials of every
 * server category with categoryType 0, sorted by MaterialComparator. For example, 2 local stickers
 * plus server categories of type 0 with 3 and 1 materials and one of type 1 with 5 give 2 + 4 = 6
 * materials. A heart cover image is written to the cache once and reused by later calls. The
 * Integer argument is not used for the result.
 */
package com.lorvavan.chat.module.live;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.config.AppConstants;
import helpers.Mapper;
import app.state.AppState;

import com.lorvavan.chat.model.MaterialResourceInfo;
import com.lorvavan.chat.module.camera.MaterialStore;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;
import session.SessionManager;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class MaterialResourceMapper extends Mapper {
    @Override
    public final Object apply(Object o) throws Exception {
        Integer integer = (Integer) o;

        ArrayList beautyInfos = MaterialStore.getBeautyInfos();

        VCProto.Material[] localMaterials = null;
        // Any exception while reading local stickers is replaced with an empty array, so server
        // materials still load.
        try {
            ArrayList<VCProto.Material> materialList = MaterialStore.createMaterialList();
            MaterialStore.fillMaterials(MaterialStore.getMaterialFolder("sticker"), materialList);
            VCProto.Material[] materialArray = new VCProto.Material[materialList.size()];
            int m = 0;
            Iterator iterator = materialList.iterator();

            while (iterator.hasNext()) {
                VCProto.Material material = (VCProto.Material) iterator.next();
                materialArray[m++] = material;
            }

            localMaterials = materialArray;
        } catch (Exception e) {
            // Local stickers are optional.
            localMaterials = new VCProto.Material[0];
        }

        VCProto.MaterialCategory localMaterialCategory = null;
        // Both branches above assign an array, so this category is always built, even when there
        // are zero local stickers.
        if (localMaterials != null && localMaterials.length >= 0) {
            File coverFile = new File(AppState.context.getCacheDir() + "/ic_heart");
            // The cover is decoded and written only when missing. Later calls reuse the file from
            // the cache directory.
            if (!coverFile.exists()) {
                String coverPath = coverFile.getAbsolutePath();
                Bitmap image = BitmapFactory.decodeResource(AppState.context.getResources(), R.raw.ic_heart);
                String imageLocalPath = coverPath;
                Bitmap.CompressFormat formatType = Bitmap.CompressFormat.PNG;
                File imgLocalFile = new File(imageLocalPath);
                imgLocalFile.getParentFile().mkdirs();

                try (FileOutputStream out = new FileOutputStream(imgLocalFile)) {
                    // Android ignores the quality value of 80 for PNG, which is lossless.
                    image.compress(formatType, 80, out);
                } catch (IOException e) {
                    // A failed write is only printed. The category below still points to the cover
                    // path.
                    e.printStackTrace();
                }
            }

            localMaterialCategory = new VCProto.MaterialCategory();
            localMaterialCategory.categoryName = "local resource";
            localMaterialCategory.categoryIcon = coverFile.getAbsolutePath();
            localMaterialCategory.materials = localMaterials;
            localMaterialCategory.categoryId = AppConstants.levelNone;
            localMaterialCategory.categoryType = 0;
        }

        ArrayList<VCProto.Material> mList = new ArrayList<>();
        if (localMaterialCategory != null) {
            mList.addAll(Arrays.asList(localMaterialCategory.materials));
        }
        VCProto.MaterialCategory[] materialCategories = null;
        // Without main info from the session, only the local stickers are returned.
        if (SessionManager.getInstance().getMainInfoCopy() != null) {
            materialCategories = SessionManager.getInstance().getMainInfoCopy().materialCategories;
        }
        if (materialCategories != null) {
            ArrayList<VCProto.Material> newMaterials = new ArrayList<>();
            for (int i = 0; i < materialCategories.length; i++) {
                VCProto.MaterialCategory category = materialCategories[i];
                // Only categories of type 0 are merged. Materials from other types are left out.
                if (category.categoryType == 0) {
                    newMaterials.addAll(Arrays.asList(category.materials));
                }
            }


            Collections.sort(newMaterials, new MaterialComparator());
            if (newMaterials.size() > 0) {
                mList.addAll(newMaterials);
            }
        }
        VCProto.Material[] materials = new VCProto.Material[mList.size()];
        for (int t = 0; t < mList.size(); t++) {
            materials[t] = mList.get(t);
        }
        // The merged array replaces the local-only array, so the single returned category holds
        // local and server materials together.
        localMaterialCategory.materials = materials;
        ArrayList<VCProto.MaterialCategory> materialCategoryList = new ArrayList<>();
        materialCategoryList.add(localMaterialCategory);

        MaterialResourceInfo materialResource = new MaterialResourceInfo();
        materialResource.setStickerData(materialCategoryList);
        materialResource.setBeautyInfoData(beautyInfos);
        return materialResource;
    }
}
