/*
 * Shows the result of a merchant's check-in review and decides what its single button, mTvClose,
 * does. When the screen comes from MerchantLoginActivity, the shop_status and shop_step extras
 * choose the message: status 1 at step 3 means waiting, and status 2 means rejected, in which case
 * the button reopens MerchantCheckInTextActivity for a resubmit. For any other origin, or with no
 * extras, the button just closes the screen. On start it posts a RegisteredCloseBean over EventBus
 * to the other registered screens.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.EventBean.RegisteredCloseBean;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantCheckReviewActivity extends BaseActivity {


    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvCheckReview)
    TextView mTvCheckReview;
    @BindView(R.id.mTvClose)
    TextView mTvClose;
    private Bundle bundle;
    @Override
    public void initEventAndData() {
        EventBus.getDefault().register(this);
        // Registration happens just above, so this screen is itself among the subscribers of this
        // post.
        EventBus.getDefault().post(new RegisteredCloseBean("MerchantCheckReviewActivity",true));

        // When extras are missing, bundle stays null and a tap on mTvClose just closes the screen.
        if (getIntent().getExtras() == null) {
            return;
        }

        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("入驻资料").setBackFinish();
        mTvCheckReview.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.divided_into), null, null);
        mTvClose.setText("关闭");
        bundle = getIntent().getExtras();
        // Only the login origin changes the text; status 1 at a step other than 3, or any status
        // other than 1 or 2, leaves mTvCheckReview as the layout set it, with "关闭" on the button.
        if (bundle.getString("activity").equals("MerchantLoginActivity")) {
            switch (bundle.getInt("shop_status")) {
                case 1:
                    if (bundle.getInt("shop_step")==3) {
                        mTvCheckReview.setText("提交成功，审核通过方可入驻，请耐心等待……");
                  }
                    break;
                case 2:
                    mTvCheckReview.setText("审核未通过，请重新提交");
                    mTvClose.setText("重新提交");

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_check_review;
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }



    @OnClick(R.id.mTvClose)
    public void onViewClicked() {
        // Uses the same cases as initEventAndData, so the button's action matches the message
        // shown.
        if (bundle != null && bundle.getString("activity").equals("MerchantLoginActivity")) {
            switch (bundle.getInt("shop_status")) {
                case 1:
                    // For status 1 a tap closes the screen only at step 3; at other steps, and for
                    // statuses other than 1 or 2, the tap does nothing.
                    if (bundle.getInt("shop_step")==3) {
                        finish();
                    }
                    break;
                case 2:
                    // This local Bundle shadows the field. The origin
                    // "MerchantCheckReviewActivity" makes MerchantCheckInTextActivity load the
                    // saved shop, and its getFirstUpdataBean then passes
                    // "MerchantCheckInTextActivity" on.
                    Bundle bundle = new Bundle();
                    bundle.putString("activity","MerchantCheckReviewActivity");

                    mTvCheckReview.setText("审核未通过，请重新提交");
                    startActivity(new Intent(this,MerchantCheckInTextActivity.class).putExtras(bundle));
                    finish();
                    break;
                default:
                    break;
            }


        }else {
            finish();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisteredCloseBean user) {
        if (user == null) {
            return;
        }
        if (user.isUp()) {
            user.getCartype();
        }
    }


}
