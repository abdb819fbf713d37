/*
 * Holds typed references to the views of a video player screen: the player surface, a cover
 * layout, a play button and layout, a bottom menu with time labels, two seek bars and a more
 * button, and a title bar with back button and text. Each setter takes a plain View and casts it
 * to the field's type, so a view lookup result can be passed straight in and typed views read back
 * from the getters. Every field stays null until its setter runs.
 */
package com.app.bthezi.activity.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.cyberplayer.core.BVideoView;

public class ViewInvokeItem {
    /**
     * Package-private like every other field here, so classes in this package can read or assign
     * them directly without going through the casting setters.
     */
    BVideoView videoContext;
    SeekBar videoMenuVolumeBar;
    RelativeLayout videoContextCoating;
    ImageButton videoBtnPlay;
    RelativeLayout videoPlay;
    TextView videoMenuPlayTime;
    TextView videoMenuTotalTime;
    SeekBar videoPlayBar;
    RelativeLayout videoMenu;
    ImageButton videoMenuMore;
    RelativeLayout videoTitle;
    ImageButton videoTitleBack;
    TextView videoTitleText;

    public BVideoView getVideoContext() {
        return videoContext;
    }

    /**
     * The cast throws ClassCastException when the view is not a BVideoView, while a null argument
     * is stored as null; every setter below follows the same rule for its own type.
     */
    public void setVideoContext(View videoContext) {
        this.videoContext = (BVideoView) videoContext;
    }

    public SeekBar getVideoMenuVolumeBar() {
        return videoMenuVolumeBar;
    }

    /**
     * Stores the bar as a SeekBar, so it must be a SeekBar or subclass; the same holds for
     * setVideoPlayBar.
     */
    public void setVideoMenuVolumeBar(View videoMenuVolumeBar) {
        this.videoMenuVolumeBar = (SeekBar) videoMenuVolumeBar;
    }

    public RelativeLayout getVideoContextCoating() {
        return videoContextCoating;
    }

    public void setVideoContextCoating(View videoContextCoating) {
        this.videoContextCoating = (RelativeLayout) videoContextCoating;
    }

    public ImageButton getVideoBtnPlay() {
        return videoBtnPlay;
    }

    public void setVideoBtnPlay(View videoBtnPlay) {
        this.videoBtnPlay = (ImageButton) videoBtnPlay;
    }

    public RelativeLayout getVideoPlay() {
        return videoPlay;
    }

    public void setVideoPlay(View videoPlay) {
        this.videoPlay = (RelativeLayout) videoPlay;
    }

    public TextView getVideoMenuPlayTime() {
        return videoMenuPlayTime;
    }

    public void setVideoMenuPlayTime(View videoMenuPlayTime) {
        this.videoMenuPlayTime = (TextView) videoMenuPlayTime;
    }

    public TextView getVideoMenuTotalTime() {
        return videoMenuTotalTime;
    }

    public void setVideoMenuTotalTime(View videoMenuTotalTime) {
        this.videoMenuTotalTime = (TextView) videoMenuTotalTime;
    }

    public SeekBar getVideoPlayBar() {
        return videoPlayBar;
    }

    public void setVideoPlayBar(View videoPlayBar) {
        this.videoPlayBar = (SeekBar) videoPlayBar;
    }

    public RelativeLayout getVideoMenu() {
        return videoMenu;
    }

    public void setVideoMenu(View videoMenu) {
        this.videoMenu = (RelativeLayout) videoMenu;
    }

    public ImageButton getVideoMenuMore() {
        return videoMenuMore;
    }

    public void setVideoMenuMore(View videoMenuMore) {
        this.videoMenuMore = (ImageButton) videoMenuMore;
    }

    public RelativeLayout getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(View videoTitle) {
        this.videoTitle = (RelativeLayout) videoTitle;
    }

    public ImageButton getVideoTitleBack() {
        return videoTitleBack;
    }

    public void setVideoTitleBack(View videoTitleBack) {
        this.videoTitleBack = (ImageButton) videoTitleBack;
    }

    public TextView getVideoTitleText() {
        return videoTitleText;
    }

    public void setVideoTitleText(View videoTitleText) {
        this.videoTitleText = (TextView) videoTitleText;
    }
}
