package com.syrivan.skitudelibrary.apputils.fragmentlogic;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialogs.
 */
public class SkitudeDialogFragment extends DialogFragment {

    /**
     * The activity the dialog is attached to, or null once it is detached.
     */
    public FragmentActivity getLifecycleActivity() {
        // Also null before the dialog is first attached.
        return getActivity();
    }
}
