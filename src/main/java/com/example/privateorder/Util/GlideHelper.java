/*
 * Loads images by URL or resource id into an ImageView through Glide. An image can be loaded
 * plain, cropped to a circle, or with chosen corners rounded, and one method adds an error image.
 * Each method builds its own RequestOptions, always with DiskCacheStrategy.ALL, and loads with the
 * context from BaseApplication.getContexe(). Circle crops come from
 * RequestOptions.circleCropTransform. Rounded corners come from RoundedCornersTransform with a
 * radius of DisplayUtil.dip2px(10).
 */
package com.example.privateorder.Util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.privateorder.App.BaseApplication;

public class GlideHelper {

    /**
     *  set Glide RoundImageView
     * @param Urlstr url
     * @param imageView
     */
    public static void setRoundPsth(String Urlstr, ImageView imageView){
        //设置压缩配置项
        RequestOptions options=new RequestOptions();
        // DiskCacheStrategy.ALL caches both the source data and the transformed result, so a later
        // circle load of the same URL can be served from disk.
        options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(BaseApplication.getContexe()).load(Urlstr).apply(options).into(imageView);
    }

    /**
     *  set Glide RoundImageView
     * @param drawable (R.drawable.ic_launcher_background) (R.mipmap.ic_launcher)
     * @param imageView
     */
    public static void setRoundPsth(int drawable, ImageView imageView){
        //设置压缩配置项
        RequestOptions options=new RequestOptions();
        options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(BaseApplication.getContexe()).load(drawable).apply(options).into(imageView);
    }

    /**
     * The four flags go to setNeedCorner in the order top-left, top-right, bottom-left,
     * bottom-right, and there is no circle crop here.
     */
    public static void setRoundedCornersPash(String Urlstr, ImageView imageView,boolean isTopLeft,boolean isTopRight,boolean isBottomLeft,boolean isBottomRight){
        //设置压缩配置项
        RoundedCornersTransform roundedCornersTransform=new RoundedCornersTransform(BaseApplication.getContexe(), DisplayUtil.dip2px(10));
        roundedCornersTransform.setNeedCorner(isTopLeft,isTopRight,isBottomLeft,isBottomRight);
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(roundedCornersTransform);
        Glide.with(BaseApplication.getContexe()).load(Urlstr).apply(options).into(imageView);
    }

    /**
     * Same options as the URL version, but the image is loaded from a resource id.
     */
    public static void setRoundedCornersPash(int drawable, ImageView imageView, boolean isTopLeft, boolean isTopRight, boolean isBottomLeft, boolean isBottomRight){
        //设置压缩配置项
        RoundedCornersTransform roundedCornersTransform=new RoundedCornersTransform(BaseApplication.getContexe(), DisplayUtil.dip2px(10));
        roundedCornersTransform.setNeedCorner(isTopLeft,isTopRight,isBottomLeft,isBottomRight);
        //设置压缩配置项
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(roundedCornersTransform);
        Glide.with(BaseApplication.getContexe()).load(drawable).apply(options).into(imageView);
    }

    /**
     * A plain load from a resource id, with disk caching and no transformation.
     */
    public static void setPsth(int drawable, ImageView imageView){
        RequestOptions options=new RequestOptions();
        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(BaseApplication.getContexe())
                .load(drawable)
                .apply(options)
                .into(imageView);
    }

    /**
     * A plain load from a URL, with disk caching and no transformation.
     */
    public static void setPsth(String url, ImageView imageView){
        RequestOptions options=new RequestOptions();
        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(BaseApplication.getContexe())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Builds the same options and load as setRoundPsth with a URL.
     */
    public static void setRoundUrl(String Urlstr, ImageView imageView){
        //设置压缩配置项
        RequestOptions options=new RequestOptions();
        options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(BaseApplication.getContexe()).load(Urlstr).apply(options).into(imageView);
    }

    /**
     * drawable is the error image, shown only if the URL load fails. No placeholder is set.
     */
    public static void setPsth(String url, int drawable, ImageView imageView){
        //设置压缩配置项
        RequestOptions options=new RequestOptions().error(drawable).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(BaseApplication.getContexe())
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
