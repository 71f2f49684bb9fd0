/*
 * Shows the complaint-and-suggestion contact screen: a toolbar title, and a mailbox text filled
 * from shared preferences. All three clickable items go to onViewClicked, which picks its action
 * by view id. Instant chat only shows a "not yet available" toast, phone dialing opens the dialer
 * prefilled with the stored service number, and tapping the mailbox copies its shown text to the
 * clipboard.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MyContactCustomerService.MyContactCustomerServiceContract;
import com.example.privateorder.Presenter.MyContactCustomerService.MyContactCustomerServicePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class MyContactCustomerServiceActivity extends BaseActivity<MyContactCustomerServicePresenter> implements MyContactCustomerServiceContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mLlTimelyCommunication)
    LinearLayout mLlTimelyCommunication;
    @BindView(R.id.mLlTelephoneDialing)
    LinearLayout mLlTelephoneDialing;
    @BindView(R.id.mTvMailbox)
    TextView mTvMailbox;

    /**
     * The clipboard service and the last clip built; both are fetched or rebuilt on every mailbox
     * tap rather than reused.
     */
    private ClipboardManager cm;
    private ClipData mClipData;
    @Override
    public void initEventAndData() {
        toolBar
                .setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("投诉与建议")
                .setBackFinish();
        // An absent "email" key yields an empty string, so the mailbox shows blank and a later
        // copy places an empty clip.
        mTvMailbox.setText(SPCommon.getString("email",""));
    }

    @Override
    public void statusBar()
    {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contact_customer_service;
    }


    @OnClick({R.id.mLlTimelyCommunication, R.id.mLlTelephoneDialing, R.id.mTvMailbox})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            //即时沟通
            case R.id.mLlTimelyCommunication:
                ToastUtil.show("暂未开通");
                break;
            //拨打电话
            case R.id.mLlTelephoneDialing:
                // ACTION_DIAL only fills in the number and leaves the user to place the call. An
                // empty stored number gives the URI "tel:" with nothing after it.
                Intent intent=new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+SPCommon.getString("kefu_phone","")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            //复制邮箱
            case R.id.mTvMailbox:
                cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies what the TextView currently shows, which is the value set in
                // initEventAndData.
                mClipData = ClipData.newPlainText("Label",mTvMailbox.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                break;
        }
    }
}
