/*
 * Abstract binding for a word list row. It exposes the word and definition text views, an edit
 * button, and the bound Word in mCurrentWord. inflate inflates R.layout.word_list_item via
 * ViewDataBinding.inflateInternal with the default DataBindingComponent. The subclass implements
 * setCurrentWord so that a new word is written into the two text views on the next pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yllxh.miroza.R;

import app.model.Word;

public abstract class WordListItemBinding extends ViewDataBinding {

  public static WordListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (WordListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.word_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final ImageButton editButton;
  public final TextView wordTextView;
  public final TextView definitionTextView;
  public Word mCurrentWord;

  public WordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView definitionTextView, View divider, ImageButton editButton, TextView wordTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.definitionTextView = definitionTextView;
    this.editButton = editButton;
    this.wordTextView = wordTextView;
  }

  public abstract void setCurrentWord(Word currentWord);

}
