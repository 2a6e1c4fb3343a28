/*
 * Abstract binding holding the views of a dialog for entering a category name: its root
 * ConstraintLayout, the EditText, and the save and cancel text views. Each is final and set once
 * by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewCategoryDialogBinding extends ViewDataBinding {
  public final TextView cancelButton;
  public final ConstraintLayout rootLayout;
  public final EditText newCategoryEditText;
  public final TextView saveButton;

  public NewCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, ConstraintLayout rootLayout, EditText newCategoryEditText,
      TextView saveButton, TextView titleEditWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.newCategoryEditText = newCategoryEditText;
    this.saveButton = saveButton;
  }
}
