package app.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.model.Word;
import app.ui.LookUpFragment;
import app.ui.MainActivity;
import app.viewmodel.EditWordViewModel;

import com.yllxh.miroza.R;

/**
 * Save (branch 0) stores the word built from the dialog's inputs and says whether it was saved;
 * look-up (branch 1) closes the dialog first, then opens the look-up screen for the typed word.
 */
public final class EditWordClickListener implements View.OnClickListener {
   public final int branch;
   public final EditWordDialog dialog;
   public final AlertDialog alertDialog;

   public EditWordClickListener(int branch, EditWordDialog dialog, AlertDialog alertDialog) {
      this.branch = branch;
      this.dialog = dialog;
      this.alertDialog = alertDialog;
   }

   @Override
   public final void onClick(View view) {
      Word word = EditWordDialog.buildWordFromInputs(this.dialog);
      if (this.branch == 0) {
         EditWordViewModel viewModel = EditWordDialog.viewModelOf(this.dialog);
         boolean saved = viewModel.update(word, viewModel.getOldWord());
         this.dialog.showToast(this.dialog.getString(saved ? R.string.word_saved : R.string.word_alert), Toast.LENGTH_SHORT);
         this.alertDialog.cancel();
      } else {
         FragmentActivity activity = this.dialog.requireActivity();
         this.alertDialog.cancel();
         MainActivity.show(activity, LookUpFragment.newInstance(word.word));
      }
   }
}
