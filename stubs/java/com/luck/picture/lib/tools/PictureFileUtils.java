// Stand-in for PictureSelector 2.x (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** Deletes the files in the picture cache folder (external cache dir / "picture"), if any. */
    public static void deleteCacheDirFile(Context context) {
        File cache = context.getExternalCacheDir();
        File[] files = cache == null ? null : new File(cache, "picture").listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
