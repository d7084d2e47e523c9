// Stand-in for the Google Mobile Ads SDK (no ad server here): a banner that shows no ad and
// measures like an empty one.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, whereas the SDK's loadAd requests a banner over the network and reports the
     * result to listeners.
     */
    public void loadAd(AdRequest request) {
    }
}
