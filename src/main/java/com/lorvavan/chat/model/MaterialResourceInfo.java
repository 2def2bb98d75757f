package com.lorvavan.chat.model;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;

/**
 * The camera's local resources: the sticker categories and the beauty presets.
 */
public class MaterialResourceInfo {
    public List<VCProto.MaterialCategory> stickerData;
    public List beautyInfoData;

    public void setStickerData(List<VCProto.MaterialCategory> stickerData) {
        this.stickerData = stickerData;
    }

    public void setBeautyInfoData(List beautyInfoData) {
        this.beautyInfoData = beautyInfoData;
    }
}
