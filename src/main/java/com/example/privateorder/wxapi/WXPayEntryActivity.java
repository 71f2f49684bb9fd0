/*
 * Receives the WeChat Pay result. On start it builds the WeChat API object and passes the
 * launching intent to it with this activity as handler, so the SDK calls back onResp with the
 * payment outcome. onResp shows a success or failure toast and then closes the activity in both
 * cases; onReq ignores incoming requests.
 */
package com.example.privateorder.wxapi;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void initEventAndData() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Zero is the SDK's success code; any other value, a user cancel included, takes the
        // failure branch.
        if (resp.errCode == 0) {
            ToastUtil.show("微信支付成功");
            finish();
        } else {
            ToastUtil.show("微信支付失败");
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxentry;
    }
}
