/*
 * Robolectric tests of the request path. The first runs the startup presenter against a local test
 * server and runs the main looper until the view has either a config or an error. The second feeds
 * a failed response straight into RxUtil.handleResult and checks that the code and message reach
 * _onError.
 */
package com.example.privateorder.Mvp;

import com.example.privateorder.Presenter.StartupPage.StartupPageContract;
import com.example.privateorder.Presenter.StartupPage.StartupPagePresenter;
import com.example.privateorder.Presenter.UserHome.ConfigBean;
import com.example.privateorder.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Flowable;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The request plumbing every screen rests on: presenter -> api -> RxUtil -> CommonSubscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {

    /**
     * Records whichever callback the presenter makes, so the test can tell success from failure.
     */
    static class ConfigView implements StartupPageContract.View {
        ConfigBean config;
        Integer errorCode;

        @Override
        public void getConfigBean(ConfigBean configBean) {
            config = configBean;
        }

        @Override
        public void showError(int code, String msg) {
            errorCode = code;
        }

        @Override
        public void useNightMode(boolean isNight) {
        }
    }

    @Test
    public void presenterGetsTheServersDataOnTheMainThread() throws Exception {
        StubServer server = TestServer.start();
        try {
            ConfigView view = new ConfigView();
            StartupPagePresenter presenter = new StartupPagePresenter();
            presenter.UpView(view, RuntimeEnvironment.getApplication());
            presenter.setConfigMsg();
            // Ending on either field lets an error fail the assertNull below instead of timing
            // out.
            TestServer.waitFor(() -> view.config != null || view.errorCode != null);
            assertNull(view.errorCode);
            // Compares with the server's seeded store, so the test follows any change to the seed
            // data.
            assertEquals(server.store.config.get("kefu_phone"), view.config.getKefu_phone());
        } finally {
            server.stop();
        }
    }

    @Test
    public void failureCodeAndMessageReachOnError() {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = 300;
        response.msg = "没有更多数据";
        final Object[] got = new Object[2];
        Flowable.just(response).compose(RxUtil.<String>handleResult()).subscribe(new CommonSubscriber<String>(null) {
            @Override
            protected void _onNext(String s) {
                got[0] = s;
            }

            @Override
            protected void _onError(int code, String message) {
                // got[0] takes the code here and the value in _onNext, so the first assert only
                // passes if the error path ran with code 300.
                got[0] = code;
                got[1] = message;
            }
        });
        assertEquals(300, got[0]);
        assertEquals("没有更多数据", got[1]);
    }
}
