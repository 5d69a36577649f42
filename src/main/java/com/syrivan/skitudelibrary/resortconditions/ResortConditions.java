/*
 * Lists condition rows for one report type and zone. onCreate reads the report type and title
 * arguments. onCreateView builds the adapter over the items and zones lists and then loads the
 * zones asynchronously. Their callback, and every change of zone in the selector, call loadItems.
 * loadItems rebuilds items in place from the summer or snow table, depending on the season in
 * CorePreferences. It filters the rows with matches, sorts them by layout order and translates
 * each key, then notifies the adapter.
 */
package com.syrivan.skitudelibrary.resortconditions;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.IntentUtils;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn;
import com.lokalise.sdk.LokaliseResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The resort's snow report (winter) or conditions report (summer) of one report type (argument
 * "filter"; empty for all), one row per stored entry in layout_order. With several zones a zone
 * selector heads the list and only the rows of the chosen zone are shown. A "multiple" row opens
 * its text in ResortConditionsDetail; the provider row opens the provider's page.
 */
public class ResortConditions extends SkitudeFragment implements ResortConditionsAdapter.ResortConditionsClicksInterface {

    /**
     * An empty value means rows of every report type are shown.
     */
    private String reportType = "";
    private String title = "";
    /**
     * Empty when there are no zones; matches then lets rows of any zone through.
     */
    private String selectedZone = "";
    /**
     * The adapter is built over this list object and over items, so both are cleared and refilled
     * in place and never replaced.
     */
    private final ArrayList<String> zones = new ArrayList<>();
    private final List<ResortConditionsItem> items = new ArrayList<>();
    private ResortConditionsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            reportType = arguments.getString("filter", "");
            title = arguments.getString("title", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resort_conditions, container, false);
        RecyclerView recycler = view.findViewById(R.id.recycler_conditions);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Until the zones callback runs, items is empty and the list shows nothing.
        adapter = new ResortConditionsAdapter(activity, items, zones);
        adapter.setResortConditionsClickListener(this);
        // The zone selector reports the chosen zone here, and the rows are rebuilt for it.
        adapter.setCustomButtonListner(zone -> {
            selectedZone = zone;
            loadItems();
        });
        recycler.setAdapter(adapter);

        if (!TextUtils.isEmpty(title)) activity.setTitle(title);

        DBManagerRtData.getResortConditionsZones(activity, reportType, list -> {
            zones.clear();
            zones.addAll(list);
            // The first zone is selected by default. With exactly one zone no selector row is
            // added, but rows are still filtered to that zone or to rows without a zone.
            selectedZone = zones.isEmpty() ? "" : zones.get(0);
            loadItems();
        });
        return view;
    }

    @Override
    public void onResume() {
        // The same screen name is sent in summer and in winter.
        Utils.sendScreenNameToAnalytics("snow_report", activity, null);
        super.onResume();
    }

    private void loadItems() {
        items.clear();
        // The first row is always the update date header, with an empty key and value.
        items.add(new ResortConditionsItem("", "", ResortConditionsAdapter.UPDATED_DATE));
        if (zones.size() > 1) {
            items.add(new ResortConditionsItem("", selectedZone, ResortConditionsAdapter.ZONE));
        }
        // Any stored unit system other than "imperial" counts as metric.
        boolean imperial = "imperial".equals(CorePreferences.getUnitSystem(activity));
        List<String[]> rows = new ArrayList<>();
        if (CorePreferences.isSummer(activity)) {
            for (RtData_SummerReportDyn row : DBRtData.get(activity).summerReportDynDao().getAllItems()) {
                if (matches(row.getReport_type(), row.getZone())) {
                    // Each row is kept as [layout_order, key, shown value, layout] until it is
                    // sorted.
                    rows.add(new String[]{row.getLayout_order(), row.getKey(), value(row.getValue(), row.getValue_metric(), row.getValue_imperial(), imperial), row.getLayout()});
                }
            }
        } else {
            for (RtData_SnowReportDyn row : DBRtData.get(activity).snowReportDynDao().getAllItems()) {
                if (matches(row.getReport_type(), row.getZone())) {
                    rows.add(new String[]{row.getLayout_order(), row.getKey(), value(row.getValue(), row.getValue_metric(), row.getValue_imperial(), imperial), row.getLayout()});
                }
            }
        }
        // Orders are compared as numbers: "2", "10" and "x" sort as 2, 10, x, where a text sort
        // would put "10" before "2". The sort is stable, so rows with equal orders keep their
        // table order.
        Collections.sort(rows, (a, b) -> Double.compare(order(a[0]), order(b[0])));
        for (String[] row : rows) {
            // A null layout becomes an empty string.
            items.add(new ResortConditionsItem(translate(row[1]), row[2], row[3] != null ? row[3] : ""));
        }
        adapter.notifyDataSetChanged();
    }

    // A row belongs to the report when no report type is asked for or it is the one asked for,
    // and to the zone shown when it has no zone or is of that zone.
    private boolean matches(String rowReportType, String rowZone) {
        // For example, with reportType "" and selectedZone "North", a row of zone "South" is
        // dropped, while a row with an empty zone is kept.
        return (TextUtils.isEmpty(reportType) || reportType.equals(rowReportType))
                && (TextUtils.isEmpty(rowZone) || TextUtils.isEmpty(selectedZone) || selectedZone.equals(rowZone));
    }

    /**
     * The unit-specific value wins, then the plain value, then "". For example, imperial with an
     * empty imperial value, metric "30 cm" and value "30" gives "30".
     */
    private static String value(String value, String metric, String imperial, boolean isImperial) {
        String unitValue = isImperial ? imperial : metric;
        return !TextUtils.isEmpty(unitValue) ? unitValue : (value != null ? value : "");
    }

    /**
     * Null or unparsable orders become Double.MAX_VALUE, which sorts those rows after all numbered
     * ones.
     */
    private static double order(String layoutOrder) {
        try {
            return Double.parseDouble(layoutOrder);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.MAX_VALUE;
        }
    }

    // Keys are string names; a key with no translation is shown as it is stored.
    private String translate(String key) {
        // An empty key gives an empty label, as in the header rows.
        if (TextUtils.isEmpty(key)) return "";
        try {
            return new LokaliseResources(activity).getString(Utils.getStringIdByName(key, activity));
        } catch (Resources.NotFoundException nfe) {
            return key;
        }
    }

    @Override
    public void onMultipleRowClicked(String key, String value) {
        ResortConditionsDetail detail = new ResortConditionsDetail();
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("value", value);
        detail.setArguments(args);
        // The detail replaces this screen in main_container and is put on the back stack, so Back
        // returns to the list.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, detail, "fragmentResortConditionsDetail")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onProviderClicked(String url) {
        // A null or empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            new IntentUtils(activity).startImplicitIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
