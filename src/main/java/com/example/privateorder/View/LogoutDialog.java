/*
 * A two-button confirmation dialog whose title, button labels, text colours and click listeners
 * are stored by setters and applied to the views only once, in onCreate through initView. The
 * setters therefore have to be called before the first show(); values set afterwards stay in the
 * fields and never reach the views. Neither button dismisses the dialog on its own, so closing it
 * is left to the supplied listeners.
 */
package com.example.privateorder.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.privateorder.R;

public class LogoutDialog extends Dialog {

    private TextView yes;
    private TextView no;
    private TextView titleTv;

    private View.OnClickListener YesOnclick, NoOnclick;
    private String noStr, yesStr, tltMsg;
    /**
     * The colour fields hold colour resource IDs, not colour values; initView resolves them with
     * getColor, and each one defaults to R.color.hl_6x3.
     */
    private int YesTextColor = R.color.hl_6x3;
    private int NoTextColor = R.color.hl_6x3;
    private int TltTextColor = R.color.hl_6x3;
    private Context mContext;

    public LogoutDialog(Context context) {
        super(context, R.style.PriceChangeDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        // Only a tap outside is disabled; the Back key can still cancel the dialog, since
        // setCancelable is left untouched.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        yes = findViewById(R.id.tvDialogOk);
        no = findViewById(R.id.tvDialogCancel);
        titleTv = findViewById(R.id.tvTlt);

        no.setText(noStr);

        titleTv.setText(tltMsg);

        yes.setText(yesStr);

        no.setTextColor(mContext.getResources().getColor(NoTextColor));
        titleTv.setTextColor(mContext.getResources().getColor(TltTextColor));
        yes.setTextColor(mContext.getResources().getColor(YesTextColor));

        no.setOnClickListener(NoOnclick);
        yes.setOnClickListener(YesOnclick);
    }

    public void setNoStr(String noStr) {
        this.noStr = noStr;
    }

    public void setNoTextColor(int noTextColor) {
        NoTextColor = noTextColor;
    }

    public void setTltMsg(String tltMsg) {
        this.tltMsg = tltMsg;
    }

    public void setTltTextColor(int tltTextColor) {
        TltTextColor = tltTextColor;
    }

    public void setYesStr(String yesStr) {
        this.yesStr = yesStr;
    }

    public void setYesTextColor(int yesTextColor) {
        YesTextColor = yesTextColor;
    }

    public void setYesOnclickListener(View.OnClickListener onclick) {
        YesOnclick = onclick;
    }

    public void setNoOnclickListener(View.OnClickListener NoOnclick) {
        this.NoOnclick = NoOnclick;
    }
}
