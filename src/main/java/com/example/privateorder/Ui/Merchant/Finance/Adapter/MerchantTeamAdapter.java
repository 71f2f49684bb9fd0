/*
 * Renders team members in a list, showing a rounded avatar loaded from the fixed host plus the
 * member's image path, the name, and the addtime value. A trailing icon beside the name is shown
 * only for type 2 members.
 */
package com.example.privateorder.Ui.Merchant.Finance.Adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MyTeam.MyTeamBean;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class MerchantTeamAdapter extends BaseQuickAdapter<MyTeamBean, BaseViewHolder> {

    public MerchantTeamAdapter(int layoutResId, List<MyTeamBean> data) {
        super(layoutResId, data);
    }

    public MerchantTeamAdapter(List<MyTeamBean> data) {
        super(data);
    }

    public MerchantTeamAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean item) {

        TextView mTvItemTeamName = helper.getView(R.id.mTvItemTeamName);

        GlideHelper.setRoundedCornersPash("http://app.example/" + item.getHead_img(), helper.getView(R.id.mIvTeam), true, true, true, true);
        mTvItemTeamName.setText(item.getName());
        helper.setText(R.id.mTvItemTeamTime,item.getAddtime());
        // Type 1 clears the name's compound drawables so that a recycled row which last showed a
        // type 2 member loses its icon; other types leave the drawables unchanged.
        if (item.getType()==1){
            mTvItemTeamName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (item.getType()==2){
            mTvItemTeamName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.my_myteam_shopo), null);

        }
    }
}
