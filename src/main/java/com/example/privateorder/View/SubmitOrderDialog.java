/*
 * Non-cancellable message dialog with a confirm text and a close icon; the message, confirm label,
 * listener and close-icon visibility are stored by setters and copied onto the views in onCreate,
 * so they must be set before the first show().
 */
package com.example.privateorder.View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.privateorder.R;

public class SubmitOrderDialog extends Dialog {
    private TextView mTvSubmitOrderMsg,mTvSubmitOrderOk;
    private String tvMsg;
    private View.OnClickListener listener;

    /**
     * Passed straight to setVisibility on the close icon; the default 0 equals View.VISIBLE, so
     * the icon shows unless set to GONE or INVISIBLE.
     */
    private int visibility;

    private ImageView mIvSubmitOrderClose;
    private String tvOk;

    public SubmitOrderDialog(Context context) {
        super(context, R.style.PriceChangeDialog);
    }

    protected SubmitOrderDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SubmitOrderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_submit_order);
        setCanceledOnTouchOutside(false);
        // With both outside taps and Back disabled, the dialog closes only through code, such as
        // the shared listener.
        setCancelable(false);
        mTvSubmitOrderMsg = findViewById(R.id.mTvSubmitOrderMsg);
        mTvSubmitOrderOk = findViewById(R.id.mTvSubmitOrderOk);
        mIvSubmitOrderClose = findViewById(R.id.mIvSubmitOrderClose);

        mTvSubmitOrderMsg.setText(tvMsg);
        // The confirm text and the close icon share one listener, which can tell them apart by the
        // clicked view's ID.
        mTvSubmitOrderOk.setOnClickListener(listener);
        mTvSubmitOrderOk.setText(tvOk);
        mIvSubmitOrderClose.setOnClickListener(listener);
        mIvSubmitOrderClose.setVisibility(visibility);
    }

    public void setVisibility(int visibility){
        this.visibility = visibility;
    }

    public void setTvMsg(String msg) {
        this.tvMsg = msg;
    }

    public void setTvOk(String ok) {
        this.tvOk = ok;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
