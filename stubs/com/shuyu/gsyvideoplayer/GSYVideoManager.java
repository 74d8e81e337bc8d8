// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager. The stand-in players
// play nothing, so there is nothing to release. Only the member the app calls.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
    }
}
