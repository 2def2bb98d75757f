package com.lorvavan.chat.module.camera;

import com.lorvavan.chat.model.BeautyInfo;
import com.lorvavan.chat.protocol.nano.VCProto;

import download.DownloadManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The camera's locally stored materials: one folder per kind (e.g. "sticker") under the material
 * storage path, each entry a material; and the beauty presets kept with them.
 */
public final class MaterialStore {

    /** Beauty presets saved on this device. None are bundled, so the list starts empty. */
    public static final ArrayList<BeautyInfo> beautyInfos = new ArrayList<>();

    public static ArrayList getBeautyInfos() {
        return new ArrayList<>(beautyInfos);
    }

    public static ArrayList<VCProto.Material> createMaterialList() {
        return new ArrayList<>();
    }

    /** The folder holding the local materials of one kind. */
    public static String getMaterialFolder(String kind) {
        return new File(DownloadManager.getStoragePath(), kind).getAbsolutePath();
    }

    /**
     * Adds one material per entry of folder, in name order: its name is the entry name and its
     * thumbnail the entry's path. A missing folder throws.
     */
    public static void fillMaterials(String folder, ArrayList<VCProto.Material> materials) throws FileNotFoundException {
        File[] entries = new File(folder).listFiles();
        if (entries == null) {
            throw new FileNotFoundException(folder);
        }
        Arrays.sort(entries);
        for (File entry : entries) {
            VCProto.Material material = new VCProto.Material();
            material.id = entry.getName();
            material.name = entry.getName();
            material.thumbUrl = entry.getAbsolutePath();
            materials.add(material);
        }
    }
}
