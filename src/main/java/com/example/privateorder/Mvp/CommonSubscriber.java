package com.example.privateorder.Mvp;

import android.content.Context;

import java.io.IOException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

/**
 * Subscriber of every request: the data goes to _onNext, a failure to _onError with the server's
 * code and message, or -1 and a short text when the server could not be reached.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    protected Context mContext;

    protected CommonSubscriber(Context context) {
        this.mContext = context;
    }

    protected CommonSubscriber(Context context, boolean isShowErrorState) {
        this(context);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // ApiException comes from RxUtil for any answer other than 200 with data. Its message is
        // the server's msg.
        if (e instanceof ApiException) {
            _onError(((ApiException) e).code, e.getMessage());
        } else if (e instanceof HttpException) {
            // A non-2xx HTTP status: the status code is passed on with a fixed text.
            _onError(((HttpException) e).code(), "服务器异常");
        } else if (e instanceof IOException) {
            // Any I/O failure, such as a timeout or no connection, gives -1 and a fixed text.
            _onError(-1, "网络连接失败");
        } else {
            // String.valueOf turns a null message into the text "null", so _onError never gets
            // null here.
            _onError(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(int code, String message);
}
