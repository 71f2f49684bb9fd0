/*
 * A dialog that shows HTML content in a WebView, with one confirm button that closes it. setMsg,
 * setUser and setOnTouchListener must be called before the first show, because onCreate reads Msg,
 * isUser and the touch listener only once; Msg must not be null at that point. When isUser is
 * true, the top image is hidden.
 */
package com.example.privateorder.View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.privateorder.R;

public class HomeNewDialog extends Dialog {
    private WebView mTvDialogMsg;
    private TextView mTvDialogOk;
    private ImageView IntegralTop;
    private String Msg;
    private boolean isUser;

    public HomeNewDialog(Context context) {
        super(context, R.style.PriceChangeDialog);
    }

    public HomeNewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected HomeNewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setUser(boolean user) {
        isUser = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_home);
        // The back key still closes the dialog; taps outside it do not.
        setCanceledOnTouchOutside(false);
        mTvDialogMsg = findViewById(R.id.mTvDialogMsg);
        mTvDialogOk = findViewById(R.id.mTvDialogOk);
        IntegralTop = findViewById(R.id.IntegralTop);
        // Each "<img" gets a width="100%" attribute so images scale to the WebView's width, e.g.
        // "<img src=a>" becomes "<img  width="100%" src=a>".
        mTvDialogMsg.loadDataWithBaseURL("http://app.example/", Msg.replace("<img", "<img  width=\"100%\""), "text/html", "UTF-8", null);
        mTvDialogMsg.setOnTouchListener(onTouchListener);

        mTvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (isUser)
            IntegralTop.setVisibility(View.GONE);
        else
            IntegralTop.setVisibility(View.VISIBLE);


    }

    private View.OnTouchListener onTouchListener;

    /**
     * Stored for the WebView, not for the dialog window; it takes effect only if it is set before
     * onCreate runs.
     */
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }
}
