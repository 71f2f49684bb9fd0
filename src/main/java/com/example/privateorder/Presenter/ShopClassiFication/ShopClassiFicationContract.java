/*
 * Declares the paired view and presenter for a shop's category product list: the presenter takes
 * member, paging, shop and category arguments, and the view receives the resulting UserHomeBean
 * list.
 */
package com.example.privateorder.Presenter.ShopClassiFication;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

public interface ShopClassiFicationContract {
    interface View extends BaseView {
        //获取分类商品列表的数据回调
        void getShopCommodityListBean(List<UserHomeBean> shopCommodityListBean);

    }
    interface Presenter extends BasePresent<View> {
        //商家首页的分类商品列表
        void setShopCommodityListMsg(String member_id,String page,String limit,String shopid, String cid);
    }
}
