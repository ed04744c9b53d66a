/* Stand-in for Google Mobile Ads (not served here): only the members this app calls. It serves no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner slot: loadAd finds no ad. */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sends no request and calls back no listener, unlike the SDK's view.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
