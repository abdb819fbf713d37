// Stand-in for the video SDK's TS file download: its callback.
package com.baidu.cyberplayer.download;

class h {
    abstract static class a {
        public abstract void a(boolean isSuccess);
    }
}
