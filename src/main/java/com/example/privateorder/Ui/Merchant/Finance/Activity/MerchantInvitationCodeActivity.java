/*
 * Shows a merchant's invitation code and its QR image, and lets the user copy the code or share a
 * fixed web page to WeChat chat or timeline. initEventAndData sets the static texts, asks the
 * presenter for the invitation data of the shop id stored in SPCommon, and registers the WeChat
 * handle kept in api. The presenter answers through getMerchantInvitationBean, which fills the
 * code text and the QR image. onViewClicked either opens the share dialog or copies what the code
 * text view currently shows, and WXShare relies on api having been set up in initEventAndData
 * first.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantInvitationCode.MerchantInvitationCodeBean;
import com.example.privateorder.Presenter.MerchantInvitationCode.MerchantInvitationCodeContract;
import com.example.privateorder.Presenter.MerchantInvitationCode.MerchantInvitationCodePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.example.privateorder.View.ShareDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class MerchantInvitationCodeActivity extends BaseActivity<MerchantInvitationCodePresenter> implements MerchantInvitationCodeContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvMyInvitationCode)
    TextView mTvMyInvitationCode;
    @BindView(R.id.mTvMyInvitationCodeCopy)
    TextView mTvMyInvitationCodeCopy;
    @BindView(R.id.mIvQRCode)
    ImageView mIvQRCode;
    @BindView(R.id.mTvMyInvitationCodeMsg)
    TextView mTvMyInvitationCodeMsg;
    @BindView(R.id.mTvInviteFriends)
    TextView mTvInviteFriends;
    /**
     * cm and mClipData are only assigned and read inside the copy branch of onViewClicked; nothing
     * else uses them.
     */
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Created once in initEventAndData and reused by every WXShare call, so a share attempted
     * before initEventAndData has run would reach a null handle.
     */
    private IWXAPI api;
    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("邀请码").setBackFinish();
        mTvMyInvitationCodeMsg.setText("扫码下载app\n邀请好友成功注册即得积分");
        // The invitation data is not returned here; it arrives later through
        // getMerchantInvitationBean.
        mPresenter.setMerchantInvitationMsg(SPCommon.getString("shop_id",""));
        //把微信APP_id注册到微信中
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invitation_code;
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * A new ShareDialog is built on every tap. Only the WeChat chat and timeline buttons share
     * anything, while the QQ, microblog and back buttons just dismiss. Each sharing button
     * dismisses the dialog before calling WXShare, so the dialog is already closed when WeChat
     * takes over.
     */
    private void showDialog() {
        ShareDialog mShareDialog = new ShareDialog(mContext);
        mShareDialog.show();
        mShareDialog.setWXButton(v -> {
            //微信
            mShareDialog.dismiss();
            WXShare(SendMessageToWX.Req.WXSceneSession);
        });
        mShareDialog.setFriendButton(v -> {
            //朋友圈
            mShareDialog.dismiss();
            WXShare(SendMessageToWX.Req.WXSceneTimeline);
        });
        mShareDialog.setQQButton(v -> mShareDialog.dismiss());
        mShareDialog.setMicroblogButton(v -> mShareDialog.dismiss());
        mShareDialog.setBackButton(v -> mShareDialog.dismiss());
    }

    /**
     * A null bean leaves the code text and QR image as they were. The QR address is the fixed host
     * prefix followed by the bean's code_img, so a code_img of "a/b.png" is loaded from the host's
     * "a/b.png".
     */
    @Override
    public void getMerchantInvitationBean(MerchantInvitationCodeBean mMerchantInvitationCodeBean) {
       if (mMerchantInvitationCodeBean!=null){
           mTvMyInvitationCode.setText(mMerchantInvitationCodeBean.getMycode());
           GlideHelper.setPsth("http://app.example/"+mMerchantInvitationCodeBean.getCode_img(),mIvQRCode);
       }
    }

    /**
     * Both views share this handler and are told apart by id. The copy branch takes the text
     * currently displayed, so before the presenter answers it copies whatever text the layout
     * shows by default.
     */
    @OnClick({R.id.mTvInviteFriends, R.id.mTvMyInvitationCodeCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvInviteFriends:
                showDialog();
                break;
            case R.id.mTvMyInvitationCodeCopy:
                cm = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", mTvMyInvitationCode.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                break;
        }
    }
    //分享到微信

    private void WXShare(int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://share.example/api/share";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "示例工坊";
        msg.description = "私人定制，引领潮流";
        // The logo is decoded again on every share and recycled inside bmpToByteArray, because
        // needRecycle is true, so thumb must not be used after that call.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo);
        msg.thumbData = bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }
    /**
     * A null type yields only the millisecond clock, and any other type is prefixed to it, so
     * "webpage" at clock 123 gives "webpage123". Two calls in the same millisecond produce the
     * same tag.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The bitmap is written as PNG, which is lossless and ignores the quality of 100. Recycling
     * after compress is harmless because the bytes are already in the stream, and a failing close
     * is only printed since result was taken beforehand.
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
