/*
 * User-side home screen that hosts three tab fragments in one container and switches among them by
 * showing one and hiding the others, recolouring the tab icons and labels to match. Fragments are
 * looked up by tag before being created, so instances the fragment manager has restored are reused
 * rather than duplicated. Parallel arrays tie tab indexes 0, 1 and 2 to a fragment, icon, label,
 * drawables and colours. Back has to be pressed twice within two seconds to close every activity.
 */
package com.example.privateorder.Ui.User;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.AppManager;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.UserHomeFragment;
import com.example.privateorder.Ui.User.Msg.MsgFragment;
import com.example.privateorder.Ui.User.My.MyFragment;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

public class UserMainActivity extends BaseActivity {
    @BindView(R.id.fmLayout)
    FrameLayout fmLayout;
    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.llHome)
    LinearLayout llHome;
    @BindView(R.id.ivMsg)
    ImageView ivMsg;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.llMsg)
    LinearLayout llMsg;
    @BindView(R.id.ivMy)
    ImageView ivMy;
    @BindView(R.id.tvMy)
    TextView tvMy;
    @BindView(R.id.llMy)
    LinearLayout llMy;
    //引用
    BaseFragment  UserHomeFragment;
    BaseFragment MsgFragment;
    BaseFragment MyFragment;

    //数组
    private TextView textviews[];
    private BaseFragment tabfragment[];
    private ImageView tabViews[];

    /**
     * Icon for each tab when it is not selected; res_selected holds the selected icon at the same
     * index.
     */
    private int[] res_normal = {
            R.mipmap.home_gray,
            R.mipmap.msg_gray,
            R.mipmap.my_gray};
    private int[] res_selected = {
            R.mipmap.home_red,
            R.mipmap.msg_red,
            R.mipmap.my_red};


    /**
     * Colour resource ids, resolved through getResources() when applied; all three tabs share one
     * colour in each state.
     */
    private int[] color_normal = {
            R.color.hl_6x3,
            R.color.hl_6x3,
            R.color.hl_6x3};
    private int[] color_selected = {
            R.color.home_select_user,
            R.color.home_select_user,
            R.color.home_select_user};


    private int mIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_main;
    }

    /**
     * Empty override, so errors reported to this screen produce no message or UI change here.
     */
    @Override
    public void showError(int errCode, String errorMsg) {

    }


    @Override
    public void initEventAndData() {
        //初始化
         UserHomeFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("home");
         if (UserHomeFragment == null) UserHomeFragment = new UserHomeFragment();
         MsgFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("msg");
         if (MsgFragment == null) MsgFragment = new MsgFragment();
         MyFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("my");
         if (MyFragment == null) MyFragment = new MyFragment();
        //数组
         tabfragment = new BaseFragment[]{UserHomeFragment,MsgFragment, MyFragment };
        tabViews = new ImageView[]{ivHome, ivMsg, ivMy};
        textviews = new TextView[]{tvHome, tvMsg, tvMy };
        //添加
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // The isAdded checks skip fragments the manager already holds, which would otherwise be
        // added to fmLayout a second time.
        if (!UserHomeFragment.isAdded()) trans.add(R.id.fmLayout, UserHomeFragment, "home");
        if (!MsgFragment.isAdded()) trans.add(R.id.fmLayout, MsgFragment, "msg");
        if (!MyFragment.isAdded()) trans.add(R.id.fmLayout, MyFragment, "my");
        trans.commit();
        // Goes through the bound click handler, which maps llHome to selectTab(0), so the first
        // tab starts visible and highlighted. The add transaction is committed first, so show and
        // hide act on fragments that have already been added.
        llHome.performClick();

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

    @OnClick({R.id.llHome, R.id.llMsg, R.id.llMy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llHome:
                selectTab(0);
                break;
            case R.id.llMsg:
                selectTab(1);
                break;
            case R.id.llMy:
                selectTab(2);
                break;
        }
    }


    /**
     * Puts every show and hide in one transaction so the switch applies as a single step. For
     * example, selectTab(1) shows MsgFragment, hides the other two, and gives index 1 the selected
     * icon and colour.
     */
    private void selectTab(int i) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int j = 0; j < tabViews.length; j++) {
            if (j == i) {
                ft.show(tabfragment[j]);
                tabViews[j].setImageResource(res_selected[j]);
                textviews[j].setTextColor(getResources().getColor(color_selected[j]));
            } else {
                ft.hide(tabfragment[j]);
                tabViews[j].setImageResource(res_normal[j]);
                textviews[j].setTextColor(getResources().getColor(color_normal[j]));

            }
        }
        ft.commit();
    }

    private long firstExitClickTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // firstExitClickTime starts at 0, so the first Back always shows the hint. Example:
            // Back at 10,000 ms stores 10,000; Back at 11,500 ms gives 1,500, which is not over
            // 2,000, so all activities finish.
            long secondClickTime = System.currentTimeMillis();
            if (secondClickTime - firstExitClickTime > 2000) {
                ToastUtil.show(R.string.em_double_click_exit_app);
                firstExitClickTime = secondClickTime;
                // Consumes the first press so the activity stays open.
                return true;
            } else {
                AppManager.getAppManager().finishAllAcivity();
            }
        }
        // Reached by the second quick Back and by every other key, handing the event back
        // unconsumed.
        return false;
    }
}
