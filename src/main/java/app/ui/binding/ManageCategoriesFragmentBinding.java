/*
 * Abstract binding for a layout with a list of categories, exposing a RecyclerView and a
 * FloatingActionButton as final fields set once by the constructor. inflate inflates
 * R.layout.fragment_manage_categories via ViewDataBinding.inflateInternal with the default
 * DataBindingComponent and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yllxh.miroza.R;

public abstract class ManageCategoriesFragmentBinding extends ViewDataBinding {

  /**
   * With attachToRoot true, the inflated layout is added to root. The cast fails if the binding
   * created for the layout is of another type.
   */
  public static ManageCategoriesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ManageCategoriesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_categories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final RecyclerView categoryRecyclerView;
  public final FloatingActionButton addCategoryButton;

  public ManageCategoriesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRecyclerView, FloatingActionButton addCategoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.addCategoryButton = addCategoryButton;
  }
}
