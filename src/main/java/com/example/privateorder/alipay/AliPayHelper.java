package com.example.privateorder.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs an Alipay payment: PayTask blocks until Alipay answers, so it runs on a worker thread, and
 * the result is handed back on the main thread.
 */
public class AliPayHelper {

    private static final AliPayHelper INSTANCE = new AliPayHelper();

    /**
     * Bound to the main looper, so whatever thread posts, the callback runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static AliPayHelper getInstance() {
        return INSTANCE;
    }

    /**
     * orderInfo is the signed order string the server made.
     */
    public void pay(Activity activity, String orderInfo, AliPayCallback callback) {
        // A new thread for each payment, because PayTask blocks until Alipay answers.
        new Thread(() -> {
            // true lets the SDK show its own loading view while it works.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // The callback always runs on the main thread, so it may touch views.
            mHandler.post(() -> callback.result(new PayResult(result)));
        }).start();
    }

    public interface AliPayCallback {
        void result(PayResult result);
    }
}
