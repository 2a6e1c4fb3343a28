/*
 * Builds a confirmation dialog for deleting a category, backed by a view model fetched lazily on
 * first use. On first creation the category from the arguments, or an empty-named placeholder, is
 * handed to the view model; on recreation only the saved click count is read back. Two flags are
 * derived from the category name and passed to the listeners on the cancel, yes and no buttons.
 * Every dismissal then reports to the target fragment set by the companion factory, using request
 * code 101.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.model.Category;
import app.ui.binding.AlertDialogBinding;
import app.util.Helpers;
import app.viewmodel.DeleteCategoryViewModel;

import com.yllxh.miroza.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class DeleteCategoryDialog extends DialogFragment {
   public static final Companion Companion;
   public AlertDialogBinding binding;
   /**
    * Written under the "CLICKS" key when state is saved, and read back in onCreateDialog only when
    * a saved state exists.
    */
   public int clickCount;
   /**
    * Holds the initializer built in the constructor; the view model is fetched on the first
    * getViewModel call, not at construction.
    */
   public final Lazy viewModelDelegate;
   public HashMap viewCache;

   public final DeleteCategoryViewModel getViewModel() {
      return (DeleteCategoryViewModel) this.viewModelDelegate.getValue();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      // The cache may be null, so it is checked before clearing.
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt("CLICKS", this.clickCount);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      if (savedInstanceState != null) {
         this.clickCount = savedInstanceState.getInt("CLICKS");
      } else {
         DeleteCategoryViewModel viewModel = this.getViewModel();
         Bundle arguments = this.getArguments();
         // A null bundle and a missing entry both fall through to the placeholder below.
         Category category = arguments != null ? (Category) arguments.getParcelable("DeleteCategoryDialog") : null;
         if (category == null) {
            // Placeholder with an empty name, so the name comparisons below still work on a
            // non-null string.
            category = new Category("", 0, 2);
         }

         viewModel.setPassedCategory(category);
      }
      this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.requireContext()), R.layout.dialog_deleting_category, null, false);
      Context context = this.requireContext();
      // True when the name stored through Helpers matches the category being deleted;
      // confirmDelete uses it to reset that stored name.
      boolean isDefault = Intrinsics.areEqual(Helpers.loadName(context), this.getViewModel().getPassedCategory().getName());
      // True when the passed category is the view model's default category; the message is then
      // swapped for the delete-all-items text.
      boolean allCategory = Intrinsics.areEqual(this.getViewModel().getPassedCategory().getName(), this.getViewModel().getDefaultCategoryName());
      if (allCategory) {
         TextView messageView = this.binding.alertMessageTextView;
         messageView.setText(this.getString(R.string.delete_all_items));
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
      builder.setView(this.binding.getRoot());
      // The dialog is created before the listeners are attached because each listener needs it in
      // order to cancel it.
      AlertDialog alertDialog = builder.create();
      AlertDialogBinding dialogBinding = this.binding;
      dialogBinding.cancelButton.setOnClickListener(new CancelClickListener(this, alertDialog, allCategory, isDefault));
      // Yes and no share one listener class, told apart by the first argument, 0 for yes and 1 for
      // no.
      dialogBinding.yesButton.setOnClickListener(new DeleteCategoryClickListener(0, this, alertDialog, allCategory, isDefault));
      dialogBinding.noButton.setOnClickListener(new DeleteCategoryClickListener(1, this, alertDialog, allCategory, isDefault));
      return alertDialog;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      // Reports RESULT_OK with request code 101 on every dismissal, whichever button closed the
      // dialog; with no target fragment nothing is sent.
      Fragment target = this.getTargetFragment();
      if (target != null) {
         target.onActivityResult(101, Activity.RESULT_OK, new Intent());
      }
   }

   /**
    * Static access to the lazily fetched view model for callers outside this class.
    */
   public static final DeleteCategoryViewModel viewModelOf(DeleteCategoryDialog dialog) {
      return dialog.getViewModel();
   }

   public DeleteCategoryDialog() {
      final class ViewModelInitializer extends Lambda implements Function0 {
         public ViewModelInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            return (DeleteCategoryViewModel) Helpers.viewModelProvider(DeleteCategoryDialog.this).get(DeleteCategoryViewModel.class);
         }
      }
      this.viewModelDelegate = Helpers.lazy(new ViewModelInitializer());
   }

   // Optionally stores the default category name, then closes the dialog.
   public final void confirmDelete(boolean isDefault, AlertDialog alertDialog) {
      // When the deleted category is the one whose name is stored, the stored name is replaced
      // with the default category name so it no longer matches the deleted category.
      if (isDefault) {
         Context context = this.requireContext();
         Helpers.saveName(context, this.getViewModel().getDefaultCategoryName());
      }

      alertDialog.cancel();
   }

   static {
      Companion = new Companion(null);
   }

   public static final class Companion {
      public final DeleteCategoryDialog newInstance(Fragment fragment, Category category) {
         Bundle args = new Bundle();
         args.putParcelable("DeleteCategoryDialog", category);
         DeleteCategoryDialog dialog = new DeleteCategoryDialog();
         // A freshly constructed dialog is not yet attached to a manager, so its manager is
         // normally null and this check passes.
         FragmentManager dialogManager = dialog.getFragmentManager();
         FragmentManager fragmentManager = fragment.getFragmentManager();
         if (dialogManager != null && fragmentManager != null && dialogManager != fragmentManager) {
            throw new IllegalArgumentException("Fragment " + fragment + " must share the same FragmentManager to be set as a target fragment");
         }

         // Follows the target chain from the given fragment; reaching the new dialog would mean a
         // target loop.
         for (Fragment check = fragment; check != null; check = check.getTargetFragment()) {
            if (check == dialog) {
               throw new IllegalArgumentException("Setting " + fragment + " as the target of " + dialog + " would create a target cycle");
            }
         }

         // 101 is the request code reported back to the target in onDismiss
         dialog.setTargetFragment(fragment, 101);
         dialog.setArguments(args);
         return dialog;
      }

      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
