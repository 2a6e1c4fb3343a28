/*
 * Builds a dialog for editing a word, its definition and its category. On first creation the word
 * from the arguments, or a blank word in category "All", goes into a view model fetched lazily,
 * and the selected category is reset. Categories are shown in a RecyclerView; tapping one posts
 * its name as the selected category, and the selected-category LiveData passes that name back to
 * the adapter through selectCategory. Save and look-up clicks go to EditWordClickListener, and
 * buildWordFromInputs assembles a Word from the text fields and the selected or original category.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Category;
import app.model.Word;
import app.ui.binding.DialogLookUpBinding;
import app.util.Helpers;
import app.viewmodel.EditWordViewModel;
import app.miroza.category.CategoryListAdapter;

import com.yllxh.miroza.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class EditWordDialog extends DialogFragment {
   public DialogLookUpBinding binding;
   public final Lazy viewModelDelegate;
   public HashMap viewCache;
   public static final EditWordDialog.Companion Companion = new EditWordDialog.Companion(null);

   public final EditWordViewModel getViewModel() {
      return (EditWordViewModel) this.viewModelDelegate.getValue();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   public final void showToast(String message, int duration) {
      Toast.makeText(this.getActivity(), message, duration).show();
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      if (savedInstanceState == null) {
         EditWordViewModel viewModel = this.getViewModel();
         Bundle arguments = this.getArguments();
         // The bundle is read without a null check, so this dialog needs arguments such as those
         // set by newInstance; only a missing word entry falls back to the blank word.
         Word oldWord = (Word) arguments.getParcelable("EditWordDialog");
         viewModel.setOldWord(oldWord == null ? new Word("", "", "All") : oldWord);
         // postSelectedCategory with its default argument
         this.getViewModel().postSelectedCategory(null);
      }

      this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.requireContext()), R.layout.dialog_edit_word, null, false);
      this.binding.setCurrentWord(this.getViewModel().getOldWord());
      Context context = this.requireContext();
      final class CategorySelectedHandler extends Lambda implements Function1 {
         public CategorySelectedHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object item) {
            Category category = (Category) item;
            EditWordDialog.viewModelOf(EditWordDialog.this).postSelectedCategory(category.getName());
            return Unit.INSTANCE;
         }
      }

      CategorySelectedHandler categorySelectedHandler = new CategorySelectedHandler();
      final CategoryListAdapter adapter = new CategoryListAdapter(context, false, true, categorySelectedHandler, 2);
      RecyclerView categoryList = this.binding.categoryRecyclerView;
      categoryList.setAdapter(adapter);
      // Each new category list is resubmitted and followed by the same default postSelectedCategory
      // call made on first creation.
      this.getViewModel().getCategories().observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            List categories = (List) value;
            adapter.submitList(categories);
            EditWordDialog.viewModelOf(EditWordDialog.this).postSelectedCategory(null);
         }
      });
      // Each posted name reaches the adapter's selectCategory through this observer.
      this.getViewModel().getSelectedCategory().observe(this, new SelectedCategoryObserver(adapter));
      Context dialogContext = this.requireContext();
      AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
      AlertDialog alertDialog = builder.setView(this.binding.getRoot()).create();
      // Save and look-up share one listener class, told apart by the first argument, 0 for save
      // and 1 for look-up.
      this.binding.saveButton.setOnClickListener(new EditWordClickListener(0, this, alertDialog));
      this.binding.lookUpTextView.setOnClickListener(new EditWordClickListener(1, this, alertDialog));
      this.binding.cancelButton.setOnClickListener(new DialogDismissClickListener(alertDialog));
      return alertDialog;
   }

   public static final EditWordViewModel viewModelOf(EditWordDialog dialog) {
      return dialog.getViewModel();
   }

   public EditWordDialog() {
      final class ViewModelInitializer extends Lambda implements Function0 {
         public ViewModelInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            return (EditWordViewModel) Helpers.viewModelProvider(EditWordDialog.this).get(EditWordViewModel.class);
         }
      }
      this.viewModelDelegate = Helpers.lazy(new ViewModelInitializer());
   }

   public static final Word buildWordFromInputs(EditWordDialog dialog) {
      // The selected category wins; a null value falls back to the old word's category. For
      // example, an old word in "All" with nothing selected yields a Word in "All".
      String category = (String) dialog.getViewModel().getSelectedCategory().getValue();
      if (category == null) {
         category = dialog.getViewModel().getOldWord().category;
      }
      EditText definitionInput = dialog.binding.definitionEditText;
      String definition = definitionInput.getText().toString();
      EditText wordInput = dialog.binding.wordEditText;
      String word = wordInput.getText().toString();
      return new Word(word, definition, category);
   }

   public static final class Companion {
      /**
       * A null word is stored as is; onCreateDialog then substitutes the blank word in "All".
       */
      public final EditWordDialog newInstance(Word word) {
         Bundle args = new Bundle();
         args.putParcelable("EditWordDialog", word);
         EditWordDialog dialog = new EditWordDialog();
         dialog.setArguments(args);
         return dialog;
      }

      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
