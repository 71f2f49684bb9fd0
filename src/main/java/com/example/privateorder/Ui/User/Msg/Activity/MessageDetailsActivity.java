/*
 * Reads the notice id from the intent and asks the presenter for that notice, sending the stored
 * member id along. When the presenter calls getMessageDetailsBean back, the screen fills in the
 * title, time and body. With no id in the intent, no request is made, so only the toolbar title is
 * set.
 */
package com.example.privateorder.Ui.User.Msg.Activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MessageDetails.MessageDetailsBean;
import com.example.privateorder.Presenter.MessageDetails.MessageDetailsContract;
import com.example.privateorder.Presenter.MessageDetails.MessageDetailsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 消息详情: one platform notice to the buyer, opened from SystemMessageAdapter with the notice id
 * as "pass_id"; the buyer's twin of the merchant's SystemInformationDetailsActivity.
 */
public class MessageDetailsActivity extends BaseActivity<MessageDetailsPresenter> implements MessageDetailsContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvSystemInformationDetailsTlt)
    TextView mTvSystemInformationDetailsTlt;
    @BindView(R.id.mTvSystemInformationDetailsTime)
    TextView mTvSystemInformationDetailsTime;
    @BindView(R.id.mTvSystemInformationDetailsMsg)
    TextView mTvSystemInformationDetailsMsg;

    @Override
    public int getLayoutId() {
        // Shares the layout activity_system_information_details, and the bound ids below come from
        // it.
        return R.layout.activity_system_information_details;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("消息详情").setBackFinish();

        // -1 marks a missing extra. A real id of -1 would be treated the same way and never
        // requested.
        int pass_id = getIntent().getIntExtra("pass_id", -1);
        if (pass_id == -1) {
            return;
        }
        // The id travels as text, so 42 becomes "42". When nothing is stored under member_id, the
        // empty default is sent as it is.
        mPresenter.setMessageDetailsMsg(SPCommon.getString("member_id", ""), String.valueOf(pass_id));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void getMessageDetailsBean(MessageDetailsBean bean) {
        // A null reply leaves the texts as the layout defines them.
        if (bean == null) {
            return;
        }
        mTvSystemInformationDetailsTlt.setText(bean.getTitle());
        mTvSystemInformationDetailsTime.setText(bean.getTime());
        // The notice's text is HTML.
        mTvSystemInformationDetailsMsg.setText(Html.fromHtml(bean.getContent() == null ? "" : bean.getContent()));
    }
}
