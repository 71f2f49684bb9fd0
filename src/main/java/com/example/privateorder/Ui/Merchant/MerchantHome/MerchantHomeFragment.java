/*
 * Drives the merchant home screen. On entry it asks the presenter for the shop's product classes
 * and for a first-login notice, both keyed by the shop id cached in SPCommon. The presenter
 * answers through getClassificationBean, which builds one tab and one shop-list page per class
 * behind a leading all tab, and through getMerchantHomeDialogBean, which may show a dialog. The
 * classification callback caches the shop image path, and every resume reloads the image from that
 * cache. Header clicks open the shop, comment, message and search screens.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomeBean;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomeContract;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomeDialoBean;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerchantHomeSearchActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerchantHomeShopActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerchantHomeUserCommentActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.SystemInformationActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Adapter.MerchantClassificationAdaptet;
import com.example.privateorder.Ui.Merchant.MerchantHome.Fragment.MerChantHomeShopListFragment;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.HomeNewDialog;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MerchantHomeFragment extends BaseFragment<MerchantHomePresenter> implements MerchantHomeContract.View {
    @BindView(R.id.mIvMerchantHomeShopPs)
    ImageView mIvMerchantHomeShopPs;
    @BindView(R.id.mTvMerchantHomeShopSearch)
    TextView mTvMerchantHomeShopSearch;
    @BindView(R.id.mTvMerchantHomeShopMessage)
    TextView mTvMerchantHomeShopMessage;
    @BindView(R.id.mViewMerchantHomeShopComment)
    View mViewMerchantHomeShopComment;
    @BindView(R.id.mTvMerchantHomeShopComment)
    TextView mTvMerchantHomeShopComment;
    @BindView(R.id.mRlMerchantHomeShopComment)
    RelativeLayout mRlMerchantHomeShopComment;
    @BindView(R.id.SlidingTabLayoutOrder)
    SlidingTabLayout SlidingTabLayoutOrder;
    @BindView(R.id.noSlipViewPager)
    ViewPager noSlipViewPager;


    /**
     * Kept in step with mTabTitles, so the page at index i belongs to the title at index i.
     * Neither list is ever cleared, so each classification callback appends to what is already
     * there.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<MerchantHomeBean.ProClassBean> mTabTitles = new ArrayList<>();

    //布局
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    //初始化数据
    @Override
    public void initEventAndData() {

    }

    //页面进入的时候加载数据
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        // A missing shop_id is sent as an empty string instead of skipping the requests.
        mPresenter.setClassificationMsg(SPCommon.getString("shop_id", ""));
        mPresenter.setMerchantHomeDialogMsg(SPCommon.getString("shop_id", ""));

    }

    //回来的时候重新设置头像
    @Override
    public void onResume() {
        super.onResume();
        // Loads the image path that getClassificationBean cached, so a path written to shop_img
        // while away is shown on return; before the first callback the cached path may be empty
        // and only the host prefix is requested.
        GlideHelper.setRoundedCornersPash("http://app.example/" + SPCommon.getString("shop_img", ""), mIvMerchantHomeShopPs,true,true,true,true);
    }

    /**
     * 错误返回
     *
     * @param msg
     */
    @Override
    public void showError(int status, String msg) {
        // The status code is ignored, and a null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
    }

    @OnClick({R.id.mIvMerchantHomeShopPs, R.id.mRlMerchantHomeShopComment, R.id.mTvMerchantHomeShopMessage, R.id.mTvMerchantHomeShopSearch})
    public void onViewClicked(View view) {
        // Each header view opens its own screen with no extras; any other id does nothing.
        switch (view.getId()) {
            case R.id.mIvMerchantHomeShopPs:
                mContext.startActivity(new Intent(mContext, MerchantHomeShopActivity.class));
                break;
            case R.id.mRlMerchantHomeShopComment:
                mContext.startActivity(new Intent(mContext, MerchantHomeUserCommentActivity.class));
                break;

            case R.id.mTvMerchantHomeShopMessage:
                mContext.startActivity(new Intent(mContext, SystemInformationActivity.class));
                break;

            case R.id.mTvMerchantHomeShopSearch:
                mContext.startActivity(new Intent(mContext, MerchantHomeSearchActivity.class));
                break;
        }
    }

    /**
     * 商家分类
     *
     * @param bean
     */
    @Override
    public void getClassificationBean(MerchantHomeBean bean) {
        if (bean != null) {
            // With no classes no tabs or pages are built, but the shop image below is still loaded
            // and cached.
            if (!bean.getPro_class().isEmpty()) {
                // A leading all entry goes in first, so a reply with 3 classes yields 4 tabs and 4
                // pages, and the loop creates each page from its entry's action id.
                mTabTitles.add(new MerchantHomeBean.ProClassBean(0, "全部", ""));
                mTabTitles.addAll(bean.getPro_class());
                for (int i = 0; i < mTabTitles.size(); i++) {
                    mFragmentArrays.add(MerChantHomeShopListFragment.getInstance(mTabTitles.get(i).getAction_id()));
                }
                // The child fragment manager is used because the pages live inside this fragment.
                MerchantClassificationAdaptet fragmentAdapter = new MerchantClassificationAdaptet(getChildFragmentManager(), mFragmentArrays, mTabTitles);
                noSlipViewPager.setAdapter(fragmentAdapter);
                // The pager gets its adapter first because the tab layout builds its tabs from
                // that adapter.
                SlidingTabLayoutOrder.setViewPager(noSlipViewPager);
            }
            GlideHelper.setRoundedCornersPash("http://app.example/" + bean.getShop_img(), mIvMerchantHomeShopPs,true,true,true,true);
            // Caches the path that onResume reloads.
            SPCommon.setString("shop_img", bean.getShop_img());
        }
    }

    /**
     * dialog
     */
    @Override
    public void getMerchantHomeDialogBean(MerchantHomeDialoBean bean) {
        if (bean!=null) {
            // Only first_login equal to 1 shows the dialog; any other value, or a null bean, shows
            // nothing.
            if (bean.getFirst_login() == 1) {
                HomeNewDialog homeNewDialog = new HomeNewDialog(mContext);
                homeNewDialog.setUser(true);
                homeNewDialog.setMsg(bean.getText());
                homeNewDialog.show();
            }
        }
    }

}
