/*
 * Click handler that cancels the alert dialog given to its constructor; the constructor's other
 * arguments are accepted but not stored.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelClickListener implements View.OnClickListener {
   public final AlertDialog alertDialog;

   @Override
   public final void onClick(View view) {
      this.alertDialog.cancel();
   }

   /**
    * Only the dialog is kept, so the fragment and both flags have no effect on what a click does.
    */
   public CancelClickListener(DeleteCategoryDialog dialog, AlertDialog alertDialog, boolean allCategory, boolean isDefault) {
      this.alertDialog = alertDialog;
   }
}
