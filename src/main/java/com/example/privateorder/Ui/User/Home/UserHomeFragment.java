/*
 * Shows the user home screen: a header with an image banner and a four-column category grid sits
 * above a two-column, paged product list, and a popup may appear on top. Setup builds the header,
 * wires both adapters and then asks the presenter for banner, first product page and popup data,
 * keyed by the stored member_id. The presenter answers through the three get… callbacks. The page
 * field is shared between the request side (refresh resets it, load-more increments it) and
 * getUserHomeproductBean, which reads it to decide whether to replace or append the list.
 */
package com.example.privateorder.Ui.User.Home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;
import com.example.privateorder.Presenter.UserHome.UserHomeContract;
import com.example.privateorder.Presenter.UserHome.UserHomeDialogBean;
import com.example.privateorder.Presenter.UserHome.UserHomePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.AdvertisingDetailsActivity;
import com.example.privateorder.Ui.User.Home.Activity.AllClassiFicationActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserSearchActivity;
import com.example.privateorder.Ui.User.Home.Adapter.ProClassAdapter;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeAdapter;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.HomeNewDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class UserHomeFragment extends BaseFragment<UserHomePresenter> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        UserHomeContract.View {

    @BindView(R.id.mTvUserHomeSearch)
    TextView mTvUserHomeSearch;
    @BindView(R.id.recyclerUserHome)
    RecyclerView recyclerUserHome;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;


    /**
     * Rebuilt on every banner reply and handed to the category adapter; it holds at most eight
     * entries, up to seven categories plus the appended all-categories entry.
     */
    private List<UserHomeBannerBean.ProClassBean> proClassBeans = new ArrayList<>();
    /**
     * Inflated once and added as the product adapter's header, so the banner and category grid
     * scroll together with the products.
     */
    private View Headview;
    private Banner UserHomeBanner;
    private RecyclerView ProClassList;


    private ProClassAdapter proClassAdapter;
    private UserHomeAdapter userHomeAdapter;
    /**
     * 1-based page of the latest product request; limit is the page size sent with every request.
     */
    private int page = 1;
    private int limit = 10;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_home;

    }

    /**
     * Left empty; all setup runs in initEventAndDataNoLazy.
     */
    @Override
    public void initEventAndData() {


    }


    /**
     * The order matters: the adapters and header are created before the presenter requests at the
     * end, so each reply finds its adapter ready.
     */
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        proClassAdapter = new ProClassAdapter(R.layout.item_user_home_class);

        // Inflated with a null parent, so the header is attached to nothing until addHeaderView
        // adds it to the product list.
        Headview = LayoutInflater.from(mContext).inflate(R.layout.item_user_home_head, null, false);
        UserHomeBanner = Headview.findViewById(R.id.UserHomeBanner);
        ProClassList = Headview.findViewById(R.id.classify);
        ProClassList.setLayoutManager(new GridLayoutManager(mContext, 4));
        ProClassList.setAdapter(proClassAdapter);
        // When eight entries are shown, position 7 is the appended all-categories entry, and it
        // opens the classification screen with pass_id 0; every other position passes the entry's
        // action id.
        proClassAdapter.setListenter((view, bean, position) -> {
            if (position != 7) {
                mContext.startActivity(new Intent(mContext, AllClassiFicationActivity.class).putExtra("pass_id", bean.getAction_id()));
            } else {
                mContext.startActivity(new Intent(mContext, AllClassiFicationActivity.class).putExtra("pass_id", 0));
            }

        });
        mTvUserHomeSearch.setOnClickListener(this::onClick);

        userHomeAdapter = new UserHomeAdapter(R.layout.item_user_home_shop);
        recyclerUserHome.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerUserHome.setHasFixedSize(true);
        recyclerUserHome.setNestedScrollingEnabled(false);
        userHomeAdapter.addHeaderView(Headview);
        recyclerUserHome.setAdapter(userHomeAdapter);
        // Load-more is driven by scrolling recyclerUserHome and ends up in onLoadMoreRequested.
        userHomeAdapter.setOnLoadMoreListener(this::onLoadMoreRequested, recyclerUserHome);

        ViewGroup.LayoutParams layoutParams = UserHomeBanner.getLayoutParams();
        // The banner takes 95% of the screen width, e.g. 1080 px gives (int) 1026.0 = 1026 px.
        layoutParams.width = (int) (QMUIDisplayHelper.getScreenWidth(mContext) * 0.95);
        UserHomeBanner.setLayoutParams(layoutParams);
        // Swipe refresh is wired before the requests; the requests below send the stored
        // member_id, or "" when none is stored, and only this first product request passes true.
        initSwipeRefresh();
        //加载广告
        mPresenter.setUserHomeBannerMsg(SPCommon.getString("member_id", ""));
        //加载商品
        mPresenter.setUserHomeproductMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit), true);
        mPresenter.setUserHomeDialogMsg(SPCommon.getString("member_id", ""));
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true);


    }

    /**
     * Stops the spinner in every case; a toast is shown only for a non-empty message.
     */
    @Override
    public void showError(int type, String errorMsg) {
        finishRefresh();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.show(errorMsg);
        }
    }

    /**
     * Skipped when the layout isn't bound. A refresh resets page to 1 so the next product reply
     * replaces the list, and it reloads the banner, which also rebuilds the category grid.
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    mPresenter.setUserHomeproductMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit), false);
                    mPresenter.setUserHomeBannerMsg(SPCommon.getString("member_id", ""));
                    finishRefresh();
                }
            });
        }
    }

    /**
     * The null check matters because unbind sets the bound SwipeRefreshLayout field to null.
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Moves to the next page before requesting, e.g. after the first page page becomes 2, so
     * getUserHomeproductBean appends the reply.
     */
    @Override
    public void onLoadMoreRequested() {
        page = page + 1;
        userHomeAdapter.loadMoreComplete();
        userHomeAdapter.loadMoreEnd();
        mPresenter.setUserHomeproductMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit), false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mTvUserHomeSearch) {
            mContext.startActivity(new Intent(mContext, UserSearchActivity.class));
        }
    }


    /**
     * Clears the category list first, so repeated banner replies (e.g. after a refresh) don't
     * stack up entries.
     */
    @Override
    public void getetUserHomeBannerBean(UserHomeBannerBean userHomeBannerBean) {
        proClassBeans.clear();
        UserHomeBanner.setImages(userHomeBannerBean.getBanners())
                .setOffscreenPageLimit(2)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // The loader draws only BannersBean items, as rounded images stretched to
                        // fit; any other item is left undrawn.
                        if (path instanceof UserHomeBannerBean.BannersBean) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setPadding(10, 0, 10, 0);
                            GlideHelper.setRoundedCornersPash("http://images.example/" + ((UserHomeBannerBean.BannersBean) path).getImg(), imageView, true, true, true, true);
                        }
                    }

                }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards the index before reading the banner. Type 1 opens a shop by pass_shop_id,
                // type 2 opens the shop screen with pass_id and origin "UserHome", type 3 shows
                // the banner's content in the advertising screen; any other type does nothing.
                if (userHomeBannerBean.getBanners().size() > position) {
                    switch (userHomeBannerBean.getBanners().get(position).getType()) {
                        case 1:
                            mContext.startActivity(new Intent(mContext, UserHomeShopShopActivity.class)
                                    .putExtra("pass_shop_id", userHomeBannerBean.getBanners().get(position).getId_value()));

                            break;
                        case 2:
                            mContext.startActivity(new Intent(mContext, UserHomeShopActivity.class)
                                    .putExtra("pass_id", userHomeBannerBean.getBanners().get(position).getId_value()).putExtra("activity", "UserHome"));
                            break;
                        case 3:
                            mContext.startActivity(new Intent(mContext, AdvertisingDetailsActivity.class).putExtra("content", userHomeBannerBean.getBanners().get(position).getContent()));
                            break;
                    }
                }
            }
        }).start();
        // With no categories, setNewData isn't called. For example, 10 categories become the first
        // 7 plus the all-categories entry, which fills two rows of the four-column grid; 3
        // categories become 3 plus the entry.
        if (userHomeBannerBean.getPro_class().size() > 0) {
            if (userHomeBannerBean.getPro_class().size() > 7) {
                proClassBeans.add(userHomeBannerBean.getPro_class().get(0));
                proClassBeans.add(userHomeBannerBean.getPro_class().get(1));
                proClassBeans.add(userHomeBannerBean.getPro_class().get(2));
                proClassBeans.add(userHomeBannerBean.getPro_class().get(3));
                proClassBeans.add(userHomeBannerBean.getPro_class().get(4));
                proClassBeans.add(userHomeBannerBean.getPro_class().get(5));
                proClassBeans.add(userHomeBannerBean.getPro_class().get(6));
                proClassBeans.add(new UserHomeBannerBean.ProClassBean(0, "全部分类", R.mipmap.all_classification));
            } else {
                proClassBeans.addAll(userHomeBannerBean.getPro_class());
                proClassBeans.add(new UserHomeBannerBean.ProClassBean(0, "全部分类", R.mipmap.all_classification));
            }
            proClassAdapter.setNewData(proClassBeans);
        }


    }

    /**
     * The page field picks the branch: on page 1 the reply replaces the list, on later pages it is
     * appended. In both branches a null or empty reply calls loadMoreEnd, so no further pages are
     * requested until a refresh.
     */
    @Override
    public void getUserHomeproductBean(List<UserHomeBean> userHomeproductBeans) {
        finishRefresh();
        userHomeAdapter.loadMoreComplete();
        if (page == 1) {
            if (userHomeproductBeans == null || userHomeproductBeans.size() == 0) {
                userHomeAdapter.loadMoreEnd();
            }

            userHomeAdapter.setNewData(userHomeproductBeans);
        } else {
            if (userHomeproductBeans == null || userHomeproductBeans.size() == 0) {
                userHomeAdapter.loadMoreEnd();
            }
            userHomeAdapter.addData(userHomeproductBeans);
        }

    }

    /**
     * Shows the popup only when the reply is non-null and is_tan equals 1.
     */
    @Override
    public void getUserHomeDialogBean(UserHomeDialogBean userHomeDialogBean) {

        if (userHomeDialogBean != null && userHomeDialogBean.getIs_tan() == 1) {
            HomeNewDialog dialog = new HomeNewDialog(mContext);
            dialog.setUser(true);
            dialog.setMsg(userHomeDialogBean.getContent());
            // Acts only on finger release: type 1 opens a shop by pass_shop_id, type 2 opens the
            // shop screen; any other type just dismisses. Returning true consumes every touch
            // event on the dialog.
            dialog.setOnTouchListener((v, event) -> {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    switch (userHomeDialogBean.getType()) {
                        case 1:
                            mContext.startActivity(new Intent(mContext, UserHomeShopShopActivity.class)
                                    .putExtra("pass_shop_id", userHomeDialogBean.getId_value()));

                            break;
                        case 2:
                            mContext.startActivity(new Intent(mContext, UserHomeShopActivity.class)
                                    .putExtra("pass_id", userHomeDialogBean.getId_value()).putExtra("activity", "UserHome"));
                            break;
                    }
                    dialog.dismiss();
                }
                return true;
            });
            dialog.show();
        }
    }
}
