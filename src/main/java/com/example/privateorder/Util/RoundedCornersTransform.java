/*
 * Glide bitmap transformation that centre-crops the source to the target size, draws it through a
 * shader as a rounded rectangle, and repaints square any corner switched off with setNeedCorner.
 * Radius and the four corner flags form one key string that feeds the disk cache key, equals and
 * hashCode, so images with different corner settings are cached apart.
 */
package com.example.privateorder.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops an image and rounds the chosen corners by a radius in
 * pixels; the other corners stay square.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float radius;
    /**
     * Changing these after the transform is in use changes its key, so set them before passing it
     * to Glide.
     */
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    /**
     * The context is not kept; only the radius in pixels is stored.
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader lets each later shape paint the matching pixels of the cropped image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, outWidth, outHeight), radius, radius, paint);
        // Square off the corners that are not to be rounded.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // For example, a 200x100 output with radius 16 squares the top right with a rect from x
        // 184 to 200 and y 0 to 16, covering the arc.
        if (!rightTop) canvas.drawRect(outWidth - radius, 0, outWidth, radius, paint);
        if (!leftBottom) canvas.drawRect(0, outHeight - radius, radius, outHeight, paint);
        if (!rightBottom) canvas.drawRect(outWidth - radius, outHeight - radius, outWidth, outHeight, paint);
        return result;
    }

    private String key() {
        return "RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
