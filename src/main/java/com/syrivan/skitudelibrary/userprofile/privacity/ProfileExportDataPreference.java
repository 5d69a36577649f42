/*
 * Shows a privacy row that explains the data export with the user's e-mail in bold, plus a button
 * that asks ApiAccount to export the data. On success the button is hidden and a confirmation
 * layout appears. On error a short toast is shown. Both callbacks switch to the UI thread through
 * the stored activity before touching views. Only the Activity constructor sets that activity and
 * the layout, and binding relies on both.
 */
package com.syrivan.skitudelibrary.userprofile.privacity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;

public class ProfileExportDataPreference extends Preference {
    protected Activity activity;

    public ProfileExportDataPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ProfileExportDataPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfileExportDataPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileExportDataPreference(Activity activity) {
        // The parent gets the application context, but the activity is kept for strings, toasts
        // and posting work to the UI thread.
        super(activity.getApplicationContext());
        this.activity = activity;
        setLayoutResource(R.layout.profile_export_data);
    }

    protected Button button;
    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        final TextView subtitle = (TextView) holder.findViewById(R.id.subtitle);
        subtitle.setText(buildExportString());
        button = (Button) holder.findViewById(R.id.button);

        // Connectivity is checked once at bind time. When offline, a toast is shown and the button
        // gets no click listener until the row is bound again.
        if (!Utils.isInternetActive(activity)){
            Toast.makeText(activity,R.string.GUA_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
            return;
        }

        button.setOnClickListener(v -> {
            ApiAccount.exportData(getContext(), new ApiAccount.ExportDataListener() {
                @Override
                public void onComplete() {
                    activity.runOnUiThread(() -> {
                        button.setVisibility(View.GONE);
                        // Uses the holder captured at bind time, so the success layout found
                        // belongs to the view that was bound when the click happened.
                        RelativeLayout pagerLayout = (RelativeLayout) holder.findViewById(R.id.relDataSuccess);
                        pagerLayout.setVisibility(View.VISIBLE);
                    });
                }

                @Override
                public void onError(String msg) {
                    activity.runOnUiThread(()->{
                        Toast.makeText(activity, R.string.LERR_UNEXPECTED, Toast.LENGTH_SHORT).show();
                    });
                }
            });

        });
    }

    // Info text with the user's e-mail shown in bold
    private Spannable buildExportString(){

        // The e-mail is passed as the format argument, so the info text contains it verbatim,
        // which is what the search below depends on.
        String text = activity.getString(R.string.LAB_SETTINGS_PRIVACITY_DOWNLOAD_DATA_INFO, CorePreferences.getEmail(activity,""));

        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        // The bold range covers the first occurrence of the e-mail. For example, an e-mail of
        // length 15 at index 10 gives the span 10 to 25. Exclusive ends keep text inserted at
        // either edge from turning bold.
        int bold_st = text.indexOf(CorePreferences.getEmail(activity,""));
        int bold_end = bold_st + CorePreferences.getEmail(activity,"").length();
        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                bold_st,
                bold_end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannable;
    }

}
