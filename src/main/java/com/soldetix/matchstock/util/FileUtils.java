/*
 * Builds the app's storage folders under a MATCH_STOCK directory inside the external files dir and
 * holds the paths in one shared instance. It can wipe that tree, report whether external storage
 * is mounted, and create and return an image folder, falling back to the internal cache dir.
 */
package com.soldetix.matchstock.util;

import android.content.Context;
import android.os.Environment;

import com.soldetix.worklibrary.util.Logx;

import java.io.File;

public class FileUtils {
    private static final String DEFAULT_DATA_BASEPATH = "/MATCH_STOCK";
    public String DEFAULT_DATA_IMAGEPATH = DEFAULT_DATA_BASEPATH + "/IMAGE";
    public String DEFAULT_DATA_FILE = DEFAULT_DATA_BASEPATH + "/FILE";
    public String DEFAULT_DATA_TEMP = DEFAULT_DATA_BASEPATH + "/TEMP";

    /**
     * The public path fields start relative to the base name, and this constructor prefixes them
     * once with the absolute external files dir.
     */
    public FileUtils(Context context) {
        String rootPath = context.getExternalFilesDir(null).getAbsolutePath();
        DEFAULT_DATA_IMAGEPATH = rootPath + DEFAULT_DATA_IMAGEPATH;
        DEFAULT_DATA_FILE = rootPath + DEFAULT_DATA_FILE;
        DEFAULT_DATA_TEMP = rootPath + DEFAULT_DATA_TEMP;
    }

    public static FileUtils fileUtils;

    /**
     * The first caller's context fixes the paths, and later contexts are ignored because the
     * cached instance is returned.
     */
    public static FileUtils getIntence(Context context) {
        if (fileUtils == null) {
            fileUtils = new FileUtils(context);
        }
        return fileUtils;
    }

    /**
     * 删除所有缓存文件
     */
    public boolean deletAllCacheFiles(Context context) {
        boolean flag = false;
        try {
            String filePath = context.getExternalFilesDir(null).getAbsolutePath() + DEFAULT_DATA_BASEPATH;
            File basePath = new File(filePath);
            if (basePath.exists() && basePath.isDirectory()) {
                File[] af = basePath.listFiles();
                // Only two levels are cleared: each child's entries, then the child. A plain file
                // directly under the base makes listFiles return null, the loop throws, and the
                // method returns false.
                for (File f : af) {
                    File[] ff = f.listFiles();
                    for (File imgFile : ff) {
                        imgFile.delete();
                    }
                    f.delete();
                }
            }
            flag = true;
        } catch (Exception e) {

        }

        return flag;
    }

    /**
     * 判断是否有外存储
     */
    public boolean hasSdcard() {
        String status = Environment.getExternalStorageState();
        return status.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 判断是否有缓存文件夹，没有则创建
     */
    public String isCacheFileIsExit(Context context) {
        File file;
        String filePath = "";
        // When storage is not mounted, filePath stays empty, so the log shows an empty name while
        // the cache dir path is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filePath = DEFAULT_DATA_IMAGEPATH;

            file = new File(filePath);
        } else {
            file = context.getCacheDir();
        }
        if (!file.exists()) {
            boolean isDirs = file.mkdirs();
            Logx.e("创建" + filePath + "结果" + isDirs);
        }

        return file.getPath();
    }

}
