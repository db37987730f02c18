/*
 * Builds the app's blocking progress spinner.
 */
package com.privoza.bazooka.ui.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Holds only static helpers; nothing is kept between calls.
 */
public class DialogHelper {

    /**
     * A spinner in a transparent dialog that the user cannot cancel; the caller shows and
     * dismisses it.
     */
    public static Dialog createProgressDialog(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(progressBar);
        // Back and outside taps do not close it, so the request's callback must dismiss it.
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        // getWindow is non-null once create has run; the transparent background leaves only the
        // spinner visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
