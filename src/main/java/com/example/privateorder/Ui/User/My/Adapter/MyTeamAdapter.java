/*
 * Shows team-member rows from MyTeamBean via BaseQuickAdapter. Each row has a rounded avatar
 * loaded from head_img with a fixed host prefix, the name and the addtime value. Type 2 items also
 * get a shop icon to the right of the name. The constructors forward the layout id and data to the
 * base class.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MyTeam.MyTeamBean;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamBean, BaseViewHolder> {
    public MyTeamAdapter(int layoutResId, @Nullable List<MyTeamBean> data) {
        super(layoutResId, data);
    }

    public MyTeamAdapter(@Nullable List<MyTeamBean> data) {
        super(data);
    }

    public MyTeamAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyTeamBean item){
        TextView mTvItemTeamName = helper.getView(R.id.mTvItemTeamName);
        ImageView imageView = helper.getView(R.id.mIvTeam);
        GlideHelper.setRoundedCornersPash("http://api.shop.example/"+item.getHead_img(),imageView,true,true,true,true);
        mTvItemTeamName.setText(item.getName());
        helper.setText(R.id.mTvItemTeamTime,item.getAddtime());
        // Type 1 clears all compound drawables, and type 2 puts the shop icon in the right-hand
        // slot. The clearing matters because a recycled row may still show the icon from an
        // earlier type 2 item.
        if (item.getType()==1){
            mTvItemTeamName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        if (item.getType()==2){
            mTvItemTeamName.setCompoundDrawablesWithIntrinsicBounds(null,null,this.mContext.getResources().getDrawable(R.mipmap.my_myteam_shopo),null);

        }
    }

}
