/*
 * Builds an informational dialog about the changed landline numbers and area codes, with a single
 * OK button; MainActivity shows it from the miTelone menu item.
 */
package com.solvibex.geophas.telonesdirectory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class TeloneAlertDialog extends DialogFragment {
    //This class displays details about new phone numbers
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity supplies the context, so the dialog can only be built while the fragment is
        // attached.
        return new AlertDialog.Builder(getActivity())
                .setTitle("Out with the old numbers. In with the new")
                .setMessage("To access all the services available with TelOne's converged network, your landline number has been modified to start with a prefix. The last digits of your current number remain the same. Area Codes have also been changed as indicated in the app")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // The empty listener is enough because an AlertDialog dismisses itself when
                    // its positive button is tapped, so OK simply closes it.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
    }
}
