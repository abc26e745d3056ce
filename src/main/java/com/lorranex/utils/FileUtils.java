/*
 * Measures files and directory trees as human-readable sizes, copies a file through an 8 KB
 * buffer, and deletes or empties paths recursively. getPathSize sums bytes with getDirectorySize
 * and getFileSize, then hands the total to formatFileSize. clearDirectory calls deleteFile on each
 * child, so the top folder survives while its contents are removed. Copy and delete failures are
 * printed or reported as false rather than thrown.
 */
package com.lorranex.utils;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 文件相关操作
 */
public class FileUtils {

    /**
     * Picks the largest binary unit the size reaches and divides by it; for example, 1536 falls in
     * the KB branch and becomes 1536/1024 = 1.5, printed as 1.50KB by the two-decimal pattern.
     */
    public static String formatFileSize(long size) {
        String fileSizeString = "";
        DecimalFormat df = new DecimalFormat("#.00");
        // Zero gets its own branch because the "#.00" pattern has no required integer digit and
        // would print .00B.
        if (size == 0) {
            fileSizeString = "0B";
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    // 获取文件或文件夹的大小
    public static String getPathSize(String path) {
        // A path that is neither a directory nor an existing file goes to getFileSize and counts
        // as 0.
        long size = 0;
        File file = new File(path);
        if (file.isDirectory()) {
            size = getDirectorySize(file);
        } else {
            size = getFileSize(file);
        }
        return formatFileSize(size);
    }

    /**
     * 获取文件的大小
     *
     * @return 如果文件不存在，返回0，否则返回文件实际的大小-单位（B）
     */
    private static long getFileSize(File file) {
        long size = 0;
        // A null or missing file counts as zero bytes instead of reaching length().
        if (file != null && file.exists()) {
            size = file.length();
        }
        return size;
    }

    /**
     * 获取文件夹的大小
     *
     * @param file 文件夹
     */
    private static long getDirectorySize(File file) {
        // listFiles returns null when the path cannot be listed, so that case adds 0; subfolders
        // are summed by recursion.
        File fileList[] = file.listFiles();
        long size = 0;
        if (fileList != null) {
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size += getDirectorySize(fileList[i]);
                } else {
                    size += getFileSize(fileList[i]);
                }
            }
        }
        return size;
    }

    /**
     * 清空文件夹中的内容；若为文件则直接删除
     *
     * @param file 要清空的文件夹或要删除的文件
     */
    public static void clearDirectory(File file) {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                // Each child is removed with deleteFile, recursively for subfolders, while the
                // folder itself stays.
                File[] childrenList = file.listFiles();
                if (childrenList != null && childrenList.length > 0) {
                    for (File subFile : childrenList) {
                        deleteFile(subFile);
                    }
                }
            } else {
                file.delete();
            }
        }
    }

    /**
     * 复制文件
     *
     * @param oldPathName 复制源文件
     * @param newPathName 复制到新路径
     * @return 路径为空、源与目标相同且目标已存在或复制失败时返回false，否则返回true
     */
    public static boolean copyFile(String oldPathName, String newPathName) {
        if (TextUtils.isEmpty(oldPathName) || TextUtils.isEmpty(newPathName)) {
            return false;
        }
        File oldFile = new File(oldPathName);
        File newFile = new File(newPathName);
        // Copying an existing file onto itself is refused, since opening the output stream would
        // truncate the source before it is read.
        if (oldPathName.equals(newPathName) && newFile.exists())
            return false;
        if (!newFile.exists()) {
            // When the destination is missing, its parent folders are created first, taking the
            // parent as the text before the last slash.
            String newParentPathName = newPathName.substring(0, newPathName.lastIndexOf("/"));
            File newParentFile = new File(newParentPathName);
            newParentFile.mkdirs();
        }
        BufferedInputStream inBuff = null;
        BufferedOutputStream outBuff = null;
        try {
            inBuff = new BufferedInputStream(new FileInputStream(oldFile));
            outBuff = new BufferedOutputStream(new FileOutputStream(newFile));
            // 缓冲数组
            byte[] b = new byte[1024 * 8];
            int len = 0;
            // read returns -1 at end of stream, and each pass writes only the len bytes that were
            // actually filled.
            while ((len = inBuff.read(b)) != -1) {
                outBuff.write(b, 0, len);
            }
            outBuff.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed even after a failure, and the output is closed first so any
            // buffered bytes are flushed.
            try {
                if (outBuff != null) {
                    outBuff.close();
                }
                if (inBuff != null) {
                    inBuff.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * 删除文件或文件夹
     *
     * @param file 要删除的文件或文件夹
     */
    public static void deleteFile(File file) {
        try {
            if (file != null && file.exists()) {
                // Children are deleted before the folder because File.delete only removes empty
                // directories.
                if (file.isDirectory()) {
                    File[] childrenList = file.listFiles();
                    if (childrenList != null && childrenList.length > 0) {
                        for (File subFile : childrenList) {
                            deleteFile(subFile);
                        }
                    }
                }
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
