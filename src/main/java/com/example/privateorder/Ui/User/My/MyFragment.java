package com.example.privateorder.Ui.User.My;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.ImgText;
import com.example.privateorder.Presenter.UserMy.UsetMyBean;
import com.example.privateorder.Presenter.UserMy.UsetMyContract;
import com.example.privateorder.Presenter.UserMy.UsetMyPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.MyFragmentAdapter;
import com.example.privateorder.Util.SPCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer's "My" tab: a header row with avatar, name and the order badges, then the menu rows.
 * The header is reloaded every time the tab or the screen comes back into view.
 */
public class MyFragment extends BaseFragment<UsetMyPresenter> implements UsetMyContract.View {

    /**
     * Filled by MyFragment_ViewBinding from R.id.recyclerMy and set back to null on unbind.
     */
    @BindView(R.id.recyclerMy)
    RecyclerView recyclerMy;

    private MyFragmentAdapter myFragmentAdapter;
    /**
     * Menu rows; MyFragmentAdapter picks each row's target by its index, so the order matters.
     */
    private List<ImgText> mList = new ArrayList<>();
    /**
     * True once the first show has loaded the header, so later shows reload it.
     */
    private boolean isShown;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        // mList outlives the view, so clearing it keeps a rebuilt view from showing each row
        // twice.
        mList.clear();
        mList.add(new ImgText(R.mipmap.shop_finance_gray, "我的积分"));
        mList.add(new ImgText(R.mipmap.my_myteam_shopo, "我的团队"));
        mList.add(new ImgText(R.mipmap.attention_yes, "我的收藏"));
        mList.add(new ImgText(R.mipmap.divided_into, "我的邀请码"));
        mList.add(new ImgText(R.mipmap.shop_shop_gray, "商家入口"));
        mList.add(new ImgText(R.mipmap.msg_gray, "联系客服"));
        myFragmentAdapter = new MyFragmentAdapter(mContext, mList);
        // The cached name and avatar fill the header until the reply arrives, with no badges.
        myFragmentAdapter.setUpData(SPCommon.getString("nickname", ""), SPCommon.getString("headpic", ""), 0, 0, 0);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerMy.setLayoutManager(manager);
        recyclerMy.setAdapter(myFragmentAdapter);
    }

    @Override
    public void initEventAndData() {
        // Set when the first load starts, so onResume and onHiddenChanged reload only after it.
        isShown = true;
        mPresenter.setPersonalMsg(SPCommon.getString("member_id", ""));
    }

    @Override
    public void onResume() {
        // Read before the super call. If that call starts the first load, wasShown is still false
        // and no second request goes out.
        boolean wasShown = isShown;
        super.onResume();
        // Back from another screen (a new avatar or name, a paid order): reload the header.
        if (wasShown && !isHidden()) {
            mPresenter.setPersonalMsg(SPCommon.getString("member_id", ""));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        boolean wasShown = isShown;
        // Read before the super call for the same reason as in onResume: a first load is never
        // doubled.
        super.onHiddenChanged(hidden);
        if (wasShown && !hidden) {
            mPresenter.setPersonalMsg(SPCommon.getString("member_id", ""));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view starts over, and its first show loads through initEventAndData again.
        isShown = false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true);
    }

    @Override
    public void getPersonalBean(UsetMyBean bean) {
        // A null reply leaves the header with the cached name and avatar.
        if (bean == null) {
            return;
        }
        // Cached for the screens that read them (personal information, chat).
        if (!TextUtils.isEmpty(bean.getNickname())) {
            SPCommon.setString("nickname", bean.getNickname());
        }
        if (!TextUtils.isEmpty(bean.getHeadpic())) {
            SPCommon.setString("headpic", bean.getHeadpic());
        }
        // Empty names and avatars from the reply are still shown, though only non-empty ones were
        // cached.
        myFragmentAdapter.setUpData(bean.getNickname(), bean.getHeadpic(),
                bean.getPayment_num(), bean.getReceived_num(), bean.getComment_num());
    }
}
