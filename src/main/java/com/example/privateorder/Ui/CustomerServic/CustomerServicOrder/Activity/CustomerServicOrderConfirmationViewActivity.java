/*
 * Shows a customer-service order's confirmation letter as read-only text and images. On start it
 * hides the agree and disagree bar. If the intent carries a "pass_id" extra, it then sets up the
 * toolbar and a vertical image list and asks the presenter for the order details using the stored
 * shop id. The presenter later calls getMerchantOrderDetailsBean, which fills the image list and
 * the confirmation text.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.CustomerServicOrderConfirmationView.CustomerServicOrderConfirmationViewContract;
import com.example.privateorder.Presenter.CustomerServicOrderConfirmationView.CustomerServicOrderConfirmationViewPresenter;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeOrderConfirmationAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

//客服端订单确认书查看
public class CustomerServicOrderConfirmationViewActivity  extends BaseActivity<CustomerServicOrderConfirmationViewPresenter>
        implements CustomerServicOrderConfirmationViewContract.View  {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvUserHomeShopConfirmationMsg)
    TextView mTvUserHomeShopConfirmationMsg;
    @BindView(R.id.RecyclerConfirmationPs)
    RecyclerView RecyclerConfirmationPs;
    //不同意
    @BindView(R.id.mTvUserHomeOrderConfirmatBack)
    TextView mTvUserHomeOrderConfirmatBack;
    //同意
    @BindView(R.id.mTvUserHomeOrderConfirmatOk)
    TextView mTvUserHomeOrderConfirmatOk;
    @BindView(R.id.mLlUserHomeOrderConfirmat)
    RelativeLayout mLlUserHomeOrderConfirmat;

    /**
     * Created only in initEventAndData after a valid pass_id, and read by the presenter callback
     * to show the confirmation images.
     */
    private UserHomeOrderConfirmationAdapter userHomeOrderConfirmationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home_order_confirmation;
    }

    @Override
    public void initEventAndData() {
        // Hidden before the pass_id check, so the agree and disagree buttons never appear on this
        // screen, even when the method returns early.
        mLlUserHomeOrderConfirmat.setVisibility(View.GONE);
        // -1 is the default when the extra is missing and is treated as "no order".
        int pass_id = getIntent().getIntExtra("pass_id", -1);
        if (pass_id == -1)
        {
            // Returning here leaves the toolbar unconfigured and the adapter null, and no request
            // is sent to the presenter.
            return;
        }

        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("确认函")
                .setBackFinish();

        userHomeOrderConfirmationAdapter = new UserHomeOrderConfirmationAdapter(R.layout.item_confirmation_image);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerConfirmationPs.setLayoutManager(layoutManager);
        RecyclerConfirmationPs.setAdapter(userHomeOrderConfirmationAdapter);
        // Reads the extra again and turns it into a string, so pass_id 42 is sent as "42"; the
        // shop id falls back to an empty string when none is stored.
        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id",""),String.valueOf(getIntent().getIntExtra("pass_id", -1)));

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
     * A null bean is ignored. A null or empty image list leaves the adapter's current data as it
     * is, while the confirmation text is still set.
     */
    @Override
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean) {
        if (bean != null)
        {
            if (bean.getConfirm_img() != null && !bean.getConfirm_img().isEmpty())
                userHomeOrderConfirmationAdapter.setNewData(bean.getConfirm_img());
            mTvUserHomeShopConfirmationMsg.setText(bean.getConfirm_content());
        }
    }
}
