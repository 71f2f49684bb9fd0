/*
 * Shows points-history rows from MyIntegralBean.DatasBean through BaseQuickAdapter. Each row gets
 * the entry's detail text, its time and the signed integral amount. The three constructors only
 * forward the layout id and data to the base class.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MyIntegral.MyIntegralBean;
import com.example.privateorder.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyIntegralAdapter extends BaseQuickAdapter<MyIntegralBean.DatasBean, BaseViewHolder> {


    public MyIntegralAdapter(int layoutResId, @Nullable List<MyIntegralBean.DatasBean> data) {
        super(layoutResId, data);
    }

    public MyIntegralAdapter(@Nullable List<MyIntegralBean.DatasBean> data) {
        super(data);
    }

    public MyIntegralAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert( @NotNull BaseViewHolder helper, MyIntegralBean.DatasBean item) {
        helper.setText(R.id.mTvItemTlt,item.getDetail())
                .setText(R.id.mTvItemTime,item.getTime());
        //symbol=1 为添加
        if (item.getSymbol()==1){
            helper.setText(R.id.mTvItemIntegral,"+"+item.getIntegral());
        }
        //symbol=2 为减少
        if (item.getSymbol()==2){
            helper.setText(R.id.mTvItemIntegral,"-"+item.getIntegral());
        }
    }
}
