/*
 * Dialog button handler keyed by a mode given at construction; modes other than 1 leave the dialog
 * as it is.
 */
package dialog;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 1 closes the dialog.
        if (mode == 1) {
            dialog.dismiss();
        }
    }
}
