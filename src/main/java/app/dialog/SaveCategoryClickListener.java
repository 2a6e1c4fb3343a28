/*
 * Handles the save button of the category dialog. It inserts a new category or updates the passed
 * one through the view model, shows a toast with the outcome and then closes the dialog. Only a
 * successful save also stores the entered name through Helpers.saveName.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.model.Category;
import app.ui.binding.NewCategoryDialogBinding;
import app.util.Helpers;

import com.yllxh.miroza.R;

public final class SaveCategoryClickListener implements View.OnClickListener {
   public final EditCategoryDialog editCategoryDialog;
   public final AlertDialog alertDialog;

   @Override
   public final void onClick(View view) {
      NewCategoryDialogBinding binding = this.editCategoryDialog.binding;
      EditText nameInput = binding.newCategoryEditText;
      String name = nameInput.getText().toString();
      boolean failed;
      // An empty passed name means a new category is being added
      if (this.editCategoryDialog.getViewModel().getPassedCategory().getName().length() == 0) {
         // Both view model calls return success as a boolean; false from either one leads to the
         // category-name alert.
         failed = !this.editCategoryDialog.getViewModel().insertCategory(new Category(name, 0, 2));
      } else {
         failed = !this.editCategoryDialog.getViewModel().updateCategory(new Category(name, 0, 2), this.editCategoryDialog.getViewModel().getPassedCategory());
      }

      String msg;
      if (failed) {
         msg = this.editCategoryDialog.getString(R.string.category_name_alert);
      } else {
         Context context = this.editCategoryDialog.requireContext();
         // Stored only on success, so a rejected name never replaces the saved one.
         Helpers.saveName(context, name);
         msg = this.editCategoryDialog.getString(R.string.category_saved);
      }

      Toast.makeText(this.editCategoryDialog.getActivity(), msg, Toast.LENGTH_SHORT).show();
      // The dialog closes on failure as well, so a retry means opening it again.
      this.alertDialog.cancel();
   }

   public SaveCategoryClickListener(EditCategoryDialog editCategoryDialog, AlertDialog alertDialog) {
      this.editCategoryDialog = editCategoryDialog;
      this.alertDialog = alertDialog;
   }
}
