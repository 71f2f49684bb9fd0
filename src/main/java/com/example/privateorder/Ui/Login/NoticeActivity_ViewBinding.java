/*
 * Binds the notice screen's toolbar, web view and confirm button to the activity's fields, and
 * routes confirm clicks to onViewClicked through a debouncing listener. The confirm view is stored
 * separately so unbind can clear its listener after nulling the activity fields. Calling unbind
 * twice throws, because target is nulled the first time.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View mTvOkView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The error text names both the field and the method, so a missing or mistyped id reports both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.mTvOk, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.mTvOk, "field 'mTvOk'", TextView.class);
    mTvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
    target.mTvOk = null;

    mTvOkView.setOnClickListener(null);
    mTvOkView = null;
  }
}
