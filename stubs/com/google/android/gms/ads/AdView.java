/*
 * Stand-in for Google Mobile Ads' banner view, an ad service that is not rebuilt here: a plain
 * View the layouts can hold, showing no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
