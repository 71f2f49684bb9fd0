package com.example.privateorder.Mvp;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx transformers for every request: the thread switch, and the unwrapping of the server's
 * envelope into its data or an ApiException with the server's code and message.
 */
public class RxUtil {

    /**
     * Work on the IO thread, results on the main thread. The return type is raw so that callers
     * may name the payload type, as some do.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> FlowableTransformer rxSchedulerHelper() {
        // subscribeOn runs the network call on the IO pool. observeOn delivers onNext and onError
        // on the main thread, where views may be touched.
        return (FlowableTransformer) upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        // Success needs both code 200 and non-null data. Anything else becomes an ApiException
        // with the server's code and msg. For example, a 200 with null data reaches _onError as
        // code 200.
        return upstream -> upstream.flatMap(response -> response.success() && response.data != null
                ? Flowable.just(response.data)
                : Flowable.error(new ApiException(response.code, response.msg)));
    }

    public static <T> FlowableTransformer<BaseResponseList<T>, List<T>> handleResultList() {
        // Same rule for list answers; an empty list is non-null and still counts as success.
        return upstream -> upstream.flatMap(response -> response.success() && response.data != null
                ? Flowable.just(response.data)
                : Flowable.error(new ApiException(response.code, response.msg)));
    }
}
