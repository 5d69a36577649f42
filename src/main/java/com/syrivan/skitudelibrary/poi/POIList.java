/*
 * Fragment showing a searchable, distance-sorted list of POIs. onCreate reads flags from its
 * arguments and loads either slopes and lifts for the current season with their open states, or
 * shops. It sorts the result and builds the adapter, so the adapter exists before onCreateView
 * attaches it to a vertical RecyclerView. Tapping a row opens PoiDetailsActivity with that item.
 * Typing in the action-bar search box passes the text to the adapter's filter.
 */
package com.syrivan.skitudelibrary.poi;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databinding.PoiListBinding;
import com.syrivan.skitudelibrary.installations.InstalationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class POIList extends SkitudeFragment
            implements SearchView.OnQueryTextListener {

    /**
     * This field shares the class name; inside the class, POIList refers to this list, while
     * POIList.this refers to the fragment.
     */
    ArrayList<InstalationItem> POIList;
    POIsAdapter adapter;

    public boolean showSlopesAndLifts = false;
    public boolean filterShops = false;
    public boolean fromNavigator = false;

    Menu menu_2;
    MenuInflater inflater;

    public POIList() {
        super();
    }

    @Override
    public void onResume() {
        Utils.sendScreenNameToAnalytics("poi_list", activity, null);
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if(args != null) {
            showSlopesAndLifts = args.getBoolean("showSlopesAndLifts", false);
            filterShops = args.getBoolean("filterShops", false);
            fromNavigator = args.getBoolean("fromNavigator", false);
        }

        // The list starts empty and is passed as input to the shops query in the else branch.
        POIList = new ArrayList<InstalationItem>();

        if(showSlopesAndLifts) {

            // Open-installation data keyed by reference; both database queries receive it so that
            // items can carry their open state.
            Map<String, Integer> openInstalationItems = DBManagerRtData.getOpenInstalationsReferences(this.context);
            // Falls back to "winter" when no season mode is stored.
            String seasonMode = CorePreferences.getSeasonMode(this.context, "winter");
            POIList = new ArrayList<>(DBManagerPoisDynamic.getSlopesFromDatabase(this.context, seasonMode, openInstalationItems, ""));
            // The slope list is handed to the lift query, and that query's result replaces
            // POIList.
            POIList = new ArrayList<>(DBManagerPoisDynamic.getLiftsFromDatabase(this.context, seasonMode, openInstalationItems, POIList, ""));
        }else {

            POIList = new ArrayList<>(DBManagerRtData.getShopsFromDatabase(this.context, POIList, null, ""));
        }

        // Sorting happens before the adapter is built, so the list and any filtered view start in
        // distance order.
        Collections.sort(POIList, InstalationItem.InstalationItemSort.DISTANCE);

        adapter = new POIsAdapter(this.activity, POIList, fromNavigator);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PoiListBinding binding = DataBindingUtil.inflate(inflater, R.layout.poi_list, container, false);

        binding.poiListRecyclerview.setHasFixedSize(true);
        final LinearLayoutManager llm = new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false);
        binding.poiListRecyclerview.setLayoutManager(llm);
        binding.poiListRecyclerview.setAdapter(adapter);

        // The position is resolved through adapter.getItemAtPosition, so it refers to whatever
        // rows the adapter currently shows.
        ItemClickSupport.addTo(binding.poiListRecyclerview).setOnItemClickListener((recyclerView, position, v) -> {
            Intent intent = new Intent(POIList.this.activity, PoiDetailsActivity.class);
            intent.putExtra("showOnMap", false);
            intent.putExtra("itemPoi", adapter.getItemAtPosition(position));
            intent.putExtra("fromNavigator", fromNavigator);
            // NEW_TASK is added to the intent before the activity is started from the fragment's
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            POIList.this.activity.startActivity(intent);
        });

        Utils.setFontToViewUbuntuRegular(this.context, binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        this.menu_2 = menu;
        this.inflater = inflater;
        inflater.inflate(R.menu.search_actionbar, menu);

        // The menu is inflated even when no activity is available, but in that case the search
        // view is never wired to the listener.
        if (this.getLifecycleActivity() != null) {
            SearchManager searchManager = (SearchManager)this.getLifecycleActivity().getSystemService(Context.SEARCH_SERVICE);
            MenuItem item_1 = menu.findItem(R.id.search);
            SearchView searchView = (SearchView) item_1.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getLifecycleActivity().getComponentName()));
            searchView.setOnQueryTextListener(this);
        }

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering happens in
        // onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // The guard covers text changes that arrive before onCreate has built the adapter.
        if (adapter != null) {
            adapter.getFilter().filter(text);
        }
        return false;
    }

}
