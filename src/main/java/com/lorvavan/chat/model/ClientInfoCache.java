/*
 * Builds one process-wide snapshot from App.instance the first time get() is called: the
 * installer, the version, an MD5 of the installed APK and the signature digest. The getters then
 * serve those values, and none of them is refreshed afterwards.
 */
package com.lorvavan.chat.model;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.DeviceInfo;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * What the app tells the control centre about itself, read once from the package manager.
 */
public final class ClientInfoCache {

    private static volatile ClientInfoCache instance;

    private final String channel;
    private final String fileMD5;
    private final String pkgName;
    private final String signatureMD5;
    private final int versionCode;
    private final String versionName;

    private ClientInfoCache(Context context) {
        pkgName = context.getPackageName();
        String installer = null;
        PackageInfo info = null;
        // Both lookups share one try block, so if the installer query throws, the package info is
        // never fetched and the version fields fall back to 0 and "".
        try {
            installer = context.getPackageManager().getInstallerPackageName(pkgName);
            info = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
        }
        channel = installer == null ? "" : installer;
        versionCode = info == null ? 0 : info.versionCode;
        versionName = info == null || info.versionName == null ? "" : info.versionName;
        // Hashes the whole installed APK on whichever thread first calls get(), so that first call
        // can be slow.
        fileMD5 = md5(context.getApplicationInfo().sourceDir);
        signatureMD5 = DeviceInfo.getSignatureMd5(App.instance);
    }

    public static ClientInfoCache get() {
        // Double-checked locking: the volatile field lets other threads see the instance only once
        // it is fully built.
        if (instance == null) {
            synchronized (ClientInfoCache.class) {
                if (instance == null) {
                    instance = new ClientInfoCache(App.instance);
                }
            }
        }
        return instance;
    }

    /** Hex MD5 of the file, "" when it can't be read. */
    private static String md5(String path) {
        if (path == null) {
            return "";
        }
        // Reads the file in 8 KB chunks, and try-with-resources closes the stream; any read or
        // digest error returns "".
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                digest.update(buf, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lowercase hex digits (a byte of -1 gives "ff"), so a
                // successful digest is 32 characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getChannel() {
        return channel;
    }

    public String getFileMD5() {
        return fileMD5;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSignatureMD5() {
        return signatureMD5;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
