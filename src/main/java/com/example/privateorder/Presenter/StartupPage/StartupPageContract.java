/*
 * Declares the startup screen's contract: setConfigMsg takes no arguments and starts a config
 * request whose ConfigBean comes back through getConfigBean.
 */
package com.example.privateorder.Presenter.StartupPage;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserHome.ConfigBean;

public interface StartupPageContract {
    interface View extends BaseView {
        //初始配置的数据回调
        void getConfigBean(ConfigBean configBean);

    }

    interface Presenter extends BasePresent<View> {
        //初始配置
        void setConfigMsg();
    }
}
