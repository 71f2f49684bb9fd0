/*
 * Full-screen image preview that reads a list of image paths from the launching intent under the
 * key "photoviews" and shows them in a swipeable banner, loading each path through GlideHelper.
 */
package com.example.privateorder.View;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class PreviewActivity extends BaseActivity {
    @BindView(R.id.PreviewBanner)
    Banner PreviewBanner;
    @BindView(R.id.toolBar)
    MyToolBar toolBar;

    private int Position;
    private List<String> mList = new ArrayList<>();
    @Override
    public void initEventAndData() {
        // Without the "photoviews" extra the method returns before the toolbar and banner are set
        // up, so both stay in their layout defaults.
        if (getIntent().getStringArrayListExtra("photoviews") == null){
            return;
        }
        toolBar
                .setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("预览")
                .setBackFinish();
        mList = getIntent().getStringArrayListExtra("photoviews");
        Position = getIntent().getIntExtra("Position",0);

        // Autoplay is off so pages change only by swiping, and an offscreen limit of 2 keeps up to
        // two neighbouring pages on each side loaded.
        PreviewBanner.setImages(mList)
                .setOffscreenPageLimit(2)
                .isAutoPlay(false)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Only String paths are loaded, centre-cropped; any other item type leaves
                        // its ImageView unchanged.
                        if (path instanceof String){
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            GlideHelper.setPsth((String) path, imageView);
                        }
                    }
                }).start();




    }

    @Override
    public void statusBar() {
        // reset() clears earlier immersion settings before a white status bar with dark icons is
        // applied.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }
}
