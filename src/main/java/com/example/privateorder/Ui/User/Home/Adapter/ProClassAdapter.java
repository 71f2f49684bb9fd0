/*
 * Binds product category entries into rows with a name and a rounded image, and forwards row taps
 * to an optional listener set by the host. The image comes from the entry's thumb path joined to a
 * fixed server prefix, or from its allclass value when thumb is empty.
 */
package com.example.privateorder.Ui.User.Home.Adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class ProClassAdapter extends BaseQuickAdapter<UserHomeBannerBean.ProClassBean, BaseViewHolder> {
    public ProClassAdapter(int layoutResId, List<UserHomeBannerBean.ProClassBean> data) {
        super(layoutResId, data);
    }

    public ProClassAdapter(List<UserHomeBannerBean.ProClassBean> data) {
        super(data);
    }

    public ProClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserHomeBannerBean.ProClassBean item) {
        helper.setText(R.id.mTvUserHome,item.getName());
        // A null or empty thumb falls back to allclass, which is passed as is, without the server
        // prefix.
        if (TextUtils.isEmpty(item.getThumb())){
            GlideHelper.setRoundPsth(item.getAllclass(),helper.getView(R.id.mIvUserHome));
        }else {
            GlideHelper.setRoundPsth("http://app.shop.example/"+item.getThumb(),helper.getView(R.id.mIvUserHome));
        }
        // The listener is read at click time, so setting it after rows are bound still works. The
        // position passed is the holder's current layout position, not the one at bind time.
        helper.itemView.setOnClickListener(v -> {
          if (listenter!=null){
              listenter.ItemOnClick(v,item,helper.getLayoutPosition());
          }
        });
    }
    private ItemOnClickListenter listenter;
    public interface ItemOnClickListenter{
        void ItemOnClick(View v, UserHomeBannerBean.ProClassBean shopDataBean, int position);
    }
    public void setListenter(ItemOnClickListenter listenter) {
        this.listenter = listenter;
    }

}
