/*
 * Asks for each camera id from 0 up to the reported count and returns a new list in which index i
 * holds camera i's facing and orientation. With no cameras the list is empty.
 */
package com.lorvavan.chat.module.camera;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's cameras with their facing and orientation, in camera-id order.
 */
public final class CameraCatalog {

    private CameraCatalog() {
    }

    public static List<Camera.CameraInfo> getCameraInfos() {
        int count = Camera.getNumberOfCameras();
        List<Camera.CameraInfo> infos = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            infos.add(info);
        }
        return infos;
    }
}
