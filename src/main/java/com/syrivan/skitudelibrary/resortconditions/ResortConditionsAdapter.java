/*
 * Turns a list of resort-condition items into RecyclerView rows, choosing a row layout from the
 * layout string on each item. getItemViewType maps that string to an integer code,
 * onCreateViewHolder inflates the matching layout and wraps it in a holder, and onBindViewHolder
 * fills the row according to the holder's class. For the updated-date row, the holder is picked
 * when it is created: the season from CorePreferences and a stored deadline in Globalvariables,
 * compared with the current time, decide between a plain date line and an outdated alert. Taps on
 * multiple rows and the provider row go to ResortConditionsClicksInterface, and zone picks go to
 * ZoneSelectorListener. Both listeners are set after construction and are checked for null at each
 * tap.
 */
package com.syrivan.skitudelibrary.resortconditions;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.bumptech.glide.Glide;
import com.lokalise.sdk.LokaliseResources;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResortConditionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout strings compared with each item's layout in getItemViewType and in the next-row
     * checks that decide whether a separator is drawn.
     */
    private static final String SINGLE = "single";
    private static final String DOUBLE = "double";
    private static final String MULTIPLE = "multiple";
    private static final String SEPARATOR = "separator";
    private static final String DOUBLE_ONLY_IMAGE = "doubleOnlyImage";
    /**
     * Public, so outside code can build items whose layout string selects the zone-picker row or
     * the updated-date row.
     */
    public static final String ZONE = "zoneSelector";
    public static final String UPDATED_DATE = "updated_date";


    /**
     * Codes returned by getItemViewType and switched on in onCreateViewHolder. RecyclerView pools
     * holders by this code, so each layout needs its own distinct value.
     */
    private static final int SINGLE_VIEW_TYPE = 1;
    private static final int DOUBLE_VIEW_TYPE = 2;
    private static final int MULTIPLE_VIEW_TYPE = 3;
    private static final int SEPARATOR_VIEW_TYPE = 4;
    private static final int DOUBLE_ONLY_IMAGE_VIEW_TYPE = 5;
    private static final int ZONE_SELECTOR = 6;
    private static final int UPDATED_DATE_TYPE = 7;

    /**
     * The list is stored as passed and is read directly by getItemCount and on every bind. Any
     * change to it must be followed by a RecyclerView notify call, or positions and rows can drift
     * apart.
     */
    private List<ResortConditionsItem> resortConditionsItemList;

    private AppCompatActivity activity;

    /**
     * Set through setCustomButtonListner. While it is null, choosing a zone in the dialog has no
     * effect, and the button text is not updated either.
     */
    public ZoneSelectorListener customListner;

    /**
     * Zone names offered by the picker dialog. The list is read again on each button tap, so the
     * dialog shows its contents as they are at that moment.
     */
    ArrayList<String> arrayZones;

    /**
     * Button listner setter
     * @param listener listner
     */
    public void setCustomButtonListner(ZoneSelectorListener listener) {
        this.customListner = listener;
    }

    /**
     * Package-private, so adapters are built from inside this package. The list and the zone list
     * are kept as references.
     */
    ResortConditionsAdapter(AppCompatActivity activity, List<ResortConditionsItem> resortConditionsItems, ArrayList<String> arrayZones) {
        this.resortConditionsItemList = resortConditionsItems;
        this.activity = activity;
        this.arrayZones = arrayZones;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Unknown codes fall through to the single layout, the same fallback that getItemViewType
        // uses for unknown layout strings.
        switch (viewType) {
            case SINGLE_VIEW_TYPE:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.resort_conditions_single, parent, false);
                return new SingleViewHolder(v1);
            case UPDATED_DATE_TYPE:
                // The layout is chosen once, when the holder is inflated. A holder created before
                // the deadline passes can later be reused from the pool for the same code and
                // still show the plain date line.
                if (CorePreferences.isWinter(activity)) {
                    // The deadline counts as passed when the stored millisecond value is earlier
                    // than now. For example, a deadline of 1000 against a current time of 1500
                    // picks the outdated alert, while 2000 against 1500 picks the date line.
                    if (Globalvariables.getSnowConditionsOutdated() < System.currentTimeMillis()) {
                        View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_conditions_outdated, parent, false);
                        return new conditionsOutdatedViewHolder(v5);
                    } else {
                        View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.update_date, parent, false);
                        return new UpdatedDateViewHolder(v5);
                    }
                } else {
                    if (Globalvariables.getSummerConditionsOutdated() < System.currentTimeMillis()) {
                        View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_conditions_outdated, parent, false);
                        return new conditionsOutdatedViewHolder(v5);
                    } else {
                        View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.update_date, parent, false);
                        return new UpdatedDateViewHolder(v5);
                    }
                }
            case DOUBLE_VIEW_TYPE:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.resort_conditions_double, parent, false);
                return new DoubleViewHolder(v2);
            case MULTIPLE_VIEW_TYPE:
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.resort_conditions_multiple, parent, false);
                return new MultipleViewHolder(v3);
            case SEPARATOR_VIEW_TYPE:
                View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.resort_conditions_separator, parent, false);
                return new SeparatorViewHolder(v4);
            case DOUBLE_ONLY_IMAGE_VIEW_TYPE:
                View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.provider, parent, false);
                return new DoubleImageOnlyViewHolder(v5);
            case ZONE_SELECTOR:
                View v6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_zones_insatalations_item, parent, false);
                return new ZoneSelectorHolder(activity, v6);

            default:
                View vDefault = LayoutInflater.from(parent.getContext()).inflate(R.layout.resort_conditions_single, parent, false);
                return new SingleViewHolder(vDefault);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Key and value come from the item, and the branch below is chosen by the holder class,
        // not by the layout string again.
        final ResortConditionsItem item = resortConditionsItemList.get(position);
        String key = item.getKey();
        final String value = item.getValue();



        // Both fonts are loaded from the app assets again on every bind; the holders do not cache
        // them.
        Typeface tf_bold = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Ubuntu-Bold.ttf");
        Typeface tf = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Ubuntu-Regular.ttf");

        if (holder instanceof SingleViewHolder) {
            ((SingleViewHolder) holder).key.setText(key);
            ((SingleViewHolder) holder).key.setTypeface(tf);

            // Fetches the localized label for the last-snowfall row. If the resource id is not
            // found, the tag stays empty, and only a row with an empty key would then match it.
            LokaliseResources lokaliseResources = new LokaliseResources(activity);
            String lastSnowfallTag = "";
            try {
                lastSnowfallTag = lokaliseResources.getString(Utils.getStringIdByName("last_snowfall", activity));
            } catch (Resources.NotFoundException nfe) {
                // DO NOTHING
            }

            // The key and the label are compared case-insensitively. On a match, the value is
            // parsed as day/month/year separated by slashes and shown as a long localized date. A
            // value that does not parse is shown unchanged.
            if (key.toLowerCase().equals(lastSnowfallTag.toLowerCase())) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Date dateParsed;
                try {
                    dateParsed = sdf.parse(value);
                    String formatted_date = DateAndTimeHelper.getFormattedDate(dateParsed, DateFormat.LONG, activity);
                    ((SingleViewHolder) holder).value.setText(formatted_date);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                    ((SingleViewHolder) holder).value.setText(value);
                }
            } else {
                ((SingleViewHolder) holder).value.setText(value);
            }

            ((SingleViewHolder) holder).value.setTypeface(tf_bold);

            // The divider is shown only when a following row exists and is single, multiple or
            // double. The last row, and a row placed before a separator, provider or date row,
            // hides it with GONE, which also removes the space it took.
            if (position + 1 < resortConditionsItemList.size()) {
                if (resortConditionsItemList.get(position + 1).layout.equals(SINGLE)
                        || resortConditionsItemList.get(position + 1).layout.equals(MULTIPLE)
                        || resortConditionsItemList.get(position + 1).layout.equals(DOUBLE))
                    ((SingleViewHolder) holder).separator.setVisibility(View.VISIBLE);
                else
                    ((SingleViewHolder) holder).separator.setVisibility(View.GONE);
            } else
                ((SingleViewHolder) holder).separator.setVisibility(View.GONE);

        } else if (holder instanceof DoubleViewHolder) {
            ((DoubleViewHolder) holder).key.setText(key);
            ((DoubleViewHolder) holder).key.setTypeface(tf);
            ((DoubleViewHolder) holder).value.setTextColor(ContextCompat.getColor(activity, R.color.information_list_key));
            ((DoubleViewHolder) holder).value.setText(value);
            ((DoubleViewHolder) holder).value.setTypeface(tf);
            ((DoubleViewHolder) holder).value.setTextColor(ContextCompat.getColor(activity, R.color.information_list_value_double));

            // Same next-row rule as the single row, but the divider is hidden with INVISIBLE,
            // which keeps its space so the row height stays the same.
            if (position + 1 < resortConditionsItemList.size()) {
                if (resortConditionsItemList.get(position + 1).layout.equals(SINGLE)
                        || resortConditionsItemList.get(position + 1).layout.equals(MULTIPLE)
                        || resortConditionsItemList.get(position + 1).layout.equals(DOUBLE))
                    ((DoubleViewHolder) holder).separator.setVisibility(View.VISIBLE);
                else
                    ((DoubleViewHolder) holder).separator.setVisibility(View.INVISIBLE);
            } else
                ((DoubleViewHolder) holder).separator.setVisibility(View.INVISIBLE);
        } else if (holder instanceof UpdatedDateViewHolder) {
            ((UpdatedDateViewHolder) holder).value.setText(value);
            ((UpdatedDateViewHolder) holder).value.setTypeface(tf);

            // When the season is summer the summer timestamp text is used; otherwise the snow one
            // is used. An empty text hides the whole date row instead of showing the label alone.
            if (CorePreferences.isSummer(activity)) {
                if (!Globalvariables.getSummerConditionsUpdated().isEmpty()) {
                    ((UpdatedDateViewHolder) holder).updated_data_layout.setVisibility(View.VISIBLE);
                    ((UpdatedDateViewHolder) holder).value.setText(String.format("%s %s", activity.getText(R.string.LAB_UPDATED), Globalvariables.getSummerConditionsUpdated()));
                } else {
                    ((UpdatedDateViewHolder) holder).updated_data_layout.setVisibility(View.GONE);
                }
            } else {
                if (!Globalvariables.getSnowConditionsUpdated().isEmpty()) {
                    ((UpdatedDateViewHolder) holder).updated_data_layout.setVisibility(View.VISIBLE);
                    ((UpdatedDateViewHolder) holder).value.setText(String.format("%s %s", activity.getText(R.string.LAB_UPDATED), Globalvariables.getSnowConditionsUpdated()));
                } else {
                    ((UpdatedDateViewHolder) holder).updated_data_layout.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof conditionsOutdatedViewHolder) {
            ((conditionsOutdatedViewHolder) holder).textOutdated.setTypeface(tf);
            // The label is joined to the part of the timestamp after its first comma, with no
            // space added. For example, "abc, xyz" gives the label followed by " xyz". If there is
            // no comma, indexOf returns -1 and the whole string is appended.
            if (CorePreferences.isSummer(activity)) {
                if (!Globalvariables.getSummerConditionsUpdated().isEmpty()) {
                    ((conditionsOutdatedViewHolder) holder).outdatedLayout.setVisibility(View.VISIBLE);
                    String text = Globalvariables.getSummerConditionsUpdated();
                    ((conditionsOutdatedViewHolder) holder).textOutdated.setText(String.format("%s%s", activity.getText(R.string.LAB_UPDATED), text.substring(text.indexOf(",") + 1)));
                } else {
                    ((conditionsOutdatedViewHolder) holder).outdatedLayout.setVisibility(View.GONE);
                }
            } else {
                if (!Globalvariables.getSnowConditionsUpdated().isEmpty()) {
                    ((conditionsOutdatedViewHolder) holder).outdatedLayout.setVisibility(View.VISIBLE);
                    String text = Globalvariables.getSnowConditionsUpdated();
                    ((conditionsOutdatedViewHolder) holder).textOutdated.setText(String.format("%s%s", activity.getText(R.string.LAB_UPDATED), text.substring(text.indexOf(",") + 1)));

                } else {
                    ((conditionsOutdatedViewHolder) holder).outdatedLayout.setVisibility(View.GONE);
                }
            }

            ((conditionsOutdatedViewHolder) holder).outdatedLayout.setOnClickListener(v -> Utils.showAlertDialogNoTitle(activity, R.string.LAB_DATA_REPORT_OUTDATED, R.string.LAB_OK, true));

        } else if (holder instanceof SeparatorViewHolder) {
            ((SeparatorViewHolder) holder).value.setText(value);
            ((SeparatorViewHolder) holder).value.setTypeface(tf);
        } else if (holder instanceof MultipleViewHolder) {
            ((MultipleViewHolder) holder).key.setText(key);
            ((MultipleViewHolder) holder).key.setTypeface(tf);

            // The key is copied into a final local so the click lambda can capture it.
            final String finalKey = key;
            ((MultipleViewHolder) holder).itemView.setOnClickListener(v -> {
                // The listener is looked up when the tap happens, so it can be set after the rows
                // are bound.
                if (resortConditionsClicksInterface != null)
                    resortConditionsClicksInterface.onMultipleRowClicked(finalKey, value);
            });

            if (position + 1 < resortConditionsItemList.size()) {
                if (resortConditionsItemList.get(position + 1).layout.equals(SINGLE)
                        || resortConditionsItemList.get(position + 1).layout.equals(MULTIPLE)
                        || resortConditionsItemList.get(position + 1).layout.equals(DOUBLE))
                    ((MultipleViewHolder) holder).separator.setVisibility(View.VISIBLE);
                else {
                    ((MultipleViewHolder) holder).separator.setVisibility(View.GONE);
                }
            } else
                ((MultipleViewHolder) holder).separator.setVisibility(View.GONE);
        } else if (holder instanceof DoubleImageOnlyViewHolder) {
            // The value holds a JSON object with the provider's name, link and small image URL.
            // Missing fields become empty strings through optString.
            if (!TextUtils.isEmpty(value)) {
                try {
                    JSONObject extraJson = new JSONObject(value);
                    final String nameString = extraJson.optString("name", "");
                    final String urlString = extraJson.optString("url", "");
                    final String imageURLString = extraJson.optString("image_url_little", "");
                    ((DoubleImageOnlyViewHolder) holder).key.setText(String.format("%s: ", activity.getString(R.string.LAB_CONDITIONS_DATA_PROVIDED)));
                    ((DoubleImageOnlyViewHolder) holder).value.setText(nameString);
                    ((DoubleImageOnlyViewHolder) holder).key.setTypeface(tf);
                    ((DoubleImageOnlyViewHolder) holder).value.setTypeface(tf);

                    // If there is an image URL, Glide loads it into the row. Otherwise the image
                    // container's width is shrunk to 1 pixel and the image is hidden, so the text
                    // moves next to where the image would be.
                    if (imageURLString != null && !imageURLString.isEmpty()) {
                        ((DoubleImageOnlyViewHolder) holder).image.setVisibility(View.VISIBLE);
                        Glide.with(activity)
                                .load(imageURLString)
                                .into(((DoubleImageOnlyViewHolder) holder).image);
                    } else {
                        ((DoubleImageOnlyViewHolder) holder).relativeImageProvider.getLayoutParams().width = 1;
                        ((DoubleImageOnlyViewHolder) holder).image.setVisibility(View.GONE);
                    }

                    ((DoubleImageOnlyViewHolder) holder).itemView.setOnClickListener(v -> {
                        if (resortConditionsClicksInterface != null)
                            resortConditionsClicksInterface.onProviderClicked(urlString);
                    });

                } catch (JSONException e) {
                    // If the JSON is malformed, nothing in the row is set, so a recycled holder
                    // keeps whatever it showed before.
                    e.printStackTrace();
                }

            } else {
                ((DoubleImageOnlyViewHolder) holder).relativeImageProvider.getLayoutParams().width = 1;
                ((DoubleImageOnlyViewHolder) holder).image.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per list item, including separator, date and zone rows.
        return resortConditionsItemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Maps the item's layout string to a view type code. An unrecognized string is shown as a
        // single row.
        ResortConditionsItem BldItem = resortConditionsItemList.get(position);

        switch (BldItem.getLayout()) {
            case UPDATED_DATE:
                return UPDATED_DATE_TYPE;
            case SINGLE:
                return SINGLE_VIEW_TYPE;
            case DOUBLE:
                return DOUBLE_VIEW_TYPE;
            case MULTIPLE:
                return MULTIPLE_VIEW_TYPE;
            case SEPARATOR:
                return SEPARATOR_VIEW_TYPE;
            case DOUBLE_ONLY_IMAGE:
                return DOUBLE_ONLY_IMAGE_VIEW_TYPE;
            case ZONE:
                return ZONE_SELECTOR;
            default:
                return SINGLE_VIEW_TYPE;
        }
    }

    /**
     * Row with a label, a value and a bottom divider whose visibility depends on the next item.
     */
    private class SingleViewHolder extends RecyclerView.ViewHolder {
        TextView key;
        TextView value;
        View separator;

        SingleViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.key);
            value = itemView.findViewById(R.id.value);
            separator = itemView.findViewById(R.id.separator);
        }
    }

    /**
     * Plain updated-date line. Its container is hidden when no timestamp text is stored.
     */
    private class UpdatedDateViewHolder extends RecyclerView.ViewHolder {
        TextView value;
        RelativeLayout updated_data_layout;

        UpdatedDateViewHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.updated_data);
            updated_data_layout = itemView.findViewById(R.id.relative_update_date);
        }
    }

    /**
     * Alert row used once the stored deadline has passed. Tapping it opens a dialog explaining
     * that the data is out of date.
     */
    private class conditionsOutdatedViewHolder extends RecyclerView.ViewHolder {
        TextView textOutdated;
        ConstraintLayout outdatedLayout;

        conditionsOutdatedViewHolder(View itemView) {
            super(itemView);
            textOutdated = itemView.findViewById(R.id.textOutdated);
            outdatedLayout = itemView.findViewById(R.id.outdatedLayout);
        }
    }

    /**
     * Same views as the single row; only the colors and the divider hiding differ when bound.
     */
    private class DoubleViewHolder extends RecyclerView.ViewHolder {
        TextView key;
        TextView value;
        View separator;

        DoubleViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.key);
            value = itemView.findViewById(R.id.value);
            separator = itemView.findViewById(R.id.separator);
        }
    }

    /**
     * Section header row that shows only the item value.
     */
    private class SeparatorViewHolder extends RecyclerView.ViewHolder {
        TextView value;

        SeparatorViewHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.value);
        }
    }

    /**
     * Tappable row with no value view. Its key and value are passed to onMultipleRowClicked.
     */
    private class MultipleViewHolder extends RecyclerView.ViewHolder {
        TextView key;
        View separator;

        MultipleViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.key);
            separator = itemView.findViewById(R.id.separator);
        }
    }

    private class DoubleImageOnlyViewHolder extends RecyclerView.ViewHolder {
        TextView key;
        TextView value;
        ImageView image;
        RelativeLayout relativeImageProvider;

        DoubleImageOnlyViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.text_provider_label);
            value = itemView.findViewById(R.id.provider_label);
            image = itemView.findViewById(R.id.image_provider);
            relativeImageProvider = itemView.findViewById(R.id.relativeImageProvider);
            // Underlines the provider name so it reads as a link.
            value.setPaintFlags(value.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Button that opens a list dialog of zones. The click handler is attached once, at creation,
     * because this row has no bind branch.
     */
    private class ZoneSelectorHolder extends RecyclerView.ViewHolder {

        Button zoneSpinner;
        AppCompatActivity activity;

        ZoneSelectorHolder(AppCompatActivity activity, View itemView) {
            super(itemView);

            this.activity = activity;

            zoneSpinner = itemView.findViewById(R.id.buttonZoneSelector);
            Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
            zoneSpinner.setTypeface(tf);

            zoneSpinner.setOnClickListener(v -> {

                int max = arrayZones.size();
                // The dialog items are copied from arrayZones on each tap, so the "which" index in
                // the callback lines up with arrayZones.
                CharSequence[] simpleArray = arrayZones.toArray(new CharSequence[max]);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setItems(simpleArray, (dialog, which) -> {
                    // the user picked arrayZones[which]
                    if (customListner != null) {
                        // "which" indexes into the same list that built the dialog. The button
                        // then shows the chosen zone, but only while a listener is set.
                        String item = arrayZones.get(which);
                        customListner.onZoneClickListner(item);
                        zoneSpinner.setText(item);
                    }
                }).create().show();

            });
        }
    }

    /**
     * Receives taps on multiple rows and on the provider row. It may stay null, in which case
     * those taps are ignored.
     */
    private ResortConditionsClicksInterface resortConditionsClicksInterface;

    void setResortConditionsClickListener(ResortConditionsClicksInterface resortConditionsClicksInterface) {
        this.resortConditionsClicksInterface = resortConditionsClicksInterface;
    }

    /**
     * Callbacks for row taps. onProviderClicked receives the provider link, which can be empty
     * when the JSON has no "url".
     */
    interface ResortConditionsClicksInterface {
        void onMultipleRowClicked(String key, String value);

        void onProviderClicked(String url);
    }

    /**
     * Receives the zone name chosen in the picker dialog.
     */
    public interface ZoneSelectorListener {
        void onZoneClickListner(String item);
    }


}
