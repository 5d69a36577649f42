/*
 * Shows the services in a two-column grid. onCreate reads the title and config extras. It then
 * builds the single filter category from the type of every service, queried with no selection, and
 * stores it in the global filter map. On every resume, loadServices reads the selected entries
 * from that global map and shows them as tags. It queries the services with them and rebuilds the
 * zone list, the adapter and the grid. ServicesFilter edits the same global map, and onDeleteTag
 * clears a selection there before reloading.
 */
package com.syrivan.skitudelibrary.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databinding.PickerServicesActivityBinding;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem;
import com.syrivan.skitudelibrary.poi.PoiDetailsActivity;
import com.syrivan.skitudelibrary.service.servicefilter.ServicesFilter;
import com.syrivan.skitudelibrary.service.servicefilter.ServicesFilterItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The resort's services (touristic objects) in a grid of two columns. The menu's "config" (its
 * filters as JSON) goes to the query as it is. The filter button opens ServicesFilter on the
 * service types kept in Globalvariables' filter map; the chosen types are shown as tags and
 * removing a tag drops that choice. With more than one zone the first cell selects the zone. A tap
 * on a service opens its details.
 */
public class PickerServices extends SkitudeActivity implements PickerServicesTagsAdapter.TagsAdapterClickListener {

    /**
     * Used both as the grid's column count and as the span of the full-width zone cell.
     */
    private static final int COLUMNS = 2;

    private PickerServicesActivityBinding binding;
    /**
     * Stays empty when the intent has no config extra.
     */
    private String config = "";
    private PickerServicesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.picker_services_activity);
        setSupportActionBar(binding.appBar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) setTitle(getIntent().getStringExtra("title"));
        if (getIntent().getStringExtra("config") != null) config = getIntent().getStringExtra("config");

        // The filter choices start anew on each visit: one entry with every service type.
        ArrayList<ListDialogItem> types = new ArrayList<>();
        ArrayList<String> typeKeys = new ArrayList<>();
        // Types are kept once each, by their database type, in the order first met. For example,
        // services of types A, A and B give two entries, A and B, labelled with their display
        // type.
        for (InstalationItem item : DBManagerRtData.getShopsFromDatabase(this, new ArrayList<>(), null, config)) {
            if (!TextUtils.isEmpty(item.getTypeBBDD()) && !typeKeys.contains(item.getTypeBBDD())) {
                typeKeys.add(item.getTypeBBDD());
                // Each type starts unselected, so the first load is unfiltered.
                types.add(new ListDialogItem(item.getType(), false, ListDialogItem.TYPE_TYPE, item.getTypeBBDD()));
            }
        }
        LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> filters = new LinkedHashMap<>();
        filters.put(new ServicesFilterItem(getString(R.string.LAB_FILTERS), ""), types);
        // ServicesFilter and loadServices both read this map, so choices made on the filter screen
        // reach the query.
        Globalvariables.setHashMapFilters(filters);

        binding.recyclerViewTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The listener is attached once, but it reads the adapter field, which each load replaces.
        // Items are null at the zone cell position, so taps there are skipped.
        ItemClickSupport.addTo(binding.myRecyclerView).setOnItemClickListener((recyclerView, position, v) -> {
            InstalationItem item = adapter.getItemAtPosition(position);
            if (item != null) {
                Intent intent = new Intent(this, PoiDetailsActivity.class);
                intent.putExtra("showOnMap", false);
                intent.putExtra("itemPoi", item);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the filter screen too, so its choices apply on return.
        loadServices();
    }

    private void loadServices() {
        // Selected entries are gathered from every category of the map.
        ArrayList<ListDialogItem> selected = new ArrayList<>();
        for (ArrayList<ListDialogItem> values : Globalvariables.getHashMapFilters().values()) {
            for (ListDialogItem item : values) {
                if (item.isSelected()) selected.add(item);
            }
        }
        PickerServicesTagsAdapter tagsAdapter = new PickerServicesTagsAdapter(this, selected);
        tagsAdapter.setTagsAdapterClickListener(this);
        binding.recyclerViewTags.setAdapter(tagsAdapter);
        // The tag row is hidden when nothing is selected.
        binding.recyclerViewTags.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);

        ArrayList<InstalationItem> services = DBManagerRtData.getShopsFromDatabase(this, new ArrayList<>(), selected, config);
        ArrayList<String> zoneNames = new ArrayList<>();
        ArrayList<ListDialogItem> zones = new ArrayList<>();
        // The zone list always starts with an "all zones" entry, so a size of 3 means two real
        // zones.
        zones.add(new ListDialogItem(getString(R.string.LAB_ALL_ZONES)));
        for (InstalationItem item : services) {
            if (!TextUtils.isEmpty(item.getZone()) && !zoneNames.contains(item.getZone())) {
                zoneNames.add(item.getZone());
                zones.add(new ListDialogItem(item.getZone()));
            }
        }
        // With more than one zone, position 0 is the zone selector cell, across the whole row.
        final boolean existZone = zones.size() > 2;
        // A null placeholder takes position 0 for the zone cell. Since two zones require at least
        // two services, the no-results text cannot show alongside it.
        if (existZone) services.add(0, null);
        // The adapter is given the screen width in pixels.
        adapter = new PickerServicesAdapter(this, services, getResources().getDisplayMetrics().widthPixels, existZone, zones);
        GridLayoutManager layoutManager = new GridLayoutManager(this, COLUMNS);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 && existZone ? COLUMNS : 1;
            }
        });
        binding.myRecyclerView.setLayoutManager(layoutManager);
        binding.myRecyclerView.setAdapter(adapter);
        binding.textViewNoResults.setText(R.string.LAB_NO_RESULTS_FILTERS);
        binding.textViewNoResults.setVisibility(services.isEmpty() ? View.VISIBLE : View.GONE);
        // The query above returns before this line runs, so the progress bar is hidden once the
        // list is filled.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteTag(String tag) {
        for (ArrayList<ListDialogItem> values : Globalvariables.getHashMapFilters().values()) {
            for (ListDialogItem item : values) {
                // Entries are matched by display name, so every entry with that name, in any
                // category, is unselected.
                if (item.getName().equals(tag)) item.setSelected(false);
            }
        }
        loadServices();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.timeline_filter) {
            // The filter screen is a separate activity, and its choices are picked up by onResume
            // on return.
            startActivity(new Intent(this, ServicesFilter.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
