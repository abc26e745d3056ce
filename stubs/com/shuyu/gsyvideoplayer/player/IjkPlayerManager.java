// Stand-in for the video library's IjkPlayerManager (the ijkplayer native core, which cannot load here):
// behaves as the SystemPlayerManager stand-in, a clock without decoding.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends SystemPlayerManager {
}
