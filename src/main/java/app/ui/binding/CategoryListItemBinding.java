/*
 * Abstract binding for a category list row, holding a card view and two text views that are set
 * once in the constructor. Its static inflate inflates R.layout.category_list_item with
 * ViewDataBinding.inflateInternal and the default DataBindingComponent, then casts the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yllxh.miroza.R;

public abstract class CategoryListItemBinding extends ViewDataBinding {

  /**
   * attachToRoot is passed straight through, so when it is true the inflated row is added to root.
   */
  public static CategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (CategoryListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final CardView cardView;
  public final TextView categoryCountTextView;
  public final TextView categoryTextView;

  public CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView categoryCountTextView, TextView categoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryCountTextView = categoryCountTextView;
    this.categoryTextView = categoryTextView;
  }
}
