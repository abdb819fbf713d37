/*
 * Reacts to the success flag passed to a(boolean) for the task held in a, doing nothing when that
 * task is already PAUSED. On success it increments h, calls a() and passes itself to
 * d.access$3300; on failure it stores a message containing h in f and sets the status to PAUSED.
 */
package com.baidu.cyberplayer.download;

import android.util.Log;

class g extends h.a {
    final d a;

    g(d aTask) {
        this.a = aTask;
    }

    @Override
    public void a(boolean isSuccess) {
        Log.d("HLSVideoDownloader", "TSTask isSuccess=" + isSuccess);

        if (isSuccess) {
            if (this.a.e == AbstractDownloadableVideoItem.DownloadStatus.PAUSED) {
                return;
            }

            this.a.h++;
            this.a.a();
            d.access$3300(this.a, this);
        } else {
            if (this.a.e == AbstractDownloadableVideoItem.DownloadStatus.PAUSED) {
                return;
            }

            this.a.f = "save the " + this.a.h + "th ts file - interrupted";
            this.a.a(AbstractDownloadableVideoItem.DownloadStatus.PAUSED);
        }
    }
}
