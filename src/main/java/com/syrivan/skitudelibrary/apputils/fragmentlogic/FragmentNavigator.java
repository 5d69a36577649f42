package com.syrivan.skitudelibrary.apputils.fragmentlogic;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows fragments and dialogs through one activity's fragment manager and container.
 */
public class FragmentNavigator {

    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * The arguments, when given, replace the dialog's own.
     */
    public void showDialog(DialogFragment dialog, Bundle arguments, String tag) {
        if (arguments != null) {
            // setArguments throws IllegalStateException when the dialog is already added and its
            // state saved.
            dialog.setArguments(arguments);
        }
        // Throws IllegalStateException if called after the activity has saved its state.
        dialog.show(fragmentManager, tag);
    }
}
