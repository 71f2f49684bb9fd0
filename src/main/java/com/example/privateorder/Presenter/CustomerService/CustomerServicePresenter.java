package com.example.privateorder.Presenter.CustomerService;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

/**
 * Requests the customer-service list for the given shop and hands it to the view.
 */
public class CustomerServicePresenter extends RXPresenter<CustomerServiceContract.View> implements CustomerServiceContract.Presenter {

    @Override
    public void setCustomerServiceMsg(String shop_id) {
        // Only the shop_id argument is sent; this request has no paging.
        addSubscribe(api.createService().setCustomerServiceMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<CustomerServiceBean>>(mContext) {
                    @Override
                    protected void _onNext(List<CustomerServiceBean> bean) {
                        // The whole list arrives in one callback.
                        mView.getCustomerServiceBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // On failure the view gets the code and message and no list.
                        mView.showError(code, message);
                    }
                }));
    }
}
