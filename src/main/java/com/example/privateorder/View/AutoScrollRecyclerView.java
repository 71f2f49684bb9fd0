/*
 * A RecyclerView that scrolls itself on an RxJava timer whose ticks run on the main thread. Both
 * start methods first dispose any running timer, so only one mode runs at a time, and stop
 * disposes it.
 */
package com.example.privateorder.View;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.App.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AutoScrollRecyclerView extends RecyclerView{

    private LinearSmoothScroller mScroller;
    private Disposable mAutoTask;

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Continuous mode: after 1000 ms it scrolls 20 px down every 100 ms, which is about 200 px per
     * second.
     */
    public void StartStreaming() {
        if (mAutoTask != null && !mAutoTask.isDisposed())
            mAutoTask.dispose();

        mAutoTask = Observable.interval(1000, 100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                smoothScrollBy(0, 20);
            }
        });
    }

    /**
     * Item mode: after 1 s and then every 2 s, it smooth-scrolls to the next item position and
     * snaps that item to the top.
     */
    public void StartItemScroll(LayoutManager layoutManager) {
        mScroller = new LinearSmoothScroller(BaseApplication.getContexe()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel; dividing by density keeps the speed steady in dp, e.g.
                // 1.5 ms per pixel at density 2. Larger values scroll slower.
                return 3f / displayMetrics.density;
            }
        };

        if (mAutoTask != null && !mAutoTask.isDisposed())
            mAutoTask.dispose();

        mAutoTask = Observable.interval(1, 2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The interval counter 0, 1, 2, ... is used directly as the target adapter
                // position, so the ticks go to item 0, then item 1, and so on.
                mScroller.setTargetPosition(aLong.intValue());
                layoutManager.startSmoothScroll(mScroller);
            }
        });

    }

    public void stop(){
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }

}
