/*
 * Gives every screen the shared MVP lifecycle. onCreate runs layout, view binding, AppManager
 * registration, status bar setup, reflective presenter creation and attachment, then subclass
 * setup, in that order. onDestroy detaches the presenter, unbinds the views and unregisters the
 * activity. The class also forwards permission results to EasyPermissions and offers class-based
 * startActivity shortcuts. createPresenter is shared with BaseFragment.
 */
package com.example.privateorder.App;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of every screen: sets the layout, binds the views, creates the presenter named by the
 * type argument and attaches this view to it, then hands over to initEventAndData().
 */
public abstract class BaseActivity<T extends BasePresent> extends AppCompatActivity implements BaseView {

    protected T mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind on the next lines, because binding looks
        // views up in the inflated content.
        setContentView(getLayoutId());
        mContext = this;
        mUnbinder = ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        statusBar();
        // Uses the runtime subclass, so the presenter type comes from the concrete screen's
        // declaration.
        mPresenter = createPresenter(getClass());
        if (mPresenter != null) {
            // The view is attached before initEventAndData, so requests the subclass starts there
            // can already report back to it.
            mPresenter.UpView(this, this);
        }
        // Subclass setup runs last, when views, presenter and status bar are all ready.
        initEventAndData();
    }

    /**
     * Builds the presenter from the class's BaseActivity type argument; a raw subclass has none.
     */
    @SuppressWarnings("unchecked")
    static <P> P createPresenter(Class<?> cls) {
        // Walks up the hierarchy until a superclass has a presenter type argument. For
        // LoginActivity extends BaseActivity<LoginPresenter>, the first step finds LoginPresenter.
        // The getSuperclass check stops at Object, so the loop ends with null.
        while (cls != null && cls.getSuperclass() != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Only the first type argument is checked. A type variable there is not a Class
                // and is skipped, and the walk climbs further.
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && BasePresent.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // Needs a no-argument constructor that can be called. A missing or
                        // inaccessible one surfaces as IllegalStateException in onCreate.
                        return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        // No presenter: onCreate and onDestroy both guard against this null.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Clears the presenter's pending requests, so no callback reaches a destroyed screen.
            mPresenter.UpView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, EasyPermissions callbacks on this activity would never fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public abstract int getLayoutId();

    public abstract void initEventAndData();

    public abstract void statusBar();

    @Override
    public void showError(int code, String msg) {
        // Default handling ignores the code and just toasts the message; screens override this to
        // react to specific codes.
        ToastUtil.show(msg);
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        startActivity(new Intent(this, cls).putExtras(extras));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtras(extras), requestCode);
    }
}
