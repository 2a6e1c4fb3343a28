package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.model.Category;
import app.viewmodel.DeleteCategoryViewModel;

/**
 * Yes (branch 0) deletes the passed category with its words, or every word for the default
 * category; no (branch 1) deletes the category alone and keeps its words. Both then close the
 * dialog, and deleting the selected category selects the default one again.
 */
public final class DeleteCategoryClickListener implements View.OnClickListener {
   public final int branch;
   public final DeleteCategoryDialog dialog;
   public final AlertDialog alertDialog;
   public final boolean allCategory;
   public final boolean isDefault;

   public DeleteCategoryClickListener(int branch, DeleteCategoryDialog dialog, AlertDialog alertDialog, boolean allCategory, boolean isDefault) {
      this.branch = branch;
      this.dialog = dialog;
      this.alertDialog = alertDialog;
      this.allCategory = allCategory;
      this.isDefault = isDefault;
   }

   @Override
   public final void onClick(View view) {
      DeleteCategoryViewModel viewModel = DeleteCategoryDialog.viewModelOf(this.dialog);
      Category category = viewModel.getPassedCategory();
      if (this.branch == 0 && this.allCategory) {
         viewModel.deleteAllWords();
      } else if (this.branch == 0) {
         viewModel.deleteAllOfCategory(category);
      } else {
         viewModel.deleteCategory(category);
      }
      this.dialog.confirmDelete(this.isDefault, this.alertDialog);
   }
}
