/*
 * Hosts the user search screen. A search action view in the toolbar feeds typed text into a
 * debounced filter on SearchConnectionsListAdapter, which fetches matching profiles and fills the
 * list, and tapping a row opens that user's Profile fragment. onCreateView must run before the
 * menu is created, because the close button and the query callback use the adapter built there.
 * Queries shorter than three characters are ignored, and the keyboard is hidden whenever the
 * fragment pauses.
 */
package com.syrivan.skitudelibrary.followingandfollowers;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.FamilyandfriendsSearchBinding;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ContactItem;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;

import java.util.ArrayList;

public class FamilyAndFriends_Search extends SkitudeFragment implements SearchView.OnQueryTextListener {



    /**
     * Refreshed from the adapter on every tap, so it points at the adapter's live list rather than
     * holding a copy.
     */
    private ArrayList<ContactItem> searchContactsList = new ArrayList<>();

    /**
     * Debounce window in milliseconds between keystrokes.
     */
    private static final int TIME_NEWSEARCH = 500;
    String newText;

    FamilyandfriendsSearchBinding mBinding;

    SearchConnectionsListAdapter adapter;

    private Handler handlerSearch;
    /**
     * Time of the previous keystroke of three or more characters, used to decide whether the next
     * one searches at once or waits.
     */
    private long timestamp;
    /**
     * The most recently posted search, kept so a newer keystroke can cancel it before it runs.
     */
    private Runnable runnableSearch;


    public FamilyAndFriends_Search() {
        // Required empty public constructor
    }


    @Override
    public void onResume()
    {
        Utils.sendScreenNameToAnalytics("contact_search",activity,null);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.familyandfriends_search, container, false);

        activity.setTitle("");

        mBinding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.searchRecyclerView.setHasFixedSize(true);

        adapter = new SearchConnectionsListAdapter((AppCompatActivity) getLifecycleActivity(), SkitudeHeader.showHeader(context),true);


        mBinding.searchRecyclerView.setAdapter(adapter);

        // position is the adapter position, which counts the header row when one is shown.
        ItemClickSupport.addTo(mBinding.searchRecyclerView).setOnItemClickListener((recyclerView, position, v) -> {
            if (position>=0) {

                searchContactsList = adapter.getSearchContactsListFiltered();

                // Converts to a list index: with a header, tapping the first contact gives
                // position 1 and index 0, while tapping the header gives -1 and is skipped by the
                // next check.
                if (SkitudeHeader.showHeader(context)) {position--;}

                if (position>=0) {

                    Utils.sendScreenNameToAnalytics("user_profile",activity,null);
                    ContactItem item =searchContactsList.get(position);


                    Bundle b = new Bundle();
                    b.putString("title", item.getUsername());
                    b.putString("username",item.getUsername());
                    b.putString("uuid", item.getUuid());

                    Profile fragment = new Profile();
                    fragment.setArguments(b);

                    // Replacing with a back stack entry lets Back return to this search screen.
                    FragmentTransaction transaction = mainFM.beginTransaction();             // iniciar transaction
                    transaction.replace(R.id.main_container, fragment, "fragmentTimeline");   // Traer Transacción de detalle
                    transaction.addToBackStack(null);                                          // Añadir a Backstack
                    transaction.commit();                                                      // Aplicar cambios

                }
            }

        });

        return mBinding.getRoot();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_actionbar, menu);


        SearchManager searchManager = null;
        if (getLifecycleActivity() != null) {

            searchManager = (SearchManager) getLifecycleActivity().getSystemService(Context.SEARCH_SERVICE);

            MenuItem searchMenuItem = menu.findItem(R.id.search);


            final androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) searchMenuItem.getActionView();

            searchView.setSearchableInfo(searchManager.getSearchableInfo(getLifecycleActivity().getComponentName()));
            searchView.setOnQueryTextListener(this);

            searchView.setIconifiedByDefault(true);
            searchView.setFocusable(true);
            // Expands the search field immediately instead of showing only the icon.
            searchView.setIconified(false);
            searchView.clearFocus();
            searchView.requestFocusFromTouch();


            TextView searchText = searchView.findViewById(R.id.search_src_text);
            searchText.setTextColor(AppColors.getInstance(context).getNavigationbar_text_color());
            searchText.setHintTextColor(Color.parseColor(AppColors.getInstance(context).addTransperency(AppColors.getInstance(context).getNavigationbar_text_color_string(),60)));



            ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);

            searchCloseIcon.setColorFilter(AppColors.getInstance(context).getNavigationbar_text_color(), PorterDuff.Mode.SRC_ATOP);

            // Replaces the default close behaviour: results are cleared first, then the query is
            // emptied without submitting. The resulting empty text change is ignored by the length
            // check in onQueryTextChange.
            searchView.findViewById(R.id.search_close_btn).setOnClickListener((x -> {
                adapter.clear();
                searchView.setQuery("",false);
            }));

        }


    }


    @Override
    public void onPause() {
        // Hides the soft keyboard when leaving the screen, using the root view's window token.
        closeKeyboard(context, mBinding.getRoot().getWindowToken());
        super.onPause();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; searches are driven
        // only by text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {

        this.newText=s;

        // Only queries of three or more characters search; shorter or empty text leaves the
        // current results as they are.
        if (!TextUtils.isEmpty(newText) && newText.length()>2) {


            if (handlerSearch==null) {
                handlerSearch = new Handler();
            }
            long previousTimestamp = timestamp;
            timestamp = System.currentTimeMillis();

            // If more than 500 ms passed since the previous qualifying keystroke, the search is
            // posted right away. For example, typing "ski" after a pause searches at once, and
            // "skit" 200 ms later falls to the else branch.
            if (timestamp - previousTimestamp > TIME_NEWSEARCH) {

                final String newText = s;
                runnableSearch = () -> {
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            if (adapter != null) {

                                // Filtering starts the remote search in the adapter; this notify
                                // only redraws the list as it currently stands.
                                adapter.getFilter().filter(newText);
                                adapter.notifyDataSetChanged();

                            }
                        });
                    }
                };
                handlerSearch.post(runnableSearch);
            } else {
                // A burst of fast keystrokes keeps cancelling the pending search and rescheduling
                // it, so only the text still standing 500 ms after the last keystroke is searched.
                handlerSearch.removeCallbacks(runnableSearch);

                final String newText = s;
                runnableSearch = () -> {
                    // Once activity is null, the scheduled search does nothing.
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            if (adapter != null) {

                                adapter.getFilter().filter(newText);
                                adapter.notifyDataSetChanged();

                            }
                        });
                    }
                };
                handlerSearch.postDelayed(runnableSearch, TIME_NEWSEARCH);
            }

        }

        // Returning false lets the SearchView keep its default behaviour for text changes.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    public static void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) c
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard without extra conditions, for whichever window the token
        // belongs to.
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }


}
