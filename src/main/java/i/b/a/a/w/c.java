package i.b.a.a.w;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class c extends AnimatorListenerAdapter {
    public final CircularRevealWidget a;

    public c(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget revealWidget) {
        this.a = revealWidget;
    }

    /**
     * Once the animation ends, the reveal info is read, changed and passed back through
     * setRevealInfo so the widget applies the new value.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = a.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        a.setRevealInfo(revealInfo);
    }

}
