package com.syrivan.skitudelibrary.userprofile;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.DatePicker;

import androidx.preference.DialogPreference;

import com.syrivan.skitudelibrary.R;

/**
 * Stores a date as a "day-month-year" string and splits it back into the parts a DatePicker uses,
 * where months count from 0.
 */
public class DataPickerPreference extends DialogPreference {
    private static int DEFAULT_DATE = 1;
    private static int DEFAULT_MONTH = 0;
    private static int DEFAULT_YEAR = 2000;
    private CharSequence mSummary;
    private DatePicker picker = null;
    private String dateval;
    private boolean dataChanged = false;

    /**
     * Returns the day field, falling back to DEFAULT_DATE when it is blank. A field that is not a
     * number throws NumberFormatException.
     */
    public static int getDate(String dateval) {
        String[] res = dateval.split("-");
        if (res.length>= 1){
            if (!res[0].isEmpty()){
                return Integer.parseInt(res[0]);
            }
            return DEFAULT_DATE;
        }else{
            return DEFAULT_DATE;
        }
    }

    /**
     * Returns the month from 0 to 11, e.g. "15-3-1990" gives 2. If there is no second field,
     * DEFAULT_MONTH is returned.
     */
    public static int getMonth(String dateval){
        String[] res = dateval.split("-");
        if (res.length>= 2){
            return Integer.parseInt(res[1])-1;
        }else{
            return DEFAULT_MONTH;
        }
    }

    /**
     * Returns the year field, or DEFAULT_YEAR when the string has fewer than three parts.
     */
    public static int getYear(String dateval){
        String[] res = dateval.split("-");
        if (res.length>= 3){
            return Integer.parseInt(res[2]);
        }else{
            return DEFAULT_YEAR;
        }
    }

    public DataPickerPreference(Context ctxt, AttributeSet attrs) {
        super(ctxt, attrs);

        setPositiveButtonText(ctxt.getResources().getString(R.string.LAB_OK));
        setNegativeButtonText(ctxt.getResources().getString(R.string.LAB_CANCEL));
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return (a.getString(index));
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        // The stored date, or the default when none was stored.
        dateval = getPersistedString((String) defaultValue);
    }

    /**
     * Sets the text for the preference.
     *
     * @param text The text for the preference.
     */
    public void setText(String text) {
        // The blocking state is read before and after the change, so dependents are only notified
        // when it actually flips.
        final boolean wasBlocking = shouldDisableDependents();
        dateval = text;
        dataChanged = true;
        persistString(text);
        final boolean isBlocking = shouldDisableDependents();
        if (isBlocking != wasBlocking) {
            notifyDependencyChange(isBlocking);
        }
    }


    /**
     * Stores the summary only when none is set yet or the date has changed.
     * A non-null summary is parsed as a day-month-year date.
     *
     * @param summary The summary for the preference.
     */
    @Override
    public void setSummary(CharSequence summary) {
        if ((mSummary == null && summary != null) || dataChanged) {
            mSummary = summary;
            dataChanged = false;
            if (summary!=null){
                // The parsed values are thrown away. These calls only matter because a malformed
                // summary makes them throw before notifyChanged runs.
                getYear(summary.toString());
                getMonth(summary.toString());
                getDate(summary.toString());
            }
            notifyChanged();
        }
    }

    /**
     * Returns the summary stored by {@link #setSummary}.
     *
     * @return The stored summary, or {@code null}.
     */
    @Override
    public CharSequence getSummary() {
        return mSummary;
    }

    /**
     * Gets the text for the preference.
     *
     * @return The text for the preference.
     */
    public String getText() {
        return dateval;
    }

}
