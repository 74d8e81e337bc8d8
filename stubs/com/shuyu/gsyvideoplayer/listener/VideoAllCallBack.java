// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.VideoAllCallBack: the player's
// event listener. The app only passes it around as a type; the stand-in plays nothing and so
// reports no events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
