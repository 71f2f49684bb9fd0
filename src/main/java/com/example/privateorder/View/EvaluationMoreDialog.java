/*
 * A bottom dialog that offers edit, hide and cancel actions. The back key and outside taps cannot
 * dismiss it, so one of the three buttons must be pressed. Each button closes the dialog and then
 * passes its own TextView to the DialogOnclick callback, so the caller can tell the choices apart
 * by view or id. show() makes it full width at the bottom with 10 px of padding on each side.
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
import android.widget.TextView;

import com.example.privateorder.R;

public class EvaluationMoreDialog extends Dialog {
    private TextView mTvEdit,mTvHide,mTvCancel;

    public EvaluationMoreDialog(Context context) {
        super(context, R.style.PriceChangeDialog);
    }

    public EvaluationMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EvaluationMoreDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_evaluation);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvEdit = findViewById(R.id.mTvEdit);
        mTvHide = findViewById(R.id.mTvHide);
        mTvCancel = findViewById(R.id.mTvCancel);
        // Dismiss runs before the callback, so the dialog is already closing when the callback
        // runs, and it closes even when no callback is registered.
        mTvEdit.setOnClickListener(v->{
            dismiss();
            if(dialogOnclick!=null)
                dialogOnclick.ItemClick(mTvEdit);
        });
        mTvHide.setOnClickListener(v->{
            dismiss();
            if(dialogOnclick!=null)
                dialogOnclick.ItemClick(mTvHide);
        });
        mTvCancel.setOnClickListener(v->{
            dismiss();
            if(dialogOnclick!=null)
                dialogOnclick.ItemClick(mTvCancel);
        });
    }

    /**
     * Receives the tapped TextView; its id tells which of the three actions was chosen.
     */
    public interface DialogOnclick {
        void ItemClick(View view);
    }

    private DialogOnclick dialogOnclick;

    public void setDialogOnclick(DialogOnclick dialogOnclick) {
        this.dialogOnclick = dialogOnclick;
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        // Unlike the buy dialog, this leaves 10 px on each side inside the full-width window.
        window.getDecorView().setPadding(10, 0, 10, 0);
        //设置窗口参数
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }
}
