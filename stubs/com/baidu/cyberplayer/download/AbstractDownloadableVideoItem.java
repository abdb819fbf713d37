// Stand-in for the video SDK's download item: its status only.
package com.baidu.cyberplayer.download;

public abstract class AbstractDownloadableVideoItem {
    public enum DownloadStatus { PAUSED, COMPLETED }
}
