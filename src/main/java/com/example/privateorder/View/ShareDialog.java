/*
 * Bottom sheet with four share rows and a back button: onCreate inflates the layout, anchors the
 * window full-width at the bottom and looks up the row views, and the set...Button methods attach
 * click listeners to them. Those methods use the looked-up fields, so they work only after
 * onCreate has run, that is, after the dialog's first show() or create(); called earlier, the
 * fields are still null.
 */
package com.example.privateorder.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.privateorder.R;

public class ShareDialog extends Dialog {

    protected LinearLayout ll_WX,ll_Friend,ll_QQ,ll_WB;
    protected TextView tv_back;

    public ShareDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //底部显示
        setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.item_sharesdk_dialog_code);
        // Width MATCH_PARENT and height WRAP_CONTENT make the dialog span the screen while being
        // only as tall as its content.
        Window window = ShareDialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        window.setAttributes(params);

        ll_WX = findViewById(R.id.ll_WX);
        ll_Friend = findViewById(R.id.ll_Friend);
        ll_QQ = findViewById(R.id.ll_QQ);
        ll_WB = findViewById(R.id.ll_WB);
        tv_back = findViewById(R.id.tv_back);


    }



    public void setWXButton(View.OnClickListener listener){
        ll_WX.setOnClickListener(listener);
    }

    public void setFriendButton(View.OnClickListener listener){
        ll_Friend.setOnClickListener(listener);
    }

    public void setQQButton(View.OnClickListener listener){
        ll_QQ.setOnClickListener(listener);
    }

    public void setMicroblogButton(View.OnClickListener listener){
        ll_WB.setOnClickListener(listener);
    }

    public void setBackButton(View.OnClickListener listener){
        tv_back.setOnClickListener(listener);
    }


}
