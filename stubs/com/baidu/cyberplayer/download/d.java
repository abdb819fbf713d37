// Stand-in for the video SDK's HLS download task: what g uses.
package com.baidu.cyberplayer.download;

import com.baidu.cyberplayer.download.AbstractDownloadableVideoItem.DownloadStatus;

class d {
    DownloadStatus e;
    String f;
    int h;
    int tsFiles;
    int progress;
    h.a current;

    void a() {
        progress = 100 * h / tsFiles;
    }

    void a(DownloadStatus status) {
        e = status;
    }

    static void access$3300(d task, h.a callback) {
        if (task.h < task.tsFiles) {
            task.current = callback;
        } else {
            task.a(DownloadStatus.COMPLETED);
        }
    }
}
