/*
 * Builds a small about dialog with a fixed title, a fixed contact message and a single OK button;
 * MainActivity shows it from its options menu.
 */
package com.solvibex.geophas.telonesdirectory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class AboutAlertDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("About Developer")
                .setMessage("Sample Works Ltd.\nm. 0700 000 000\ne. contact@mail.example")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // The empty listener is enough because an AlertDialog dismisses itself when
                    // its positive button is tapped, so OK just closes it.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
    }
}
