/*
 * Shows the member's invitation code with its QR image and shares an invite link to WeChat.
 * initEventAndData sets up the toolbar and caption, asks the presenter for the code using the
 * stored member_id, and registers the WeChat API handle that WXShare later uses, so sharing
 * depends on that setup having run. getMyInvitationCodeBean fills in the code text and loads the
 * QR image. The copy button puts the shown code on the clipboard. The invite button opens
 * ShareDialog, whose chat and moments buttons build a webpage message with a PNG thumbnail and
 * send it through that handle.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MyInvitationCode.MyInvitationBean;
import com.example.privateorder.Presenter.MyInvitationCode.MyInvitationCodeContract;
import com.example.privateorder.Presenter.MyInvitationCode.MyInvitationCodePresenter;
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

public class MyInvitationCodeActivity extends BaseActivity<MyInvitationCodePresenter> implements MyInvitationCodeContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvMyInvitationCodeMsg)
    TextView mTvMyInvitationCodeMsg;
    @BindView(R.id.mTvMyInvitationCodeCopy)
    TextView mTvMyInvitationCodeCopy;
    @BindView(R.id.mIvQRCode)
    ImageView mIvQRCode;
    @BindView(R.id.mTvMyInvitationCode)
    TextView mTvMyInvitationCode;
    @BindView(R.id.mTvInviteFriends)
    TextView mTvInviteFriends;

    /**
     * Created and registered in initEventAndData; WXShare dereferences it, so a share attempted
     * before that point would fail.
     */
    private IWXAPI api;


    @Override
    public void initEventAndData() {
        toolBar
                .setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("邀请码")
                .setBackFinish();

        // The embedded newline shows the caption on two lines.
        mTvMyInvitationCodeMsg.setText("扫码下载app\n邀请好友成功注册即得积分");

        mPresenter.setMyInvitationCodeMsg(SPCommon.getString("member_id",""));

        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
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
        return R.layout.activity_my_invitation_code;
    }

    @OnClick(R.id.mTvInviteFriends)
    public void onViewClicked() {
        showDialog();
    }

    @OnClick(R.id.mTvMyInvitationCodeCopy)
    public void onCopyClicked() {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies whatever the code text holds; before the presenter answers, that is the layout's
        // initial text.
        cm.setPrimaryClip(ClipData.newPlainText("Label", mTvMyInvitationCode.getText().toString()));
        ToastUtil.show("复制成功");
    }

    private void showDialog(){

        final ShareDialog shareDialog = new ShareDialog(mContext);

        // Buttons are wired after show. Each handler dismisses the dialog first, and only the chat
        // and moments buttons go on to share.
        shareDialog.show();
        shareDialog.setWXButton(view -> {
            shareDialog.dismiss();
            //微信
            WXShare(SendMessageToWX.Req.WXSceneSession);
        });
        shareDialog.setFriendButton(view -> {
            shareDialog.dismiss();
            //朋友圈
            WXShare(SendMessageToWX.Req.WXSceneTimeline);
        });
        shareDialog.setQQButton(view -> {
            shareDialog.dismiss();
        });
        shareDialog.setMicroblogButton(view -> {
            shareDialog.dismiss();
        });
        shareDialog.setBackButton(view -> {
            shareDialog.dismiss();
        });
    }

    @Override
    public void getMyInvitationCodeBean(MyInvitationBean myInvitationBean) {
        // A null response leaves the code text and QR image untouched.
        if (myInvitationBean != null){
            mTvMyInvitationCode.setText(myInvitationBean.getMycode());
            //加载二维码
            GlideHelper.setPsth("http://app.example/"+myInvitationBean.getCode_img(),mIvQRCode);
        }

    }

    /**
     * 分享到好友或朋友圈
     *
     * @param scence
     *            是微信好友还是朋友圈
     */
    private void WXShare(int scence) {
        // The shared page address is fixed and does not carry the member's code.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://share.example/api/share";

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "匠心小铺";
        msg.description = "私人定制，引领潮流";

        Bitmap thumb = BitmapFactory.decodeResource(getResources(),
                R.mipmap.logo);
        // Passing true recycles the decoded bitmap once its PNG bytes are written, since it is
        // used only for this thumbnail.
        msg.thumbData = bmpToByteArray(thumb, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = scence;
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    // 获取微信分享的唯一transaction
    private static String buildTransaction(final String type) {
        // Appends the current milliseconds to the type, so "webpage" at time 12345 gives
        // "webpage12345"; a null type yields just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * 将bitmap转为PNG格式的字节数组，用作微信缩略图
     * @param bmp bitmap类型图片
     * @param needRecycle 是否需要回收
     * @return byte数组
     */
    private static byte[] bmpToByteArray(final Bitmap bmp,final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are taken before closing. Closing a ByteArrayOutputStream has no effect, so
        // the catch only satisfies the checked exception.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
