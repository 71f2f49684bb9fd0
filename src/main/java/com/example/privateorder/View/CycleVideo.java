/*
 * A video player view based on JzvdStd. After the parent's completion handling runs, it starts the
 * same video again, so playback loops.
 */
package com.example.privateorder.View;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class CycleVideo extends JzvdStd {
    public CycleVideo(Context context) {
        super(context);
    }

    public CycleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        //播放完成后重新播放
        startVideo();
    }
}
