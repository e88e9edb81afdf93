/* Stand-in for Kuaishou's KsAdVideoPlayConfig (not served): the video settings handed to an ad. */
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
}
