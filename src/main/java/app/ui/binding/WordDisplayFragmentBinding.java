/*
 * Abstract binding for the word display layout. It exposes two recycler views, a view for entering
 * a new word with its two edit texts, save and look-up text views, the hideHeaderButton image
 * button and a floating action button. inflate inflates R.layout.fragment_word_display through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent and casts the result. Two
 * concrete subclasses fill these fields from differently numbered slot arrays.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yllxh.miroza.R;

public abstract class WordDisplayFragmentBinding extends ViewDataBinding {

  public static WordDisplayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (WordDisplayFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_display, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final RecyclerView categoryRecyclerView;
  /**
   * Typed as View rather than CardView, so any view type in that slot is accepted.
   */
  public final View enterNewWordCardView;
  public final FloatingActionButton floatingActionButton;
  public final ImageButton hideHeaderButton;
  public final TextView lookUpTextView;
  public final EditText newDefinitionEditText;
  public final EditText newWordEditText;
  public final TextView saveTextView;
  public final RecyclerView wordRecyclerView;

  /**
   * Parameters come in a fixed order that both subclasses must follow. Two RecyclerViews and two
   * EditTexts share types, so swapping them still compiles but binds the wrong views.
   */
  public WordDisplayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, RecyclerView categoryRecyclerView, View enterNewWordCardView,
      FloatingActionButton floatingActionButton, ImageButton hideHeaderButton,
      TextView lookUpTextView, EditText newDefinitionEditText, EditText newWordEditText,
      TextView saveTextView, RecyclerView wordRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.enterNewWordCardView = enterNewWordCardView;
    this.floatingActionButton = floatingActionButton;
    this.hideHeaderButton = hideHeaderButton;
    this.lookUpTextView = lookUpTextView;
    this.newDefinitionEditText = newDefinitionEditText;
    this.newWordEditText = newWordEditText;
    this.saveTextView = saveTextView;
    this.wordRecyclerView = wordRecyclerView;
  }
}
