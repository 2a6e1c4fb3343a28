/*
 * Holds four text views, a message view and three button views, as final fields that are set once
 * by the constructor. The concrete subclass supplies them after it maps the inflated view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AlertDialogBinding extends ViewDataBinding {
  public final TextView alertMessageTextView;
  public final TextView cancelButton;
  public final TextView noButton;
  public final TextView yesButton;

  public AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertMessageTextView, TextView cancelButton, TextView noButton, TextView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMessageTextView = alertMessageTextView;
    this.cancelButton = cancelButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }
}
