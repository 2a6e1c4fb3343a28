package i.b.a.a.w;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Invalidates the view on every animation frame so it redraws with each new animated value.
 */
public class a implements ValueAnimator.AnimatorUpdateListener{
    public final View a;

    public a(FabTransformationBehavior fabTransformationBehavior, View view) {
        this.a = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        a.invalidate();
    }
}
