// Stand-in for PictureSelector 2.x (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Default request code for the picker result. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
