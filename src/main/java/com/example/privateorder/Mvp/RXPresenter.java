package com.example.privateorder.Mvp;

import android.content.Context;

import org.reactivestreams.Subscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base presenter: holds the attached view and context, and the requests it started, which are
 * disposed when the view goes.
 */
public class RXPresenter<T extends BaseView> implements BasePresent<T> {

    protected T mView;
    protected Context mContext;
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Takes the subscriber that subscribeWith returns; every CommonSubscriber is also a
     * Disposable.
     */
    protected void addSubscribe(Subscriber<?> subscriber) {
        // Created lazily on the first request.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The cast throws for a Subscriber that is not also a Disposable.
        mCompositeDisposable.add((Disposable) subscriber);
    }

    @Override
    public void UpView(T mView, Context mContext) {
        // Set before initEventAndData runs, so requests started there can reach the view.
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void UpView() {
        if (mCompositeDisposable != null) {
            // clear() rather than dispose(): the container stays usable, so requests added later
            // are still tracked.
            mCompositeDisposable.clear();
        }
    }
}
