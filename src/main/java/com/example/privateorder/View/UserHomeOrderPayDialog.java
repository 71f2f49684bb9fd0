/*
 * Bottom payment sheet offering two choices, an AliPay row and a WeChat row, plus a pay button and
 * a close icon. Tapping a row swaps the tick icons and records the choice in PaymentMethod;
 * tapping pay hands the current choice to the registered OnclickListener, and the close icon
 * dismisses the dialog. show() then stretches the window across the bottom of the screen.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.privateorder.R;

/**
 * 支付dialog
 */
public class UserHomeOrderPayDialog extends Dialog {
    private TextView mTvDialogUserHomeOrderAliPay,mTvDialogUserHomeOrderWeChat,mTvDialogUserHomeShopPayNow;
    private ImageView mIvDialogUserHomeClose;
    /**
     * Current choice: 1 for the AliPay row, 2 for the WeChat row; it starts at 1 before any row is
     * tapped and keeps its value if the same instance is dismissed and shown again.
     */
    private int PaymentMethod = 1;
    private OnclickListener listener;

    private Context mContext;

    public interface OnclickListener {
        /**
         * position receives PaymentMethod, so a listener sees 1 or 2, not a list index.
         */
        void onPayClick(View view, int position);
    }
    public UserHomeOrderPayDialog(Context context) {
        super(context, R.style.PriceChangeDialog);
        mContext = context;
    }

    protected UserHomeOrderPayDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public UserHomeOrderPayDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_home_shop_order);
        setCanceledOnTouchOutside(false);
        mTvDialogUserHomeOrderAliPay = findViewById(R.id.mTvDialogUserHomeOrderAliPay);
        mTvDialogUserHomeOrderWeChat = findViewById(R.id.mTvDialogUserHomeOrderWeChat);
        mTvDialogUserHomeShopPayNow = findViewById(R.id.mTvDialogUserHomeShopPayNow);
        mIvDialogUserHomeClose = findViewById(R.id.mIvDialogUserHomeClose);

        mIvDialogUserHomeClose.setOnClickListener( view -> {
            dismiss();
        });

        mTvDialogUserHomeOrderAliPay.setOnClickListener( view -> {
            // Each row click sets both rows' right-hand drawables, so exactly one shows the ok
            // icon; for example, tapping WeChat gives AliPay the no icon and WeChat the ok icon
            // and sets PaymentMethod to 2.
            mTvDialogUserHomeOrderAliPay.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.alipay), null, mContext.getResources().getDrawable(R.mipmap.my_address_edit_ok), null);
            mTvDialogUserHomeOrderWeChat.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.wechat), null, mContext.getResources().getDrawable(R.mipmap.my_address_edit_no), null);
            PaymentMethod = 1;

        });
        mTvDialogUserHomeOrderWeChat.setOnClickListener( view -> {
             mTvDialogUserHomeOrderAliPay.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.alipay), null, mContext.getResources().getDrawable(R.mipmap.my_address_edit_no), null);
             mTvDialogUserHomeOrderWeChat.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.wechat), null, mContext.getResources().getDrawable(R.mipmap.my_address_edit_ok), null);
            PaymentMethod = 2;
        });

        mTvDialogUserHomeShopPayNow.setOnClickListener(view -> {
            // With no listener registered, pay taps do nothing and the dialog stays open;
            // dismissing after payment is left to the listener.
            if (listener != null){
                listener.onPayClick(view,PaymentMethod);
            }
        });

    }


    @Override
    public void show() {
        // Layout changes come after super.show(), which runs onCreate on the first show, so the
        // window is resized once its content exists; the zero decor padding lets MATCH_PARENT
        // reach both screen edges.
        super.show();
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = FrameLayout.LayoutParams.MATCH_PARENT;
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
    }

}
