/*
 * Shows messages through two cached Toast objects held in static fields. Plain-text and
 * resource-string calls all go through initToast. It builds the first Toast with the application
 * context and afterwards only swaps its text and duration, so repeated calls reuse one toast.
 * showToastWithImg keeps a second Toast for a custom layout with an optional icon, centred on
 * screen.
 */
package com.example.privateorder.Util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.privateorder.App.BaseApplication;
import com.example.privateorder.R;

public class ToastUtil {

    private static Toast toast;
    private static Toast toast2;

    /**
     * Creates the shared toast lazily; later calls change that same object, so the text and
     * duration passed last win.
     */
    private static Toast initToast(CharSequence text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getContexe(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        return toast;
    }

    public static void show(CharSequence text) {
        initToast(text,Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        initToast(BaseApplication.getContexe().getResources().getText(resId),Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        initToast(text,Toast.LENGTH_LONG).show();
    }

    public static void showLong(int resId) {
        initToast(BaseApplication.getContexe().getResources().getText(resId), Toast.LENGTH_LONG).show();
    }

    public static void show(CharSequence text, int duration) {
        initToast(text,duration).show();
    }

    /**
     * The given context is used only for the resource lookup; the toast itself is built with the
     * application context on first use.
     */
    public static void show(Context context, int resId, int duration) {
        initToast(context.getResources().getText(resId), duration).show();
    }


    /**
     * 自定义toast显示
     * @param msg ,内容
     * @param iconResId ,图片,可以为 0 表示不显示
     */
    public static Toast showToastWithImg(String msg, int iconResId) {
        if(toast2 == null) {
            toast2 = new Toast(BaseApplication.getContexe());
        }
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContexe());
        // The custom Toast object is kept, but a fresh view is inflated on each call and replaces
        // the previous one through setView.
        View root = inflater.inflate(R.layout.toast_custom, null);

        TextView toastMsg = root.findViewById(R.id.toast_custom_tv);
        toastMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);

        ImageView toastImg = root.findViewById(R.id.toast_custom_iv);
        // An id of zero or below hides the icon, and GONE also removes its space from the layout.
        if(iconResId > 0) {
            toastImg.setVisibility(View.VISIBLE);
            toastImg.setImageResource(iconResId);
        } else {
            toastImg.setVisibility(View.GONE);
        }

        toast2.setView(root);
        // 居中显示
        toast2.setGravity(Gravity.CENTER, 0, 0);

        toast2.show();

        return toast2;
    }
}
