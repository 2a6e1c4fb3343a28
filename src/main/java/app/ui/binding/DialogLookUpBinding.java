/*
 * Abstract binding for a dialog that edits a word and its definition. It keeps the views as final
 * fields and the bound Word in currentWord. The concrete subclass implements setCurrentWord so
 * that a new word marks the binding dirty and is written into wordEditText and definitionEditText
 * on the next binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Word;

public abstract class DialogLookUpBinding extends ViewDataBinding {
  /**
   * Not final, because setCurrentWord replaces it and executeBindings reads it from here.
   */
  public Word currentWord;
  public final TextView cancelButton;
  public final RecyclerView categoryRecyclerView;
  public final TextView lookUpTextView;
  public final EditText definitionEditText;
  public final EditText wordEditText;
  public final TextView saveButton;

  public DialogLookUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, RecyclerView categoryRecyclerView, TextView lookUpTextView,
      EditText definitionEditText, EditText wordEditText, TextView saveButton, TextView titleEditWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.categoryRecyclerView = categoryRecyclerView;
    this.lookUpTextView = lookUpTextView;
    this.definitionEditText = definitionEditText;
    this.wordEditText = wordEditText;
    this.saveButton = saveButton;
  }

  public abstract void setCurrentWord(Word currentWord);

}
