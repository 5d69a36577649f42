/*
 * Fragment that shows a single condition in detail: the "key" argument becomes the activity title
 * and the "value" argument is shown in a text view. Both are read in onCreate and default to empty
 * strings when the arguments or entries are missing.
 */
package com.syrivan.skitudelibrary.resortconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;

public class ResortConditionsDetail extends SkitudeFragment {

    private String key;
    private String value;
    public View view;

    public ResortConditionsDetail() {
    }

    @Override
    public void onResume() {
        // Reports the screen under the name "snow_report_detail" each time the fragment resumes.
        Utils.sendScreenNameToAnalytics("snow_report_detail", activity, null);
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            key = arguments.getString("key", "");
            value = arguments.getString("value", "");
        } else {
            key = "";
            value = "";
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in a field and built only once. Later calls return the same
        // view without setting its text again, while the title is set on every call.
        if (view == null) {
            view = inflater.inflate(R.layout.resort_conditions_detail, container, false);
            TextView valueView = view.findViewById(R.id.value);
            valueView.setText(value);
        }


        activity.setTitle(key);

        return view;
    }

}
