/*
 * Makes a relative path absolute by prefixing a fixed http host; null, empty, http and https paths
 * return unchanged.
 */
package com.hyphenate.easeui.utils;

import android.text.TextUtils;

public class StringUtils {

    public static String Http(String path) {
        if (TextUtils.isEmpty(path)) return path;

        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        } else {
            return "http://app.example" + path;
        }
    }
}
