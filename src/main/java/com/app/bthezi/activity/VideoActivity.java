/*
 * Plays a video whose url, Cookie value and title come from Build's stored data, in a screen of
 * views held by a ViewInvokeItem. The activity is its own Runnable, refreshing the play bar and
 * time labels each second. It is also the one SeekBar listener for both the volume bar and the
 * play bar.
 */
package com.app.bthezi.activity;

import android.app.Activity;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.SeekBar;

import com.app.bthezi.R;
import com.app.bthezi.activity.video.ViewInvokeItem;
import com.baidu.cyberplayer.core.BVideoView;

import org.rapid.library.rapids.Build;

import java.util.Collections;

public class VideoActivity extends Activity implements SeekBar.OnSeekBarChangeListener, Runnable {
    ViewInvokeItem item = new ViewInvokeItem();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        item.setVideoContext(findViewById(R.id.videoContext));
        item.setVideoMenuVolumeBar(findViewById(R.id.videoMenuVolumeBar));
        item.setVideoContextCoating(findViewById(R.id.videoContextCoating));
        item.setVideoBtnPlay(findViewById(R.id.videoBtnPlay));
        item.setVideoPlay(findViewById(R.id.videoPlay));
        item.setVideoMenuPlayTime(findViewById(R.id.videoMenuPlayTime));
        item.setVideoMenuTotalTime(findViewById(R.id.videoMenuTotalTime));
        item.setVideoPlayBar(findViewById(R.id.videoPlayBar));
        item.setVideoMenu(findViewById(R.id.videoMenu));
        item.setVideoMenuMore(findViewById(R.id.videoMenuMore));
        item.setVideoTitle(findViewById(R.id.videoTitle));
        item.setVideoTitleBack(findViewById(R.id.videoTitleBack));
        item.setVideoTitleText(findViewById(R.id.videoTitleText));

        Build build = new Build();
        BVideoView videoView = item.getVideoContext();
        videoView.setVideoURI(Uri.parse(build.getData(this, "url")), Collections.singletonMap("Cookie", build.getData(this, "cookie")));
        videoView.start();
        item.getVideoTitleText().setText(build.getData(this, "title"));
        item.getVideoTitleBack().setOnClickListener(v -> finish());
        item.getVideoBtnPlay().setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            // The icon follows the state after the toggle: the pause icon while playing, the play
            // icon while paused.
            item.getVideoBtnPlay().setImageResource(videoView.isPlaying() ? R.drawable.video_pause : R.drawable.video_play);
        });
        item.getVideoContextCoating().setOnClickListener(v -> {
            // One value for all three views, taken from the menu: if it is showing, all three
            // hide, otherwise all three show, so they stay in step.
            int visibility = item.getVideoMenu().isShown() ? View.GONE : View.VISIBLE;
            item.getVideoTitle().setVisibility(visibility);
            item.getVideoMenu().setVisibility(visibility);
            item.getVideoPlay().setVisibility(visibility);
        });
        // The volume bar runs from 0 to the music stream's maximum index, so its progress is used
        // as a volume index unchanged.
        item.getVideoMenuVolumeBar().setMax(((AudioManager) getSystemService(AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        item.getVideoMenuVolumeBar().setOnSeekBarChangeListener(this);
        item.getVideoPlayBar().setOnSeekBarChangeListener(this);
        run();
    }

    @Override
    public void run() {
        // Both values are milliseconds and the labels get whole seconds, e.g. 125000 ms becomes
        // 125 and shows as 02:05. The max is reset each tick so the bar follows the duration once
        // the player reports it.
        int position = item.getVideoContext().getCurrentPosition(), duration = item.getVideoContext().getDuration();
        item.getVideoPlayBar().setMax(duration);
        item.getVideoPlayBar().setProgress(position);
        item.getVideoMenuPlayTime().setText(DateUtils.formatElapsedTime(position / 1000));
        item.getVideoMenuTotalTime().setText(DateUtils.formatElapsedTime(duration / 1000));
        // Ends the one-second loop once the activity is destroyed; without this it would keep
        // posting to the view.
        if (!isDestroyed()) {
            item.getVideoPlayBar().postDelayed(this, 1000);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The volume bar sets the music volume on any change. The play bar seeks only on user
        // drags, because run's setProgress every second also lands here with fromUser false.
        if (seekBar == item.getVideoMenuVolumeBar()) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        } else if (fromUser) {
            item.getVideoContext().seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
