/*
 * A bottom dialog for choosing a purchase quantity. Callers set the title and price text with
 * setMsg and setTlt and register a listener before the first show, because onCreate copies those
 * values into the views once. The minus and plus buttons edit ShopNumber, which starts at 1 and is
 * kept at 1 or more. The buy button hands the current count to the listener. show() stretches the
 * window to full width at the bottom of the screen.
 */
package com.example.privateorder.View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.Util.ToastUtil;

public class BuyNowDialog extends Dialog {
    private ImageView mIvDialogUserHomeClose, mIvDialogUserHomeLower, mIvDialogUserHomeAdd;
    private TextView mTvDialogUserHomeBuyNow, mTvDialogUserHomeTlt, mTvDialogUserHomeShopBuyNow,mTvDialogUserHomeNumber;
    private String msg, money;
    /**
     * The quantity shown in the number field; it lives in the dialog instance, and show does not
     * reset it.
     */
    private int ShopNumber = 1;

    public BuyNowDialog(Context context) {
        super(context, R.style.PriceChangeDialog);
    }

    public BuyNowDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BuyNowDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The value passed here is shown in the buy-now text view, not in the title view.
     */
    public void setTlt(String money) {
        this.money = money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_now);
        // Zero decor padding lets the layout reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The back key still cancels the dialog; only taps outside it are ignored.
        setCanceledOnTouchOutside(false);
        mTvDialogUserHomeBuyNow = findViewById(R.id.mTvDialogUserHomeBuyNow);
        mTvDialogUserHomeTlt = findViewById(R.id.mTvDialogUserHomeTlt);
        mTvDialogUserHomeNumber = findViewById(R.id.mTvDialogUserHomeNumber);
        mTvDialogUserHomeShopBuyNow = findViewById(R.id.mTvDialogUserHomeShopBuyNow);
        mIvDialogUserHomeLower = findViewById(R.id.mIvDialogUserHomeLower);
        mIvDialogUserHomeAdd = findViewById(R.id.mIvDialogUserHomeAdd);
        mIvDialogUserHomeClose = findViewById(R.id.mIvDialogUserHomeClose);

        mTvDialogUserHomeNumber.setText(String.valueOf(ShopNumber));
        mTvDialogUserHomeBuyNow.setText(money);
        mTvDialogUserHomeTlt.setText(msg);

        mIvDialogUserHomeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mIvDialogUserHomeLower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound: at 1 the count stays the same and a toast says the quantity cannot
                // be below 1.
                if (ShopNumber > 1) {
                    ShopNumber--;
                    mTvDialogUserHomeNumber.setText(String.valueOf(ShopNumber));
                } else {
                    ToastUtil.show("数量不可小于1");
                }
            }
        });

        mIvDialogUserHomeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is applied to the count here.
                ShopNumber++;
                mTvDialogUserHomeNumber.setText(String.valueOf(ShopNumber));
            }
        });

        mTvDialogUserHomeShopBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ShopNumber<1){
                    ToastUtil.show("数量不可小于1");
                    return;
                }
                // With no listener set, tapping buy does nothing and the dialog stays open.
                if (listener != null)
                    listener.onBuyClick(v, ShopNumber);


            }
        });
    }

    public interface OnclickListener {
        void onBuyClick(View v, int ShopNumber);
    }

    private OnclickListener listener;

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Calling super.show first creates the dialog and its window, so the attributes below
        // apply to the real window: the result is a full-width, content-height panel anchored to
        // the bottom.
        super.show();
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口参数
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }
}
