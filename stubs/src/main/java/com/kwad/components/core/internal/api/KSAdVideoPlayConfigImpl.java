/* Stand-in for Kuaishou's KSAdVideoPlayConfigImpl (com.kwad.components, not served): the video settings, sound on or off. */
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

public final class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {
    private boolean videoSoundEnable;

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }
}
