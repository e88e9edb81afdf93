/* Stand-in for Kuaishou's KsAppDownloadListener (not served): a placeholder ad downloads nothing, so none of its callbacks come. */
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
}
