/*
 * Abstract binding that exposes the toolbar view of the inflated layout as a final field, set once
 * by the constructor, for the concrete subclass to fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
