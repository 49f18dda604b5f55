package com.viterbi.common.widget.dialog;

import android.content.Context;

/**
 * Stand-in for the maker's common library: shows the dialogs of its widget package.
 */
public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String message, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
