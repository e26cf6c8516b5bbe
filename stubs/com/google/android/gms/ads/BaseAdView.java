/*
 * Stand-in for the Google Mobile Ads SDK (see NoFill): the base class of the banner view.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void destroy();
}
