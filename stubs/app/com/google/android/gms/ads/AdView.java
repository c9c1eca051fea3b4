// Stand-in for the ad service's banner view (play-services-ads is not served here): a plain, empty
// view where the banner would show. Nothing in the app loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /**
     * The ads library's AdView reads its adSize and adUnitId from these attributes; this stub
     * ignores them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
