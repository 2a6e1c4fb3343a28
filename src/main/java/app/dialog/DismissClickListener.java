/*
 * Click handler that cancels the androidx AlertDialog given to its constructor; the edit-category
 * dialog attaches it to its cancel button.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
   public final AlertDialog alertDialog;

   @Override
   public final void onClick(View view) {
      this.alertDialog.cancel();
   }

   public DismissClickListener(AlertDialog alertDialog) {
      this.alertDialog = alertDialog;
   }
}
