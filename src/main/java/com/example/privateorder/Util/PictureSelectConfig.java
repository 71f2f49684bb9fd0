/*
 * Starts the PictureSelector gallery for images or a video with a selection limit and a request
 * code, and the caller's onActivityResult has to match on that code.
 */
package com.example.privateorder.Util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture selector the ways the screens need; the result comes back to the screen's
 * onActivityResult and is read with PictureSelector.obtainMultipleResult.
 */
public class PictureSelectConfig {

    public static void OpenImageSelect(Activity activity) {
        // Defaults to a single image under PictureConfig.CHOOSE_REQUEST.
        OpenImageSelect(activity, 1);
    }

    public static void OpenImageSelect(Activity activity, int maxSelectNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Differs from the one-image overload only in the request code, which lets one screen tell the
     * results of several pickers apart.
     */
    public static void OpenImageSelectOne(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .forResult(requestCode);
    }

    public static void OpenVideoSelect(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
