/*
 * Maps any incoming string to the camera info list from CameraCatalog, whatever the string's
 * value.
 */
package com.lorvavan.chat.module.live.present;

import com.lorvavan.chat.module.camera.CameraCatalog;

import io.reactivex.functions.Function;

public final class CameraMapper implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        final String str = (String) obj;
        return CameraCatalog.getCameraInfos();
    }
}
