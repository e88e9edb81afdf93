/* Stand-in for GroMore's IMediationCustomizeVideo (not served): the video reports of an ad played by the host's own player. */
package com.bytedance.sdk.openadsdk.mediation.bridge;

public interface IMediationCustomizeVideo {
    String getVideoUrl();

    void reportVideoStart();

    void reportVideoPause(long position);

    void reportVideoContinue(long position);

    void reportVideoFinish();

    void reportVideoBreak(long position);

    void reportVideoAutoStart();

    void reportVideoStartError(int what, int extra);

    void reportVideoError(long position, int what, int extra);
}
