/*
 * Stream-closing helpers that swallow IOException, and a recursive routine that writes a file or
 * whole folder tree into an open ZipOutputStream. Each regular file becomes one entry whose name
 * is its path relative to the starting prefix. Folders themselves get no entry of their own, so
 * empty folders leave no trace in the archive.
 */
package com.lorvavan.chat.utility;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 关闭相关的工具类
 *
 */
public final class IoUtils {

    /**
     * A null closeable is ignored and only IOException is swallowed; a RuntimeException from close
     * still propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }

    }

    public static void closeStreamQuietly(InputStream is) {
        if (is != null) {
            closeQuietly((Closeable) is);
        }
    }

    /**
     * 此方法无限制递归
     */
    public static void addFileToZip(File file, ZipOutputStream zos, String priPath)
            throws FileNotFoundException, IOException {
        //获取当前文件的形式为:x.x.x/xx(例子)
        final String currentFilePath = priPath + (priPath.trim().length() == 0 ? "" : File.separator) + file.getName();
        //判断是为文件夹还是文件
        if (file.isDirectory()) {
            //如果是文件夹，file.listFiles取出文件夹下所有的文件，递归遍历
            File[] files = file.listFiles();
            // listFiles returns null for unreadable folders, which are skipped silently rather
            // than failing the whole zip.
            if (files == null) {
                return;
            }
            for (File file1 : files) {
                //循环递归
                addFileToZip(file1, zos, currentFilePath);
            }
        } else {
            //文件读写
            //文件读取流
            InputStream is = null;
            //递归到文件夹最深层级或正常文件夹下的文件，把文件添加进zos流中
            try {
                //读字节流
                byte[] buffer = new byte[SIZE];//1M 缓存
                int byteCount;

                is = new BufferedInputStream(new FileInputStream(file), SIZE);
                //ZipEntry指压缩文件中的每一个文件
                ZipEntry entry = new ZipEntry(currentFilePath);
                // The entry name is the prefix plus separator plus file name. For example, priPath
                // "logs" and file "a.txt" give "logs/a.txt", while a blank priPath gives just
                // "a.txt".
                zos.putNextEntry(entry);
                while ((byteCount = is.read(buffer)) != -1) { //文件读取流
                    zos.write(buffer, 0, byteCount);
                }
            } finally {//流关闭
                IoUtils.closeStreamQuietly(is);
            }
            // The entry must be closed before putNextEntry is called again for the next file, and
            // it is only reached when reading finished without an exception.
            zos.flush();
            //一定要关闭，才可以添加下一个
            zos.closeEntry();
        }
    }

    /**
     * 1 MiB is used both for the read buffer and for the BufferedInputStream, so each file being
     * copied holds about 2 MiB.
     */
    private static final int SIZE = 1024 * 1024;

}
