/*
 * Click handler that cancels the platform AlertDialog given to its constructor; the edit-word
 * dialog uses it for its cancel button.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
   public final AlertDialog alertDialog;

   public DialogDismissClickListener(AlertDialog alertDialog) {
      this.alertDialog = alertDialog;
   }

   @Override
   public final void onClick(View view) {
      this.alertDialog.cancel();
   }
}
