/*
 * Runs the splash screen: it animates the logo, asks the presenter for app config, checks storage
 * and camera permissions, and after a countdown or a skip tap opens the user login screen. Config
 * arrives in getConfigBean and is copied into preferences, where the agreement, privacy, notice
 * and prompt screens read it later. A handler ticks once a second, and it navigates only when the
 * countdown has run out and isPermissionsOk is true. checkPermission and the permission callbacks
 * keep that flag current, and a denial closes this screen.
 */
package com.example.privateorder.Ui.Login;

import android.Manifest;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.StartupPage.StartupPageContract;
import com.example.privateorder.Presenter.StartupPage.StartupPagePresenter;
import com.example.privateorder.Presenter.UserHome.ConfigBean;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class StartupPageActivity extends BaseActivity<StartupPagePresenter> implements StartupPageContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.mIvStarPageLogo)
    ImageView mIvStarPageLogo;
    @BindView(R.id.mTvStarPageSkip)
    TextView mTvStarPageSkip;
    /**
     * The first tick runs one second after start and the fifth brings the count to 0, so the
     * earliest automatic exit is about five seconds in.
     */
    private int TimeNum = 5;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // While permissions are missing the counter keeps falling below zero, so the first
            // tick after they are granted navigates at once.
            TimeNum--;
            if (TimeNum <= 0 && isPermissionsOk) {
                    startActivity(UserLoginActivity.class);
                    handler.removeCallbacks(runnable);
                    finish();

            }
            // Reposting keeps the tick running each second until onDestroy removes the pending
            // post.
            handler.postDelayed(this, 1000);
        }
    };
    private final int REQUEST_PERMISSIONS = 100;
    private final int RC_SETTINGS = 101;
    /**
     * Starts true so the countdown can exit when the permissions are already held; checkPermission
     * sets it false while a request is pending.
     */
    private boolean isPermissionsOk = true;
    String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    public int getLayoutId() {
        return R.layout.activity_startup_page;
    }

    @Override
    public void initEventAndData() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.star_page_animation);
        animation.setFillAfter(true);
        mIvStarPageLogo.setAnimation(animation);
        mPresenter.setConfigMsg();
        // Skip leaves at once when permissions are held; otherwise it asks for them again and
        // stays.
        mTvStarPageSkip.setOnClickListener(view -> {
            if (isPermissionsOk) {
                    startActivity(UserLoginActivity.class);
                    handler.removeCallbacks(runnable);
                    finish();
            }else {
                checkPermission();
            }
        });
        // The countdown starts before the permission check, so it keeps running while the system
        // dialog is shown.
        handler.postDelayed(runnable, 1000);
        checkPermission();
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset().transparentStatusBar().init();
    }

    @Override
    public void getConfigBean(ConfigBean configBean) {
        // A null config leaves earlier saved values unchanged. Each field is stored under its own
        // key, including "rrivacy_text", which the privacy screen reads.
        if (configBean != null) {
            SPCommon.setString("logo", configBean.getLogo());
            SPCommon.setString("brief", configBean.getBrief());
            SPCommon.setString("register_member", configBean.getRegister_member());
            SPCommon.setString("register_shop", configBean.getRegister_shop());
            SPCommon.setString("shop_bean", configBean.getShop_bean());
            SPCommon.setString("shop_fee_introduce", configBean.getShop_fee_introduce());
            SPCommon.setString("shop_bean", configBean.getShop_bean());
            SPCommon.setString("shop_bean_introduce", configBean.getShop_bean_introduce());
            SPCommon.setString("integral_member", configBean.getIntegral_member());
            SPCommon.setString("integral_shop", configBean.getIntegral_shop());
            SPCommon.setString("shop_into", configBean.getShop_into());
            SPCommon.setString("kefu_phone", configBean.getKefu_phone());
            SPCommon.setString("email", configBean.getEmail());
            SPCommon.setString("rrivacy_text", configBean.getRrivacy_text());
            SPCommon.setString("ruzhu_text", configBean.getRuzhu_text());

        }
    }

    /**
     * 防止内存泄漏
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the runnable from running against this activity after it
        // is destroyed.
        handler.removeCallbacks(runnable);
    }

    public void checkPermission() {
        if (EasyPermissions.hasPermissions(this, needPermissions)) {
            isPermissionsOk = true;
        } else {
            isPermissionsOk = false;
            // The request code marks the result as belonging to this request, and the rationale
            // string is shown if the system asks for one.
            EasyPermissions.requestPermissions(this, "请开启下列权限", REQUEST_PERMISSIONS, needPermissions);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Re-checks the whole set instead of trusting perms, because a grant callback can cover
        // only some of the requested permissions.
        isPermissionsOk = EasyPermissions.hasPermissions(this, needPermissions);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial closes the splash screen without opening login.
        finish();
    }
}
