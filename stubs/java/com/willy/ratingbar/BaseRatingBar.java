// Stand-in for SimpleRatingBar (com.willy.ratingbar): only the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of ★ characters, filled up to the rating. A tap on star n sets the rating to n.
 * Layout attributes srb_numStars, srb_rating and srb_clickable are read by name.
 */
public class BaseRatingBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numStars = 5;
    private float rating;
    private boolean clickable = true;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String value = attrs.getAttributeValue(i);
            try {
                switch (attrs.getAttributeName(i)) {
                    case "srb_numStars" -> numStars = Math.max(1, Integer.parseInt(value));
                    case "srb_rating" -> rating = Float.parseFloat(value);
                    case "srb_clickable" -> clickable = Boolean.parseBoolean(value);
                    default -> { }
                }
            } catch (NumberFormatException ignored) {
                // a resource reference instead of a literal: keep the default
            }
        }
        rating = Math.max(0, Math.min(rating, numStars));
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, numStars));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * numStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        paint.setTextSize(size);
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f
                - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < numStars; i++) {
            paint.setColor(i + 0.5f <= rating ? Color.rgb(0xFF, 0xB4, 0x00) : Color.LTGRAY);
            // Stars are drawn here as text glyphs, each either fully filled or empty, whereas the
            // library draws its filled and empty star drawables.
            canvas.drawText("★", getPaddingLeft() + cell * (i + 0.5f), baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable || !isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
            setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / cell));
            performClick();
        }
        return true;
    }
}
