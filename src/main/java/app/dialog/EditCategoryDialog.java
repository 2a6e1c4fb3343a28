/*
 * Builds the dialog for adding or editing a category name. On first creation the category from the
 * arguments, or an empty-named placeholder, is stored in a view model that is fetched lazily; on
 * recreation the view model's stored category is used unchanged. The text field is filled with
 * that category's name. The save and cancel buttons get listeners that hold the created dialog so
 * they can close it, and the companion factory always puts a non-null category into the arguments.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.model.Category;
import app.ui.binding.NewCategoryDialogBinding;
import app.util.Helpers;
import app.viewmodel.EditCategoryViewModel;

import com.yllxh.miroza.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class EditCategoryDialog extends DialogFragment {
   public static final Companion Companion;
   public NewCategoryDialogBinding binding;
   /**
    * Created in the constructor; the view model is fetched only on the first getViewModel call.
    */
   public final Lazy viewModelDelegate;
   public HashMap viewCache;

   public final EditCategoryViewModel getViewModel() {
      return (EditCategoryViewModel) this.viewModelDelegate.getValue();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      if (savedInstanceState == null) {
         EditCategoryViewModel viewModel = this.getViewModel();
         Bundle arguments = this.getArguments();
         // Reads the key written by newInstance; a null bundle or a missing entry falls back to
         // the placeholder.
         Category category = arguments != null ? (Category) arguments.getParcelable("AddEditCategoryDialog") : null;
         if (category == null) {
            // An empty name marks the category as new, which the save listener treats as an insert
            // rather than an update.
            category = new Category("", 0, 2);
         }

         viewModel.setPassedCategory(category);
      }

      this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.requireContext()), R.layout.dialog_add_edit_category, null, false);
      // Pre-fills the current name, so the field starts empty when a new category is being added.
      this.binding.newCategoryEditText.setText(this.getViewModel().getPassedCategory().getName());
      AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
      builder.setView(this.binding.getRoot());
      AlertDialog dialog = builder.create();
      this.binding.cancelButton.setOnClickListener(new DismissClickListener(dialog));
      this.binding.saveButton.setOnClickListener(new SaveCategoryClickListener(this, dialog));
      return dialog;
   }

   public EditCategoryDialog() {
      final class ViewModelInitializer extends Lambda implements Function0 {
         public ViewModelInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            return (EditCategoryViewModel) Helpers.viewModelProvider(EditCategoryDialog.this).get(EditCategoryViewModel.class);
         }
      }
      this.viewModelDelegate = Helpers.lazy(new ViewModelInitializer());
   }

   static {
      Companion = new Companion(null);
   }

   public static final class Companion {
      public final EditCategoryDialog newInstance(Category category) {
         Bundle args = new Bundle();
         // A null category is replaced by the empty-named placeholder, so the dialog opens in add
         // mode.
         args.putParcelable("AddEditCategoryDialog", category == null ? new Category("", 0, 2) : category);
         EditCategoryDialog dialog = new EditCategoryDialog();
         dialog.setArguments(args);
         return dialog;
      }

      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
