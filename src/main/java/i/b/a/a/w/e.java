package i.b.a.a.w;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Adds no members and behaves exactly as its superclass under this name.
 */
public class e extends CircularRevealFrameLayout {
    public e(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
