package ads.adapter;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A loaded GDT native ad with the request it came from.
 */
public final class AdLoadHelper {
    public final NativeAdRequest loader;
    public final NativeUnifiedADData ad;
    public final Context context;
    public final int mode;

    /**
     * All fields are final. The mode is passed separately and need not match loader.mode.
     */
    public AdLoadHelper(NativeAdRequest loader, NativeUnifiedADData ad, Context context, int mode) {
        this.loader = loader;
        this.ad = ad;
        this.context = context;
        this.mode = mode;
    }
}
