/* Stand-in for Pangle's TTCustomController (not served): the base the app's privacy controller extends. */
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
