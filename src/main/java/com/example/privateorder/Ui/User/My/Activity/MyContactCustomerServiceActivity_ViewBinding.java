/*
 * Binds the customer-service screen's toolbar, two action rows and mailbox text into
 * MyContactCustomerServiceActivity. Clicks on the rows and on the mailbox are pointed at the
 * activity's onViewClicked(View). The handles kept for the three clickable views exist so unbind
 * can detach their listeners. unbind must come after the constructor and only once, and it leaves
 * the activity's view fields null.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MyContactCustomerServiceActivity_ViewBinding implements Unbinder {
  private MyContactCustomerServiceActivity target;

  /**
   * Clickable views remembered only for unbind; the toolbar is bound as a plain field and needs no
   * handle.
   */
  private View timelyCommunicationView;

  private View telephoneDialingView;

  private View mailboxView;

  public MyContactCustomerServiceActivity_ViewBinding(MyContactCustomerServiceActivity target) {
    // Using the decor view means the lookup searches the whole window, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyContactCustomerServiceActivity_ViewBinding(final MyContactCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    // Fails with an exception naming this field and method if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.mLlTimelyCommunication, "field 'mLlTimelyCommunication' and method 'onViewClicked'");
    target.mLlTimelyCommunication = Utils.castView(view, R.id.mLlTimelyCommunication, "field 'mLlTimelyCommunication'", LinearLayout.class);
    timelyCommunicationView = view;
    // A repeat click that arrives before the listener re-arms on the main thread is dropped, which
    // keeps the dialer or clipboard action from firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlTelephoneDialing, "field 'mLlTelephoneDialing' and method 'onViewClicked'");
    target.mLlTelephoneDialing = Utils.castView(view, R.id.mLlTelephoneDialing, "field 'mLlTelephoneDialing'", LinearLayout.class);
    telephoneDialingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMailbox, "field 'mTvMailbox' and method 'onViewClicked'");
    target.mTvMailbox = Utils.castView(view, R.id.mTvMailbox, "field 'mTvMailbox'", TextView.class);
    mailboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyContactCustomerServiceActivity target = this.target;
    // target is cleared before the fields, so any second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mLlTimelyCommunication = null;
    target.mLlTelephoneDialing = null;
    target.mTvMailbox = null;

    timelyCommunicationView.setOnClickListener(null);
    timelyCommunicationView = null;
    telephoneDialingView.setOnClickListener(null);
    telephoneDialingView = null;
    mailboxView.setOnClickListener(null);
    mailboxView = null;
  }
}
