/*
 * Connects ChatActivity's four views and routes taps on the send button, debounced, to its
 * onViewClicked(View). The constructor must run after the layout is inflated. unbind() runs once
 * afterwards: it nulls the activity's fields, then removes the listener through the view saved in
 * mTvChatSendView.
 */
package com.example.privateorder.Ui.User.Msg.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the chat screen's views; the send button's clicks go to onViewClicked.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept apart from target.mTvChatSend because unbind() nulls that field before it removes the
   * listener.
   */
  private View mTvChatSendView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the listener can capture it. The listener holds the activity until unbind()
   * detaches it.
   */
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerChat = Utils.findRequiredViewAsType(source, R.id.recyclerChat, "field 'recyclerChat'", RecyclerView.class);
    target.mEtChatMsg = Utils.findRequiredViewAsType(source, R.id.mEtChatMsg, "field 'mEtChatMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvChatSend, "field 'mTvChatSend' and method 'onViewClicked'");
    target.mTvChatSend = Utils.castView(view, R.id.mTvChatSend, "field 'mTvChatSend'", TextView.class);
    mTvChatSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler reads only the message box, so the tapped view passed in is not
        // used there.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerChat = null;
    target.mEtChatMsg = null;
    target.mTvChatSend = null;

    // Detaching the listener drops the anonymous object that holds the activity. Without this, the
    // button would keep the activity reachable.
    mTvChatSendView.setOnClickListener(null);
    mTvChatSendView = null;
  }
}
