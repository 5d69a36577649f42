/*
 * Shows a searchable grid of ski resorts, either every resort allowed by the zone, country and
 * season settings or only the favourites returned by the server, and opens the resort menu when
 * one is tapped. onCreateView reads the fragment arguments and may fetch favourite ids first,
 * because those ids become a filter in the SQL that setOrder runs. setOrder builds two queries
 * from shared preferences and the fields below, merges the two result sets and fills the
 * RecyclerView on the UI thread. The placeholder methods swap the grid for empty-state views, and
 * the search box filters the adapter once it exists.
 */
package com.syrivan.skitudelibrary.resort;

import android.Manifest;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.appmenu.ResortItem;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.core.ui.xml.menu.views.fragment.MenuFragment;
import com.syrivan.skitudelibrary.apiskitude.FavoritesResorts;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.PickerEstacionsBinding;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.google.android.gms.location.LocationRequest;
import com.melmenex.v4.models.FavoriteResponse;
import com.melmenex.v4.models.FavoriteResponseAllOfObjectResorts;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own SearchView listener and adapter listener; the hosting activity must implement
 * OnResortSelectedListener, which onAttach enforces by casting.
 */
public class ResortList extends SkitudeFragment implements SearchView.OnQueryTextListener, ResortListAdapter.ResortListAdapterListener {
    private PickerEstacionsBinding mBinding;
    private int screenWidth;
    private ResortListAdapter adapter;
    /**
     * Last known location, read once in onCreateView; resort distances in setOrder are measured
     * from it.
     */
    private Location loc;
    /**
     * Set from the "favouritesFilter" argument; it switches every preference lookup to the keys
     * ending in "Favorites" and enables the server fetch of favourite ids.
     */
    private boolean favouritesFilter = false;
    /**
     * idZona comes from preferences outside favourites mode; idResortsZona is the id list the
     * database returns for that zone; favouriteIds holds quoted ids such as '3','7'; orderBy holds
     * the sort label chosen in generateQueryAllresort.
     */
    private String idZona = "", idResortsZona = "", favouriteIds = "", orderBy = "";
    /**
     * Used both for the GridLayoutManager span count and for the ResortListMargins decoration, so
     * the two always agree.
     */
    private int columnsNumber = 2;
    private LoadingDialog loadingDialog;
    /**
     * When true and a resort id is already stored, the menu fragment is opened straight away on
     * first view creation.
     */
    private boolean pushResortFragment = false;
    /**
     * Set when this list was opened from a placeholder button; it stops the selection from
     * becoming the launcher resort and hides the menu tabs.
     */
    private boolean camefromViewStationsButton = false;

    @Override
    public boolean onQueryTextChange(String newText) {
        hidePlaceHolder();
        // The query is applied only once a load has produced results, because the adapter
        // only exists after setOrder produces results.
        if (adapter != null && adapter.getFilter() != null)
            adapter.getFilter().filter(newText);

        // Returning false leaves any default handling of the query text to the SearchView.
        return false;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (OnResortSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }

        // Create location updates

        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
            // When location permission is held, posts new location-update settings on the default
            // EventBus; onStop posts a different set, so these two calls mark the time this screen
            // is in use.
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(1, 30000, 30000, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(5000, 30000, 5000, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));
        }

        // Unregistering only when registered avoids calling unregister for an instance that was
        // never subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_actionbar, menu);
        // The SearchView is wired to the activity's searchable configuration, and the query
        // listener is this fragment, so typing reaches onQueryTextChange.
        if (getLifecycleActivity() != null) {
            // Associate searchable configuration with the SearchView
            SearchManager searchManager = (SearchManager) getLifecycleActivity()
                    .getSystemService(Context.SEARCH_SERVICE);
            SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
            searchView.setQueryHint(activity.getString(R.string.LAB_SEARCH_RESORTS));


            if (null != searchView) {
                searchView.setMaxWidth(Integer.MAX_VALUE);
                searchView.setSearchableInfo(searchManager
                        .getSearchableInfo(getLifecycleActivity().getComponentName()));
                searchView.setOnQueryTextListener(this);

            }
        }

        // The favourites title replaces the generic one set at the end of onCreateView.
        if (favouritesFilter) {
            activity.setTitle(context.getString(R.string.LAB_FAVOURITE_RESORTS));
        }

