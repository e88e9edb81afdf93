/* Stand-in for Kuaishou's KsImage (not served): an ad image's address and size. */
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();

    int getWidth();

    int getHeight();

    boolean isValid();
}
