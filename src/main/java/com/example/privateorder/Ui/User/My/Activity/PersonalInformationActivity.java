/*
 * Shows the buyer's stored avatar and nickname, and lets the buyer change either one. A chosen
 * picture comes back in onActivityResult. It is shown at once, then uploaded as a multipart body
 * with member_id through the presenter. getModifyImgBean stores and shows the path the server
 * returns. showAvatar turns a stored relative path into a full address by adding base_url in
 * front.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.PersonalInformation.PersonalInformationBean;
import com.example.privateorder.Presenter.PersonalInformation.PersonalInformationContract;
import com.example.privateorder.Presenter.PersonalInformation.PersonalInformationPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.PictureSelectConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The buyer's profile: the avatar row picks a picture and uploads it, the nickname row opens
 * ModifyNameActivity. Shows the cached "headpic" and "nickname".
 */
public class PersonalInformationActivity extends BaseActivity<PersonalInformationPresenter> implements PersonalInformationContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mRlPersonalInformationAvatar)
    RelativeLayout mRlPersonalInformationAvatar;
    @BindView(R.id.mIvPersonalInformationAvatar)
    ImageView mIvPersonalInformationAvatar;
    @BindView(R.id.mRlPersonalInformationName)
    RelativeLayout mRlPersonalInformationName;
    @BindView(R.id.mTvPersonalInformationName)
    TextView mTvPersonalInformationName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("个人信息").setBackFinish();
        // The avatar loads once, at setup. The name is set in onResume, which also runs on the
        // first start, so no setup call is needed for it.
        showAvatar(SPCommon.getString("headpic", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ModifyNameActivity stores the new nickname before it closes.
        mTvPersonalInformationName.setText(SPCommon.getString("nickname", ""));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick({R.id.mRlPersonalInformationAvatar, R.id.mRlPersonalInformationName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRlPersonalInformationAvatar:
                // The chosen picture returns through onActivityResult with PictureConfig.CHOOSE_REQUEST.
                PictureSelectConfig.OpenImageSelect(this);
                break;
            case R.id.mRlPersonalInformationName:
                // The current nickname goes in the "name" extra.
                startActivity(new Intent(mContext, ModifyNameActivity.class)
                        .putExtra("name", SPCommon.getString("nickname", "")));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored, and the avatar stays as it was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picture is used. A null or empty selection does nothing.
            if (selectList != null && selectList.size() > 0) {
                String path = selectList.get(0).getPath();
                // The local picture shows at once; the upload's reply replaces it.
                GlideHelper.setRoundedCornersPash(path, mIvPersonalInformationAvatar, true, true, true, true);
                File file = new File(path);
                // The file part goes under form field "file" with the file's own name, typed
                // image/jpg. member_id is sent as a separate text/plain part.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                RequestBody memberId = RequestBody.create(MediaType.parse("text/plain"), SPCommon.getString("member_id", ""));
                mPresenter.setModifyImgMsg(memberId, body);
            }
        }
    }

    @Override
    public void getModifyImgBean(PersonalInformationBean bean) {
        // The toast shows whatever comes back. The stored values and the image change only when a
        // non-empty headpic path is returned.
        ToastUtil.show("修改成功");
        if (bean != null && !TextUtils.isEmpty(bean.getHeadpic())) {
            // Both keys hold the avatar: "headpic" for the My page, "chat_img" for the chat.
            SPCommon.setString("headpic", bean.getHeadpic());
            SPCommon.setString("chat_img", bean.getHeadpic());
            showAvatar(bean.getHeadpic());
        }
    }

    /**
     * A null or empty path leaves the image as it is. A path starting with "http" (which "https"
     * also passes) is used as it is; any other path gets base_url in front, so "upload/a.jpg"
     * becomes base_url + "upload/a.jpg".
     */
    private void showAvatar(String headpic) {
        if (TextUtils.isEmpty(headpic)) {
            return;
        }
        GlideHelper.setRoundedCornersPash(headpic.startsWith("http") ? headpic : getString(R.string.base_url) + headpic,
                mIvPersonalInformationAvatar, true, true, true, true);
    }
}