        // The filter action appears only without a zone, because with a zone
        // generateQueryAllresort restricts by zone ids and skips the country preferences that the
        // filter screen works with.
        if (idZona.isEmpty()) {
            inflater.inflate(R.menu.filter, menu);
            MenuItem menuItem = menu.findItem(R.id.timeline_filter);
            menuItem.setIcon(CorePreferences.isSummer(context) ? R.drawable.icon_navigationbar_filter_summer : R.drawable.icon_navigationbar_filter);
            menuItem.setVisible(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();
        // Opens ResortListFilter on the back stack and tells it which list mode it came from.
        if (i == R.id.timeline_filter) {
            ResortListFilter fragment = new ResortListFilter();

            Bundle args = new Bundle();
            args.putBoolean("favouritesFilter", favouritesFilter);
            fragment.setArguments(args);

            mainFM
                    .beginTransaction()
                    .replace(R.id.main_container, fragment)
                    .addToBackStack(null)
                    .commit();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {

        // SOFT_INPUT_ADJUST_NOTHING keeps the grid from resizing when the keyboard opens for the
        // search box.
        if (activity != null) {
            activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        // screenName is chosen per mode and assigned before super.onResume() runs.
        if (favouritesFilter) {
            screenName = "favourite_resort_list";
        } else {
            screenName = "resort_selector";
        }
        super.onResume();
    }

    // Container Activity must implement this interface
    public interface OnResortSelectedListener {
        void onResortListOpened();

        void onResortSelected();
    }

    private OnResortSelectedListener mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Notifies the host each time the view is created, including when returning from the back
        // stack.
        if (mCallback != null)
            mCallback.onResortListOpened();


        if (getArguments() != null) {
            favouritesFilter = getArguments().getBoolean("favouritesFilter");
            pushResortFragment = getArguments().getBoolean("pushResortFragment");
            camefromViewStationsButton = getArguments().getBoolean("camefromViewStationsButton");
        }

        // A zone is read only outside favourites mode, so the favourites list is never narrowed to
        // a zone.
        if (!favouritesFilter) {
            idZona = SharedPreferencesHelper.getInstance(context).getString("idZona", "");
        } else {
            Utils.sendScreenNameToAnalytics("favourite_resort_list", activity, null);
        }
        // mBinding is null only on the first view creation of this instance; when the fragment
        // returns from the back stack the binding survives, so the automatic push and the
        // preference reset are not repeated.
        if (mBinding == null) {
            // Skips the list and opens the resort menu at once when a resort is already stored and
            // the caller asked for it.
            if (Globalvariables.getIdResort(context) != 0 && pushResortFragment) {
                pushResortFragment();
            }
            if (favouritesFilter) {
                resetFavoritesFilter();
            }
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.picker_estacions,
                container, false);


        mBinding.noStationsView.setVisibility(View.GONE);

        //Set recycler paddings
        DisplayMetrics displayMetrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        // Padding is about one percent of the screen width, for example 1080 px times 0.0106 gives
        // 11.448, cast to 11 px on every side.
        int margin = (int) (screenWidth * 0.0106);
        mBinding.myRecyclerView.setPadding(margin, margin, margin, margin);

        mBinding.myRecyclerView.setHasFixedSize(true);
        mBinding.recylerViewLayout.setBackgroundColor(AppColors.getInstance(context).getBackground_home());
        // A null location is allowed; setOrder then gives every resort Integer.MAX_VALUE as its
        // distance.
        loc = Globalvariables.getmLastLocation();

        // CLick listener
        ItemClickSupport.addTo(mBinding.myRecyclerView).setOnItemClickListener((recyclerView, position, v) -> {

            // Selection requires a connection; without one only a toast is shown and nothing is
            // stored.
            if (Utils.isInternetActive(getLifecycleActivity())) {

                ResortItem resort = adapter.getItem(position);
                // The second argument is false in favourites mode and when opened from a
                // placeholder button, the same cases in which the launcher preference below is not
                // written.
                Globalvariables.setActualResort(resort, !favouritesFilter && !camefromViewStationsButton);


                // For the app_type value checked here, the chosen resort id and name are saved as
                // "idLauncher" and "nameResort".
                if (res.getString(R.string.app_type).equals("Skitude") && !favouritesFilter && !camefromViewStationsButton) {
                    SharedPreferencesHelper.getInstance(context).getEditor().putInt("idLauncher", Globalvariables.getIdResort(context))
                            .putString("nameResort", resort.getName()).apply();
                }

                // If we have not set skitude as layout name, we set as title the selected resort
                if (res.getString(R.string.pais_id).isEmpty() || res.getString(R.string.pais_id).equals("0")) {
                    if (!res.getString(R.string.legal_name).equals("Skitude")) {
                        activity.setTitle(resort.getName());
                    }
                }

                pushResortFragment();
            } else {
                Toast.makeText(getLifecycleActivity(), R.string.ERR_NO_INTERNET, Toast.LENGTH_SHORT).show();
            }
        });


        // Favourite ids are fetched when the "favs_filter" preference is on or in favourites mode;
        // setOrder runs only after the response, since the ids feed the query.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("favs_filter", false) || favouritesFilter) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");

            FavoritesResorts.getFavorites(activity, new FavoritesResorts.GetFavoritesListener() {
                @Override
                public void onComplete(FavoriteResponse response) {
                    try {

                        activity.runOnUiThread(() -> {

                            loadingDialog.dismissDialog();

                            // Results are applied only for a non-null resort list, an active
                            // fragment and code "200"; any other response just closes the dialog
                            // and leaves the view unchanged.
                            if (response != null && response.getObject().getResorts() != null && isFragmentActive &&
                                    response.getCode().toString().matches("200")) {

                                favouriteIds = "";

                                // Builds the id list with "','" between ids, for example ids 3 and
                                // 7 give 3','7, and the wrap below turns it into '3','7' for an
                                // SQL in clause.
                                for (FavoriteResponseAllOfObjectResorts p : response.getObject().getResorts()) {
                                    if (favouriteIds.isEmpty()) {
                                        favouriteIds = String.valueOf(p.getId());
                                    } else {
                                        favouriteIds = favouriteIds.concat("','").concat(String.valueOf(p.getId()));
                                    }
                                }

                                if (!favouriteIds.isEmpty()) {
                                    favouriteIds = "'".concat(favouriteIds).concat("'");
                                    hidePlaceHolder();
                                    setOrder();
                                    if (favouritesFilter) {
                                        configureAddNewFavorite();
                                    }
                                } else {
                                    if (favouritesFilter) {
                                        showPlaceHolderFavorites();
                                    } else {
                                        showPlaceHolderNoResultsFound();
                                    }

                                }
                            }
                        });
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // On error only the dialog is dismissed, so no list is loaded.
                    activity.runOnUiThread(() -> loadingDialog.dismissDialog());
                }
            });

        } else {
            // Without favourite filtering the id list is cleared so generateQueryAllresort adds no
            // id restriction.
            favouriteIds = "";
            setOrder();
        }
        Utils.setFontToViewUbuntuRegular(context, mBinding.getRoot());

        activity.setTitle(R.string.LAB_RESORTS);
        return mBinding.getRoot();
    }

    /**
     * Replaces the main container with the resort menu, tagged "homeMenu" and added to the back
     * stack; tabs are shown only when neither favourites mode nor camefromViewStationsButton is
     * set, and the same flag is stored globally.
     */
    public void pushResortFragment() {

        Globalvariables.setShowTabs(!camefromViewStationsButton && !favouritesFilter);

        FragmentManager fm = activity.getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        Fragment newFragment = new MenuFragment();
        Bundle argsResort = new Bundle();
        argsResort.putBoolean("showTabs", !camefromViewStationsButton && !favouritesFilter);
        newFragment.setArguments(argsResort);
        transaction.replace(R.id.main_container, newFragment, "homeMenu");
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Restores the favourites filters to their defaults: the three condition filters off, all
     * countries on, and the sort order removed.
     */
    private void resetFavoritesFilter() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();

        editor.putBoolean("neuPolsFavorites", false);
        editor.putBoolean("previsioNevadesFavorites", false);
        editor.putBoolean("nevadesRecentsFavorites", false);
        editor.putBoolean("allCountriesFavorites", true);
        // Passing null to putString removes the key, so generateQueryAllresort falls back to its
        // default order.
        editor.putString("orderPickerEstacionsFavorites", null);
        editor.apply();
    }

    /**
     * Loads, merges, sorts and shows the resorts; call it only after mBinding is inflated and
     * favouriteIds is final, as both are read here.
     */
    private void setOrder() {
        // The zone lookup runs on the calling thread, before the worker thread starts, so
        // idResortsZona is ready when the first query is built.
        if (!idZona.equals("")) {
            idResortsZona = DBManagerAppData.getIdResortsZona(context, idZona);
        }

        if (mBinding.progress.getIndeterminateDrawable() != null) {
            mBinding.progress.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));
        }

        mBinding.progress.setVisibility(View.VISIBLE);


        // The first query also sets orderBy, which the sort step below relies on; the second query
        // runs inside the first callback, so the two results are always available together.
        new Thread(() -> {
            try {
                String allResorts = generateQueryAllresort();
                DBManagerAppData.getResorts(context, allResorts, resultsResort -> {
                    String filters = generateResortQueryWithFilters();
                    DBManagerAppData.getResortsSnowConditions(context, filters, results -> {
                        // The UI is touched only while the activity exists and is not finishing.
                        if (activity != null && !activity.isFinishing()) {
                            activity.runOnUiThread(() -> {
                                try {
                                    // Each conditions row takes its name, coordinates, covers,
                                    // country and avatars from the resort row with the same id; a
                                    // row without a match keeps its own values and gets no
                                    // distance.
                                    for (int i = 0; i < results.size(); i++) {
                                        ResortItem resort = results.get(i);

                                        ResortItem resortItem = resultsResort.get(resort.getId());
                                        if (resortItem != null) {
                                            resort.setName(resortItem.getName());
                                            resort.setLat(resortItem.getLat());
                                            resort.setLon(resortItem.getLon());

                                            resort.setCover(resortItem.getCover());
                                            resort.setCoverSummer(resortItem.getCoverSummer());
                                            resort.setCountry(resortItem.getCountry());

                                            resort.setListAvatar(resortItem.getListAvatar());
                                            resort.setAvatar(resortItem.getAvatar());

                                            // Distance is the int value of Utils.distanceBetween
                                            // from the stored location.
                                            resort.setDistance(loc != null ? (int)
                                                            Utils.distanceBetween(resortItem.getLat(), resortItem.getLon(), loc.getLatitude(), loc.getLongitude())
                                                    : Integer.MAX_VALUE);
                                        }

                                    }

                                    // Sorting uses the A-Z and Z-A labels; any other value,
                                    // including the "distance" default, sorts by distance.
                                    if (orderBy.equals(getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ))) {
                                        Collections.sort(results, ResortItem.ItemResortSort.ASC);
                                    } else if (orderBy.equals(getString(R.string.LAB_RESORTSELECTOR_FILTER_ZA))) {
                                        Collections.sort(results, ResortItem.ItemResortSort.DESC);
                                    } else {
                                        Collections.sort(results, ResortItem.ItemResortSort.DISTANCE);
                                    }
                                    if (results.size() > 0) {
                                        mBinding.myRecyclerView.setVisibility(View.VISIBLE);
                                        mBinding.noStationsView.setVisibility(View.GONE);
                                        hidePlaceHolder();
                                        // A new adapter is built on every load, which is also when
                                        // the search filter in onQueryTextChange becomes usable.
                                        adapter = new ResortListAdapter(context, results, screenWidth);
                                        adapter.setListener(this);
                                        mBinding.myRecyclerView.setLayoutManager(new GridLayoutManager(context, columnsNumber));
                                        mBinding.myRecyclerView.addItemDecoration(new ResortListMargins(columnsNumber, adapter.getItemCount(), screenWidth, res));
                                        mBinding.myRecyclerView.setAdapter(adapter);

                                    } else {
                                        // An empty result shows the no-results placeholder; the
                                        // spinner is hidden in both branches.
                                        showPlaceHolderNoResultsFound();
                                    }
                                    mBinding.progress.setVisibility(View.GONE);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                        }
                    });
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Builds the conditions query, for example with only the first two flags on: " (AND snow_type
     * ... OR future_snowfall_alert = 1 ) AND id in (...)", from which replaceFirst removes the
     * first AND, giving "WHERE ( snow_type ... ) AND id in (...)"; with no flags the result is
     * "WHERE id in (...)".
     */
    public String generateResortQueryWithFilters() {
        String query = "SELECT * FROM resort_conditions_summary ";

        String filters = "";
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(favouritesFilter ? "neuPolsFavorites" : "neuPols", false)) {
            filters += filters.isEmpty() ? ((" (AND snow_type  = 'Pulverschnee' ")) : (" OR snow_type  = 'Pulverschnee' ");
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(favouritesFilter ? "previsioNevadesFavorites" : "previsioNevades", false)) {
            filters += filters.isEmpty() ? (" (AND future_snowfall_alert  = 1 ") : (" OR future_snowfall_alert  = 1 ");
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(favouritesFilter ? "nevadesRecentsFavorites" : "nevadesRecents", false)) {
            filters += filters.isEmpty() ? ("( AND recent_snowfall_alert  = 1 ") : (" OR recent_snowfall_alert  = 1 ");
        }
        if (!filters.isEmpty()) {
            filters = filters + ")";
        }

        // The id restriction is always appended, so the filter string is never empty when the
        // check below runs.
        filters += " AND id in (" + DBManagerAppData.getStringResortsIds() + ")";

        if (!filters.isEmpty()) {
            filters = " WHERE " + filters.replaceFirst("AND", "");
        }

        return query.concat(filters);
    }

    /**
     * Builds the resort query and also sets the orderBy field as a side effect, so it must run
     * before the sort in setOrder.
     */
    public String generateQueryAllresort() {
        String legalNameOrder = "";
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getLifecycleActivity()) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
            // The stored order wins; when none is stored the default is "distance" with location
            // permission and the A-Z label without it.
            orderBy = PreferenceManager.getDefaultSharedPreferences(context).getString(!favouritesFilter ? "orderPickerEstacions" : "orderPickerEstacionsFavorites", "distance");
        } else {
            orderBy = PreferenceManager.getDefaultSharedPreferences(context).getString(!favouritesFilter ? "orderPickerEstacions" : "orderPickerEstacionsFavorites", getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ));
        }

        // Only the Z-A label gives DESC; distance order is applied later in memory, so SQL then
        // orders by name ascending.
        String order = "ASC";
        if (orderBy.equals(getString(R.string.LAB_RESORTSELECTOR_FILTER_ZA))) {
            order = "DESC";
        }
        StringBuilder filters = new StringBuilder();

        // Restrict to the resorts of the selected zone
        if (!idResortsZona.isEmpty()) {
            filters.append(" AND id in (").append(idResortsZona).append(")");
        } else {
            boolean allCountries = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(favouritesFilter ? "allCountriesFavorites" : "allCountries", false);
            if (res.getString(R.string.legal_name).equals("Skitude") && !allCountries) {

                ArrayList<String> countryArray = DBManagerAppData.getCountriesString(context).getCountryCodes();

                // Each country code whose preference is on is added, for example codes A and B
                // give "AND country_code in ('A','B')"; when none is on the filter stays empty.
                for (int i = 0; i < countryArray.size(); i++) {
                    if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(favouritesFilter ? countryArray.get(i) + "Favorites" : countryArray.get(i), false)) {
                        if (filters.length() == 0) {
                            filters = new StringBuilder("AND country_code in (");
                        }
                        filters.append("'").append(countryArray.get(i)).append("'").append(",");
                    }
                }

                // Drops the trailing comma and closes the list; with no selected country there is
                // no comma and nothing changes.
                if (filters.toString().endsWith(",")) {
                    filters = new StringBuilder(filters.substring(0, filters.length() - 1) + ")");
                }
            }
        }

        // Favourite ids are added on top of any zone or country restriction.
        if (!favouriteIds.isEmpty()) {
            filters.append(" AND id in (").append(favouriteIds).append(")");
        }


        // Every query keeps resorts whose timeofyear is 'always', the current season mode (default
        // "winter") or NULL; the filters and ORDER BY follow.
        if (res.getString(R.string.legal_name).equals("Skitude") || getString(R.string.app_type).equals("Skitude")) {
            legalNameOrder = "SELECT * FROM resort_conditions_summary WHERE (timeofyear = 'always' OR timeofyear = '" + CorePreferences.getSeasonMode(context, "winter") + "' OR timeofyear IS NULL) " + filters + " ORDER BY name " + order;
        } else {

            // The "paisId" argument is used when present. Otherwise the pais_id resource is used.
            legalNameOrder = "SELECT * FROM resort_conditions_summary WHERE country_id=" + (getArguments() != null && getArguments().containsKey("paisId") ? String.valueOf(getArguments().getInt("paisId")) : res.getString(R.string.pais_id))
                    + " AND (timeofyear = 'always' OR timeofyear = '" + CorePreferences.getSeasonMode(context, "winter") + "' OR timeofyear IS NULL) " + filters +
                    " ORDER BY name " + order;
        }

        return legalNameOrder;
    }

    @Override
    public void hidePlaceHolder() {
        mBinding.myRecyclerView.setVisibility(View.VISIBLE);
        mBinding.recylerViewLayout.setBackgroundResource(0);
        mBinding.recylerViewLayout.setBackgroundColor(AppColors.getInstance(context).getBackground_home());

        mBinding.placeholderText.setVisibility(View.GONE);
        mBinding.placeholderText1.setVisibility(View.GONE);

        mBinding.buttonViewStations.setVisibility(View.GONE);

    }

    @Override
    public void showPlaceHolderNoResultsFound() {
        mBinding.myRecyclerView.setVisibility(View.GONE);
        mBinding.noStationsView.setVisibility(View.VISIBLE);
        mBinding.placeholderText.setVisibility(View.VISIBLE);
        mBinding.placeholderText1.setVisibility(View.INVISIBLE);
        mBinding.recylerViewLayout.setBackgroundResource(R.drawable.background_emptystate);
        mBinding.placeholderText.setText(activity.getString(R.string.LAB_NO_RESULTS_FILTERS));
    }

    /**
     * Empty favourites state: shows both texts and a button that opens the full list.
     */
    private void showPlaceHolderFavorites() {
        mBinding.myRecyclerView.setVisibility(View.GONE);
        mBinding.recylerViewLayout.setBackgroundResource(R.drawable.background_emptystate);
        mBinding.placeholderText.setVisibility(View.VISIBLE);
        mBinding.placeholderText1.setText(activity.getString(R.string.LAB_PLACEHOLDER_NO_FAVORITE_TITLE));
        mBinding.placeholderText1.setVisibility(View.VISIBLE);

        mBinding.buttonViewStations.setVisibility(View.VISIBLE);
        mBinding.noStationsView.setVisibility(View.VISIBLE);

        // The new ResortList has camefromViewStationsButton set, so a resort picked there is not
        // saved as the launcher resort and opens the menu without tabs.
        mBinding.buttonViewStations.setOnClickListener(view -> {
            // Open the full resort list

            FragmentManager parentFragmentManager = getParentFragmentManager();
            if (parentFragmentManager != null) {
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                ResortList resortList = new ResortList();
                Bundle args = new Bundle();
                args.putBoolean("pushResortFragment", false);
                args.putBoolean("camefromViewStationsButton", true);
                resortList.setArguments(args);
                transaction.replace(R.id.main_container, resortList, "fragmentResortList");
                transaction.addToBackStack(null);
                transaction.commit();
            }

        });

    }

    /**
     * Shows the add button above a non-empty favourites list; it opens the same full list, with
     * the same arguments, as the placeholder button.
     */
    private void configureAddNewFavorite() {
        mBinding.btnAddNewResort.setVisibility(View.VISIBLE);
        mBinding.btnAddNewResort.setOnClickListener(view -> {
            // Open the full resort list

            FragmentManager parentFragmentManager = getParentFragmentManager();
            if (parentFragmentManager != null) {
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                ResortList resortList = new ResortList();
                Bundle args = new Bundle();
                args.putBoolean("pushResortFragment", false);
                args.putBoolean("camefromViewStationsButton", true);
                resortList.setArguments(args);
                transaction.replace(R.id.main_container, resortList, "fragmentResortList");
                transaction.addToBackStack(null);
                transaction.commit();
            }

        });

    }

}
