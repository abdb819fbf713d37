// Stand-in for the video SDK's player view: a plain VideoView.
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class BVideoView extends VideoView {
    public BVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
