/*
 * Hosts a two-tab screen in one FrameLayout, with a conversation-list tab and an order tab.
 * initEventAndData reuses any fragments the FragmentManager already holds under the tags tabMsg
 * and tabOrder and adds only the missing ones. selectTab then shows the chosen fragment, hides the
 * other, and swaps each tab's icon and text colour. Taps on the two tab rows go through
 * onViewClicked to selectTab. The back key needs two presses within two seconds before every
 * activity is finished.
 */
package com.example.privateorder.Ui.CustomerServic;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.AppManager;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.CustomerServicOrderFragment;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

public class CustomerServicMainActivity extends BaseActivity {

    @BindView(R.id.fmLayout)
    FrameLayout fmLayout;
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
    //定义底部tab索引
    private int mIndex = 0;


    private Fragment[] tabfragment;
    private ImageView tabViews[];
    private TextView textviews[];
    /**
     * res_normal, res_selected, color_normal and color_selected follow the same order as
     * tabfragment, tabViews and textviews: slot 0 is the message tab and slot 1 the order tab. A
     * new tab needs an entry in every one of these arrays.
     */
    private int res_normal[] = {
            R.mipmap.msg_gray,
            R.mipmap.shop_older_gray,
    };
    private int res_selected[] = {
            R.mipmap.msg_red,
            R.mipmap.shop_older_red,
    };
    private int color_normal[] = {R.color.hl_6x3,R.color.hl_6x3,};
    private int color_selected[] = {R.color.home_select, R.color.home_select,};
    //定义fragment
    Fragment CustomerServiceFragment;
    Fragment CustomerServicOrderFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_servic_main;
    }

    @Override
    public void initEventAndData() {
        // Looking the fragments up by tag first prevents duplicates when the activity is
        // recreated, because the FragmentManager restores fragments it already added under these
        // tags.
        Fragment restoredMsg = getSupportFragmentManager().findFragmentByTag("tabMsg");
        Fragment restoredOrder = getSupportFragmentManager().findFragmentByTag("tabOrder");
        CustomerServiceFragment = restoredMsg != null ? restoredMsg : new CustomerServicMessageFragment();
        CustomerServicOrderFragment = restoredOrder != null ? restoredOrder : new CustomerServicOrderFragment();
        tabfragment = new Fragment[]{CustomerServiceFragment, CustomerServicOrderFragment};
        tabViews = new ImageView[]{ivMsg, ivMy};
        textviews = new TextView[]{tvMsg, tvMy};
        //根据Index来默认显示activity_main第一个页面
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        if (restoredMsg == null) {
            fragmentTransaction.add(R.id.fmLayout, CustomerServiceFragment, "tabMsg");
        }
        if (restoredOrder == null) {
            fragmentTransaction.add(R.id.fmLayout, CustomerServicOrderFragment, "tabOrder");
        }
        fragmentTransaction.commit();

        tabViews[mIndex].performClick();//模拟一次点击，既进去后选择第一项
        // Applies the starting selection for mIndex, showing that fragment and hiding the other
        // within one transaction.
        selectTab(mIndex);
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)   //状态栏颜色
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * is always more than 2000 ms later, so it only shows the hint.
     */
    private long firstExitClickTime = 0;

    @OnClick({R.id.llMsg, R.id.llMy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llMsg:
                selectTab(0);
                break;
            case R.id.llMy:
                selectTab(1);
                break;
        }
    }

    /**
     * Needs tabfragment, tabViews and textviews to be filled by initEventAndData first. For index
     * 1, tabfragment[1] is shown with the selected icon and colour, while tabfragment[0] is hidden
     * with the normal icon and colour, all in one committed transaction.
     */
    private void selectTab(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        for (int i = 0; i < tabViews.length; i++) {
            if (i == index) {
                fragmentTransaction.show(tabfragment[i]);
                tabViews[i].setImageResource(res_selected[i]);
                textviews[i].setTextColor(getResources().getColor(
                        color_selected[i]));
            } else {
                fragmentTransaction.hide(tabfragment[i]);
                tabViews[i].setImageResource(res_normal[i]);
                textviews[i].setTextColor(getResources().getColor(
                        color_normal[i]));
            }
        }
        fragmentTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, which is not above 2000, so
        // the second press finishes all activities. A press at 13000 after one at 10000 shows the
        // hint again and resets the time. After finishing, control falls through to return false,
        // as it does for every other key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstExitClickTime > 2000) {
                ToastUtil.show(R.string.em_double_click_exit_app);
                firstExitClickTime = secondTime;
                return true;
            } else {
                AppManager.getAppManager().finishAllAcivity();
            }
        }
        return false;
    }
}
