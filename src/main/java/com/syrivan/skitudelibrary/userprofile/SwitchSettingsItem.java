/*
 * A switch row in a preference screen whose title, summary and checked state come from fields
 * rather than from XML attributes. Only the six-argument constructor sets the activity, key, texts
 * and layout. Binding reads the boolean stored under key through CorePreferences, defaulting to
 * true, and shows it on a custom switch in the layout. isChecked then reports that bound switch
 * rather than the state kept by the parent class.
 */
package com.syrivan.skitudelibrary.userprofile;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;

public class SwitchSettingsItem extends SwitchPreference {

    /**
     * Rows built with the other constructors keep these defaults and a null activity.
     */
    String key = "";
    String title = "";
    String summary = "";
    boolean withSummary = true;
    boolean withSeparator = true;
    Activity activity;
    private Switch mySwitch;

    public SwitchSettingsItem(Activity activity, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(activity, attrs, defStyleAttr, defStyleRes);
    }

    public SwitchSettingsItem(Activity activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
    }

    public SwitchSettingsItem(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
    }

    public SwitchSettingsItem(Activity activity) {
        super(activity);
    }

    public SwitchSettingsItem(Activity activity, boolean withSummary, boolean withSeparator, String key, String title, String summary) {
        super(activity);
        this.withSummary = withSummary;
        this.withSeparator = withSeparator;
        this.key = key;
        this.activity = activity;
        this.title = title;
        this.summary = summary;

        // The bind code looks up ids in this layout: the title, summary, custom switch and
        // separator views.
        setLayoutResource(R.layout.profile_switch_item_with_summary);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Any exception while binding is caught and ignored, so the row stays only as far as it
        // got before the failure.
        try {

            ((TextView) holder.findViewById(R.id.title)).setText(title);
            TextView linkView = (TextView)holder.findViewById(R.id.summary);

            mySwitch = (Switch) holder.findViewById(R.id.custom_switch_item);
            // Selected and checked both mirror the stored value, which reads as true when nothing
            // is stored yet.
            mySwitch.setSelected(CorePreferences.getBoolean(activity, key, true));
            mySwitch.setChecked(CorePreferences.getBoolean(activity,key, true));

            if (withSummary) {
                linkView.setText(summary);
                // The separator is shown only when the summary is shown too.
                if (withSeparator){
                    holder.findViewById(R.id.separator).setVisibility(View.VISIBLE);
                }
            }else{
                linkView.setVisibility(View.GONE);
            }
        }catch(Exception e){

        }
    }


    @Override
    public boolean isChecked() {
        // Reads the switch from the most recent bind, so it is false until the row has been bound
        // once.
        return mySwitch != null && mySwitch.isChecked();
    }


    protected void onBindView(View view) {
        // Posted to the UI thread because it touches views; it repeats the switch setup from
        // onBindViewHolder.
        activity.runOnUiThread(()->{
            mySwitch = (Switch) view.findViewById(R.id.custom_switch_item);
            mySwitch.setSelected(CorePreferences.getBoolean(activity, key, true));
            mySwitch.setChecked(CorePreferences.getBoolean(activity,key, true));
        });
    }
}
