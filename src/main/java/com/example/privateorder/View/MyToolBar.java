/*
 * Title bar whose three TextViews are created in the constructor inside a RelativeLayout: the left
 * one is pinned to the start, the title is centred, and the right one is pinned to the end and
 * hidden. The chained setters return the bar so a screen can configure it in one expression. Only
 * setLeftClick, setRightOnClickListener and setRight return nothing and end a chain.
 */
package com.example.privateorder.View;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.privateorder.Util.DisplayUtil;

/**
 * The title bar of the screens: a back button on the left, the title in the middle and an
 * optional text or icon button on the right.
 */
public class MyToolBar extends RelativeLayout {

    private final TextView mTvLeft;
    private final TextView mTvTitle;
    private final TextView mTvRight;

    public MyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // DisplayUtil rounds 48 dp to the nearest pixel; for example, 48 dp at density 2.75 gives
        // 132.
        setMinimumHeight(DisplayUtil.dip2px(48));
        int padding = DisplayUtil.dip2px(12);

        mTvLeft = new TextView(context);
        // The back arrow is a text glyph, which setLeftDrawable clears when an icon replaces it.
        mTvLeft.setText("〈");
        mTvLeft.setTextSize(18);
        mTvLeft.setTextColor(Color.DKGRAY);
        mTvLeft.setGravity(Gravity.CENTER);
        mTvLeft.setPadding(padding, 0, padding, 0);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(48));
        left.addRule(ALIGN_PARENT_LEFT);
        addView(mTvLeft, left);

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(Color.BLACK);
        mTvTitle.setSingleLine();
        // The title is centred on the whole bar, regardless of the widths of the side buttons.
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.addRule(CENTER_IN_PARENT);
        addView(mTvTitle, title);

        mTvRight = new TextView(context);
        mTvRight.setTextSize(15);
        mTvRight.setTextColor(Color.DKGRAY);
        mTvRight.setGravity(Gravity.CENTER);
        mTvRight.setPadding(padding, 0, padding, 0);
        // Stays hidden until setRightText, setRightDrawable or setRight gives it content.
        mTvRight.setVisibility(GONE);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(48));
        right.addRule(ALIGN_PARENT_RIGHT);
        addView(mTvRight, right);
    }

    public MyToolBar setTitleText(String text) {
        mTvTitle.setText(text);
        mTvTitle.setVisibility(VISIBLE);
        return this;
    }

    public MyToolBar setTitleColor(int colorRes) {
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public MyToolBar setTitleSize(int sp) {
        // The size is in sp, the same unit the other views get from setTextSize with no unit.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public MyToolBar setTitleGone() {
        mTvTitle.setVisibility(GONE);
        return this;
    }

    /**
     * The back button closes the screen that holds the bar.
     */
    public MyToolBar setBackFinish() {
        mTvLeft.setVisibility(VISIBLE);
        mTvLeft.setOnClickListener(v -> {
            // Only an Activity context can be finished; with any other context the click does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        return this;
    }

    public MyToolBar setBackGone() {
        mTvLeft.setVisibility(GONE);
        return this;
    }

    public MyToolBar setLeftDrawable(Drawable drawable) {
        mTvLeft.setText("");
        // The drawable sits left of the now-empty text, at its intrinsic size.
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    /**
     * Unlike setBackFinish, this replaces the click handler entirely and returns nothing.
     */
    public void setLeftClick(View.OnClickListener listener) {
        mTvLeft.setVisibility(VISIBLE);
        mTvLeft.setOnClickListener(listener);
    }

    public MyToolBar setRightDrawable(Drawable drawable) {
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTvRight.setVisibility(VISIBLE);
        return this;
    }

    public MyToolBar setRightText(String text) {
        mTvRight.setText(text);
        mTvRight.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Does not make the button visible; a text or drawable setter has to do that.
     */
    public void setRightOnClickListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    public void setRight(String text, View.OnClickListener listener) {
        setRightText(text);
        setRightOnClickListener(listener);
    }
}
