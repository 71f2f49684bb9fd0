/*
 * Lets a merchant view or bind the Alipay account used for payouts. On start it asks the presenter
 * for the shop's Alipay status. The reply lands in getMerchantAlipayStatusBean, which either shows
 * the bound name and account locked, with a toolbar edit/save toggle, or leaves the fields open
 * with a bind button. Both paths check the two fields and send the same binding request, and the
 * binding reply closes the screen.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantModifyAlipayContract;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantModifyAlipayPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MerchantModifyAlipayActivity extends BaseActivity<MerchantModifyAlipayPresenter> implements MerchantModifyAlipayContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mEtShopRealName)
    EditText mEtShopRealName;
    @BindView(R.id.mEtShopAlipayCode)
    EditText mEtShopAlipayCode;
    @BindView(R.id.mEtShopComment)
    TextView mEtShopComment;
    @BindView(R.id.mTvBinding)
    TextView mTvBinding;

    /**
     * True while the toolbar button offers editing; false while the fields are unlocked and the
     * button offers saving.
     */
    private boolean IsModify = true;

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleText("绑定支付宝账号").setTitleSize(18).setBackFinish();
        mEtShopComment.setText("注：绑定支付宝账号信息需要和注册时填写的身份证号是同一人。您的收益和支出将通过支付宝转账和提现，因错误绑定账号或遗失造成的经济损失，概不负责。");
        // The shop id stored in SPCommon, with an empty string as its fallback, keys the status
        // request.
        mPresenter.setMerchantAlipayStatusMsg(SPCommon.getString("shop_id", ""));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * A null bean leaves the screen untouched. With ali_status 1, the stored name and account are
     * filled in and locked, and the bind button is hidden.
     */
    @Override
    public void getMerchantAlipayStatusBean(MerchantAlipayStatusBean bean) {
        if (bean != null) {
            if (bean.getAli_status() == 1) {
                mEtShopRealName.setText(bean.getAli_name());
                mEtShopAlipayCode.setText(bean.getAli_user());

                mEtShopRealName.setEnabled(false);
                mEtShopAlipayCode.setEnabled(false);

                mTvBinding.setVisibility(View.GONE);

                // The first tap unlocks both fields and relabels the button. The second tap checks
                // both fields and, only if neither is empty, relocks them and sends the binding
                // request. A failed check returns early, so the fields stay unlocked and the
                // button still reads as save.
                toolBar.setRight("修改", v -> {
                    if (IsModify) {
                        toolBar.setRightText("保存");
                        IsModify = false;
                        mEtShopRealName.setEnabled(true);
                        mEtShopAlipayCode.setEnabled(true);
                    } else {
                        if (TextUtils.isEmpty(mEtShopRealName.getText().toString())) {
                            ToastUtil.show("请输入身份证姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(mEtShopAlipayCode.getText().toString())) {
                            ToastUtil.show("请输入支付宝账号");
                            return;
                        }

                        toolBar.setRightText("修改");
                        IsModify = true;
                        mEtShopRealName.setEnabled(false);
                        mEtShopAlipayCode.setEnabled(false);

                        mPresenter.setMerchantAlipayBindingMsg(SPCommon.getString("shop_id", ""), mEtShopRealName.getText().toString(), mEtShopAlipayCode.getText().toString());
                    }
                });
            } else {
                // Any status other than 1 leaves both fields editable and shows the bind button,
                // whose click runs the same two empty checks before sending.
                mEtShopRealName.setEnabled(true);
                mEtShopAlipayCode.setEnabled(true);

                mTvBinding.setVisibility(View.VISIBLE);
                mTvBinding.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(mEtShopRealName.getText().toString())) {
                        ToastUtil.show("请输入身份证姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mEtShopAlipayCode.getText().toString())) {
                        ToastUtil.show("请输入支付宝账号");
                        return;
                    }

                    mPresenter.setMerchantAlipayBindingMsg(SPCommon.getString("shop_id", ""), mEtShopRealName.getText().toString(), mEtShopAlipayCode.getText().toString());
                });
            }
        }
    }

    /**
     * Any binding reply, whatever the list holds, is taken as success: a toast is shown and the
     * screen closes.
     */
    @Override
    public void getMerchantAlipayBindingBean(List<NullBean> bean) {
        ToastUtil.show("成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_alipay;
    }
}
