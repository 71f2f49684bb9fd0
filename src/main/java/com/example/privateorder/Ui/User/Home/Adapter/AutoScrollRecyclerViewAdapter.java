/*
 * Shows comment entries as an endless list. The adapter reports the maximum int as its item count
 * and maps every position back onto the real data by remainder, so scrolling keeps cycling through
 * the same comments. Each row shows the commenter's name followed by a colon, then the comment
 * text.
 */
package com.example.privateorder.Ui.User.Home.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopBean;
import com.example.privateorder.R;

import java.util.List;

/**
 * 无限轮播适配器
 */
public class  AutoScrollRecyclerViewAdapter extends BaseQuickAdapter<UserHomeShopBean.CommentBean, BaseViewHolder> {


  public AutoScrollRecyclerViewAdapter(int layoutResId, List<UserHomeShopBean.CommentBean> data) {
    super(layoutResId, data);
  }

  public AutoScrollRecyclerViewAdapter(List<UserHomeShopBean.CommentBean> data) {
    super(data);
  }

  public AutoScrollRecyclerViewAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public UserHomeShopBean.CommentBean getItem(int position) {
    final int realSize = getData().size();
    // Wraps the position onto the data; for example, with 5 comments, position 12 gives index 2.
    position = position % realSize;
    return (UserHomeShopBean.CommentBean) getData().get(position);
  }

  @Override
  public int getItemViewType(int position) {
    // Addition binds before the comparison, so the count is header rows plus data rows, with 1
    // used when that sum is zero or less. The view type is then looked up at the wrapped position.
    int itemViewCount = getHeaderLayoutCount() + getData().size()<=0?1:getHeaderLayoutCount() + getData().size();
    position = position % itemViewCount;
    return super.getItemViewType(position);
  }

  @Override
  public int getItemCount() {
    return Integer.MAX_VALUE;
  }

  @Override
  protected void convert(BaseViewHolder helper, UserHomeShopBean.CommentBean item) {
    helper.setText(R.id.mTvItemAutoScrollName,item.getComment_name()+":")
      .setText(R.id.mTvItemAutoScrollMsg,item.getComment_content());
  }

}
