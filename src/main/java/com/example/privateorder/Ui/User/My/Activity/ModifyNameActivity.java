/*
 * Lets the user change their nickname. The text field is filled from the "name" intent extra. The
 * toolbar's confirm action sends the stored member id and the typed text to the presenter. The
 * presenter answers through getModifyImgBean, which caches the returned nickname in SPCommon and
 * closes the screen. The cancel icon only clears the field.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.ModifyName.ModifyNameContract;
import com.example.privateorder.Presenter.ModifyName.ModifyNamePresenter;
import com.example.privateorder.Presenter.PersonalInformation.PersonalInformationBean;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 修改昵称
 */
public class ModifyNameActivity extends BaseActivity<ModifyNamePresenter> implements ModifyNameContract.View{

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mEtModifyName)
    EditText mEtModifyName;
    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_name;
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
    public void initEventAndData() {
        // Without a "name" extra the method returns before the toolbar is set up, so the screen
        // then has no title, back action or confirm action.
        if (getIntent().getStringExtra("name")==null){
            return;
        }
        mEtModifyName.setText(getIntent().getStringExtra("name"));
         toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("设置昵称")
                .setBackFinish()
                .setRight("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field stops the request and shows a toast. TextUtils.isEmpty
                        // checks only the length, so text made of spaces still passes.
                        if (TextUtils.isEmpty(mEtModifyName.getText().toString())){
                            ToastUtil.show("不能为空");
                            return;
                        }
                        // The member id comes from SPCommon with "" as its fallback, so the
                        // request is still sent when no id is stored.
                        mPresenter.setModifyNameMsg(SPCommon.getString("member_id",""),mEtModifyName.getText().toString());
                    }
                });
    }

    @OnClick({R.id.mIvCancel})
    public void onViewClicked() {
            // Only empties the field. Nothing is sent until the confirm action is used.
            mEtModifyName.setText("");
    }

    @Override
    public void getModifyImgBean(PersonalInformationBean bean) {
        // A null reply does nothing and the screen stays open. The screen closes only when the
        // reply carries a non-empty nickname, which is also stored under "nickname" for other
        // screens to read.
        if (bean!=null){
            ToastUtil.show("修改成功");
            if (!TextUtils.isEmpty(bean.getNickname())){
                mEtModifyName.setText(bean.getNickname());
                SPCommon.setString("nickname",bean.getNickname());
                finish();
            }
        }
    }
}
