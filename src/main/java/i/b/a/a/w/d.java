package i.b.a.a.w;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Adds no members and behaves exactly as its superclass under this name.
 */
public class d extends CircularRevealCardView {
    public d(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
