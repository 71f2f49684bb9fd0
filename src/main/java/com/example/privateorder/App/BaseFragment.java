/*
 * Gives fragments the same MVP plumbing as BaseActivity, with a load deferred until the fragment
 * is first actually visible. Views are bound and the presenter is attached in onViewCreated. Both
 * onResume and onHiddenChanged funnel into one guarded lazyLoad that fires at most once per view.
 * onDestroyView clears requests and resets the flag, so a rebuilt view loads again.
 */
package com.example.privateorder.App;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates and binds the layout, creates and attaches the presenter,
 * calls initEventAndDataNoLazy() once the view is bound and initEventAndData() the first time
 * the fragment is shown.
 */
public abstract class BaseFragment<T extends BasePresent> extends Fragment implements BaseView {

    protected T mPresenter;
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    private Unbinder mUnbinder;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        mUnbinder = ButterKnife.bind(this, view);
        // Same reflective lookup as activities, starting from the fragment's own class.
        mPresenter = BaseActivity.createPresenter(getClass());
        if (mPresenter != null) {
            // The host activity serves as the presenter's context.
            mPresenter.UpView(this, getActivity());
        }
        initEventAndDataNoLazy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment becomes visible either by resuming or by being unhidden in a show/hide
        // transaction, so both paths call lazyLoad.
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    private void lazyLoad() {
        // A hidden fragment that resumes is skipped. A later onHiddenChanged(false) while it is
        // resumed then loads it exactly once.
        if (!isLoaded && !isHidden() && isResumed()) {
            isLoaded = true;
            // Must run before init, because it assigns mImmersionBar; an override must assign the
            // field too.
            initImmersionBar();
            mImmersionBar.init();
            initEventAndData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.UpView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Reset so the next onViewCreated/onResume cycle loads the new views again.
        isLoaded = false;
    }

    public abstract int getLayoutId();

    public abstract void initEventAndData();

    public void initEventAndDataNoLazy() {
    }

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
