/*
 * String helpers that split and join file paths, plus a rename that gives a file a timestamp name
 * in its own folder, keeping the extension.
 */
package com.example.privateorder.Util;

import java.io.File;

public class FileUtils {
    public FileUtils() {
        super();
    }

    /**
     * Returns everything before the last slash, so a/b/c.jpg gives a/b. With no slash, it returns
     * an empty string.
     */
    public static String getPathFromFilepath(String myFilepath) {
        int index = myFilepath.lastIndexOf('/');
        if (index != -1) {
            return myFilepath.substring(0, index);
        }
        return "";
    }

    /**
     * Returns everything from the last dot on, dot included, so a/b/c.jpg gives .jpg. With no dot,
     * it returns an empty string.
     */
    public static String getPathFromEndType(String myFilepath) {
        int index = myFilepath.lastIndexOf('.');
        if (index != -1) {
            return myFilepath.substring(index);
        }
        return "";
    }

    /**
     * Adds a separator only when path doesn't already end with one.
     */
    public static String makePath(String path, String file) {
        if (path.endsWith(File.separator)) {
            return path + file;
        } else {
            return path + File.separator + file;
        }
    }

    /**
     * 重命名文件
     *
     * @return 返回 次文件对象 为null表示重命名失败
     */
    public static File reNameTo(String string) {
        File oldpath = new File(string);
        // The new name is the current time in milliseconds plus the old extension, so a/b/c.jpg
        // becomes a/b/<millis>.jpg.
        String newpath = FileUtils.getPathFromFilepath(string) + "/" + System.currentTimeMillis() + FileUtils.getPathFromEndType(string);
        File newP = new File(newpath);
        if (oldpath.renameTo(newP)) {
            return new File(newpath);
        }
        return null;
    }

}
