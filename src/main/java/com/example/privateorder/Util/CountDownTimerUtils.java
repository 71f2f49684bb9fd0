/*
 * Runs a countdown on a TextView, showing the seconds left with the number in red and keeping the
 * view unclickable while it counts. When the count ends, it restores the prompt text and makes the
 * view clickable again.
 */
package com.example.privateorder.Util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

//验证码倒计时使用
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * 参数 millisInFuture:倒数计数的长度以毫秒为单位
     * 参数 countDownInterval:接收onTicks回调的时间间隔，以毫秒为单位
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);//设置不可点击
        // Seconds are truncated, so 59500 ms left shows as 已发送(59s).
        mTextView.setText("已发送"+"(" + millisUntilFinished / 1000 + "s)");  //设置倒计时时间

        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取textView上的字符串
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // Characters 4 and 5 follow the four-character prefix 已发送(, so two-digit seconds such as
        // 59 are coloured. With a single digit, the span covers the digit and the s.
        spannableString.setSpan(colorSpan, 4, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);//重新激活按钮
    }
}
