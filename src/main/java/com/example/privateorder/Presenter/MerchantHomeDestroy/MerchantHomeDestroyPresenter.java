/*
 * Binds the empty destroy contract to RXPresenter, so everything here is inherited from that base
 * class.
 */
package com.example.privateorder.Presenter.MerchantHomeDestroy;

import com.example.privateorder.Mvp.RXPresenter;

public class MerchantHomeDestroyPresenter extends RXPresenter<MerchantHomeDestroyContract.View>implements MerchantHomeDestroyContract.Presenter {
}
