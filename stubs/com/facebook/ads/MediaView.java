/* Stand-in for the Facebook Audience Network SDK, which cannot serve ads here: every load ends in onError with a no-fill error. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }
}
