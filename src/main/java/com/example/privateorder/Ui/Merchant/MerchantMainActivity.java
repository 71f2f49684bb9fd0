/*
 * Runs the merchant side's main screen: four tab fragments stacked in one frame layout, plus a
 * separate release button. initEventAndData finds or creates the fragments, adds any missing ones
 * in one transaction and then shows the home tab. After that, selectTab only toggles visibility
 * and icon and label colours, relying on the fragment, icon and text arrays sharing one index
 * order. The release button does not switch tabs; it asks the presenter for the shop's status, and
 * getMerchantAlipayStatusBean either explains what blocks publishing or opens the release screen.
 */
package com.example.privateorder.Ui.Merchant;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.AppManager;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.MerchantDividedInto.MerchantDividedIntoContract;
import com.example.privateorder.Presenter.MerchantDividedInto.MerchantDividedIntoPresenter;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.CustomerService.CustomerServiceFragment;
import com.example.privateorder.Ui.Merchant.Finance.FinanceFragment;
import com.example.privateorder.Ui.Merchant.MerchantHome.MerchantHomeFragment;
import com.example.privateorder.Ui.Merchant.Order.OrderFragment;
import com.example.privateorder.Ui.Merchant.Release.ReleaseActivity;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

//商户系统主页面
public class MerchantMainActivity extends BaseActivity<MerchantDividedIntoPresenter> implements MerchantDividedIntoContract.View {
    @BindView(R.id.fmLayout)
    FrameLayout fmLayout;
    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.llHome)
    LinearLayout llHome;
    @BindView(R.id.ivCustomerService)
    ImageView ivCustomerService;
    @BindView(R.id.tvCustomerService)
    TextView tvCustomerService;
    @BindView(R.id.llCustomerService)
    LinearLayout llCustomerService;
    @BindView(R.id.rlRelease)
    RelativeLayout rlRelease;
    @BindView(R.id.ivOrder)
    ImageView ivOrder;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.ivFinance)
    ImageView ivFinance;
    @BindView(R.id.tvFinance)
    TextView tvFinance;
    @BindView(R.id.llFinance)
    LinearLayout llFinance;
    @BindView(R.id.ivRelease)
    ImageView ivRelease;
    @BindView(R.id.tvRelease)
    TextView tvRelease;

    /**
     * The four tab fragments; each holds either the fragment the manager restored under its tag or
     * a new instance.
     */
    BaseFragment HomeFragment,CustomerServiceFragment,OrderFragment,FinanceFragment;
    private ImageView[] tabViews;
    private TextView[] textviews;
    private BaseFragment[] tabfragment;
    private int mIndex =0;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 until the first
     * press.
     */
    private long firstExitClickTime;
    private int ali_status=0,shop_bond_status=0,shop_fee_status=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_main;
    }

    @Override
    public void initEventAndData() {
        //home
        HomeFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("home");
        // On recreation the manager has already restored the fragment under its tag, so a new one
        // is made only when the lookup returns null; otherwise a second copy would be stacked in
        // fmLayout.
        if (HomeFragment == null) HomeFragment = new MerchantHomeFragment();
        //customer service
        CustomerServiceFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("customerService");
        if (CustomerServiceFragment == null) CustomerServiceFragment =new CustomerServiceFragment();
        //order
        OrderFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("order");
        if (OrderFragment == null) OrderFragment =new OrderFragment();
        //finance
        FinanceFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("finance");
        if (FinanceFragment == null) FinanceFragment = new FinanceFragment();
        //give to array
        tabfragment = new BaseFragment[]{HomeFragment, CustomerServiceFragment, OrderFragment, FinanceFragment};

        // These arrays share the order of tabfragment and the resource arrays, so one index
        // addresses a whole tab: 0 home, 1 customer service, 2 order, 3 finance, matching
        // onViewClicked.
        tabViews =  new ImageView[]{ivHome,ivCustomerService,ivOrder,ivFinance};

        textviews = new TextView[]{tvHome,tvCustomerService,tvOrder,tvFinance};

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The isAdded guards skip restored fragments so they are not added twice; all adds go
        // through a single commit.
        if (!HomeFragment.isAdded()) transaction.add(R.id.fmLayout,HomeFragment,"home");
        if (!CustomerServiceFragment.isAdded()) transaction.add(R.id.fmLayout,CustomerServiceFragment,"customerService");
        if (!OrderFragment.isAdded()) transaction.add(R.id.fmLayout,OrderFragment,"order");
        if (!FinanceFragment.isAdded()) transaction.add(R.id.fmLayout,FinanceFragment,"finance");
        transaction.commit();
        tabViews[mIndex].performClick();
        // Shows the home tab and hides the other three, in a separate transaction after the adds.
        selectTab(mIndex);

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
    public void showError(int code, String msg) {

    }

    @OnClick({R.id.llHome, R.id.llCustomerService, R.id.llOrder, R.id.llFinance, R.id.rlRelease})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llHome:
                selectTab(0);
                break;
            case R.id.llCustomerService:
                selectTab(1);
                break;

            case R.id.rlRelease:
                // Release is not a tab: it sends the stored shop id, or "" if none is stored, and
                // the reply arrives in getMerchantAlipayStatusBean.
                mPresenter.setMerchantAlipayStatusMsg(SPCommon.getString("shop_id",""));
                break;
            case R.id.llOrder:
                selectTab(2);
                break;
            case R.id.llFinance:
                selectTab(3);
                break;

        }
    }

    /**Icons and text colours of the bottom tabs, indexed by tab position**/
    private int[] res_normal = {R.mipmap.shop_shop_gray, R.mipmap.shop_msg_gray, R.mipmap.shop_older_gray,R.mipmap.shop_finance_gray};
    /**
     * Each array needs one entry per tab, four here, because selectTab indexes them with the same
     * counter as tabViews.
     */
    private int[] res_selected = {R.mipmap.shop_shop_red, R.mipmap.shop_msg_red, R.mipmap.shop_older_red,R.mipmap.shop_finance_red};
    private int[] color_normal = {R.color.hl_6x3, R.color.hl_6x3, R.color.hl_6x3,R.color.hl_6x3};
    private int[] color_selected = {R.color.home_select, R.color.home_select, R.color.home_select,R.color.home_select};

    /**
     * One transaction shows the fragment at position and hides the rest, painting that tab
     * selected and the others normal. For example, position 2 shows the order fragment in red and
     * greys the other three; a position outside 0..3 hides all four.
     */
    private void selectTab(int position){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for(int i=0;i<tabViews.length;i++){
            if(i == position){
                fragmentTransaction.show(tabfragment[i]);
                tabViews[i].setImageResource(res_selected[i]);
                textviews[i].setTextColor(getResources().getColor(color_selected[i]));
            }else {
                fragmentTransaction.hide(tabfragment[i]);
                tabViews[i].setImageResource(res_normal[i]);
                textviews[i].setTextColor(getResources().getColor(color_normal[i]));
            }
        }
        fragmentTransaction.commit();
    }

    /**Pressing back twice within two seconds exits the app**/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondClickTime = System.currentTimeMillis();
            // Example: a press at 10000 ms with a stored 0 gives a gap over 2000, so the hint
            // shows, 10000 is stored and the key is consumed. A press at 11500 closes all
            // activities, while one at 12500 shows the hint again and restarts the window.
            if (secondClickTime - firstExitClickTime > 2000) {
                ToastUtil.show(R.string.em_double_click_exit_app);
                firstExitClickTime = secondClickTime;
                return true;
            } else {
                AppManager.getAppManager().finishAllAcivity();
            }
        }
        // Other keys and the closing press return false without calling super.onKeyDown.
        return false;
    }

    @Override
    public void getMerchantAlipayStatusBean(MerchantAlipayStatusBean bean) {
        // The checks stop at the first failure, each with its own toast. A pending cancellation
        // (status 4) comes before everything; the Alipay binding, deposit and management fee must
        // each equal 1; only then are the under-review statuses 7 and 2 rejected. So a shop with
        // status 7 and an unpaid deposit is told to pay the deposit.
        if (bean.getShop_status() == 4) {ToastUtil.show("正在申请注销"); return;}

        if ( bean.getAli_status()!= 1) { ToastUtil.show("请先绑定支付宝"); return; }

        if (bean.getShop_bond_status() != 1) {  ToastUtil.show("请先缴纳保证金"); return; }

        if (bean.getShop_fee_status() != 1) {  ToastUtil.show("请先缴纳管理费"); return; }
       //审核中
        if (bean.getShop_status() == 7) {  ToastUtil.show("审核中"); return; }

        if (bean.getShop_status() == 2) {  ToastUtil.show("审核中，请退出重新登录以查看审核结果", 1); return; }


        startActivity(ReleaseActivity.class);
    }
}
