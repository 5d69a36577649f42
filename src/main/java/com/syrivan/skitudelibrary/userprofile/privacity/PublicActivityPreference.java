/*
 * A preference row whose button, after a yes/no confirmation, asks HTTPFunctions to make the
 * user's activity public and passes the result to the given listener. Only the Activity
 * constructor sets the layout, the activity and the listener; the other constructors leave both
 * fields null.
 */
package com.syrivan.skitudelibrary.userprofile.privacity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apputils.HTTPFunctions;
import com.syrivan.skitudelibrary.apputils.Utils;

public class PublicActivityPreference extends Preference {
    protected Activity activity;
    protected ApiAccount.PublishListener listener = null;

    public PublicActivityPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PublicActivityPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PublicActivityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base class gets the application context, which getContext later uses for strings; the
     * kept Activity hosts the dialog and toast.
     */
    public PublicActivityPreference(Activity activity, ApiAccount.PublishListener listener) {
        super(activity.getApplicationContext());
        this.activity = activity;
        this.listener = listener;
        setLayoutResource( R.layout.profile_public_activity );
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // The button's listener is set on every bind and replaces the previous one, so a rebound
        // row keeps a single handler.
        Button btn = (Button) holder.findViewById(R.id.button);

        btn.setOnClickListener((View v) -> Utils.showSimpleAlertDialog(activity, "",
                getContext().getString(R.string.ALERT_CONFIRM_USER_MAKE_ALL_PUBLIC),
                getContext().getString(R.string.LAB_YES),
                getContext().getString(R.string.LAB_NO),
                "",
                true,
                (dialog, which) -> {
                    // Offline, no request is sent and the listener is not called; a short toast is
                    // shown instead.
                    if (Utils.isInternetActive(activity)) {
                        HTTPFunctions.makeActivityPublic(activity, listener);
                    }
                    else {
                        Toast.makeText(activity,activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                    }
                },
                (dialog, which) -> {
                },
                null));
    }
}
