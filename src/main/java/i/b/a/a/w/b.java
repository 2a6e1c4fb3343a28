package i.b.a.a.w;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Installs the overlay drawable on the reveal widget only while the animation runs, then clears it
 * with null when the animation ends.
 */
public class b extends AnimatorListenerAdapter {

    public final CircularRevealWidget a;

    public final Drawable b;

    public b(
            FabTransformationBehavior fabTransformationSheetBehavior,
            CircularRevealWidget revealWidget,
            Drawable overlayDrawable) {
        this.a = revealWidget;
        this.b = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        a.setCircularRevealOverlayDrawable(b);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        a.setCircularRevealOverlayDrawable(null);
    }
}
