/*
 * Shows a paged list of a profile's contacts in a RecyclerView and opens a contact's profile when
 * a row is tapped. onCreateView inflates the view once, reads uuid, title, isOwnProfile and
 * likesList from the arguments, then calls createView. createView wires the add-contact button,
 * progress bar, adapter and click handling, clears the list and loads page 1 through
 * getListContacts. The adapter calls nextPage to request the following page, and onResume rebuilds
 * everything when the global profile-refresh flag is set.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.followingandfollowers.FamilyAndFriends_Search;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ContactItem;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class ConnectionsList extends SkitudeFragment implements ConnectionsListAdapter.ConnectionsListListener {

    protected View view;
    protected RecyclerView contactsRecyclerView;
    protected ArrayList<ContactItem> contactArrayList = new ArrayList<>();
    protected ConnectionsListAdapter adapter;
    /**
     * Pages are 1-based; createView resets the list and sets this counter to 1, as does
     * onCreateView.
     */
    protected Integer page = 1;
    protected ProgressBar progressBar;
    /**
     * mBundleUuid falls back to the stored user uuid when the arguments give none.
     */
    protected String username, mBundleUuid;
    /**
     * likesList is passed to the adapter; isOwnProfile decides whether the add-contact button is
     * shown.
     */
    protected boolean isOwnProfile = true, likesList = false;

    @Override
    public void onResume() {
        // createView runs before super.onResume and restarts from page 1 with an empty list, so a
        // refresh discards rows already loaded.
        if (Globalvariables.isRefreshProfile()) {
            createView();
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        username = CorePreferences.getUsername(this.context);
    }

    private void searchContact() {
        // Opening the search screen needs a connection. Offline, only a toast is shown and no
        // transaction is made.
        if (Utils.isInternetActive(getLifecycleActivity())) {
            FamilyAndFriends_Search nextFrag = new FamilyAndFriends_Search();
            FragmentTransaction transaction = mainFM.beginTransaction();
            transaction.replace(R.id.main_container, nextFrag);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            Toast.makeText(getLifecycleActivity(), R.string.ToastModeOfflineActive, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in a field. When the fragment's view is recreated, for example
        // on return from the back stack, the same view is returned and neither the arguments nor
        // the contacts are reloaded.
        if (view == null) {

            view = inflater.inflate(R.layout.family_and_friends_list, container, false);
            page = 1;

            Bundle bundle = getArguments();
            if (bundle != null) {
                mBundleUuid = bundle.getString("uuid");
                title = bundle.getString("title", "");
                isOwnProfile = bundle.getBoolean("isOwnProfile", true);
                likesList = bundle.getBoolean("likesList", false);
            }

            // Example: arguments without a uuid, or with an empty one, make the list use the
            // stored user uuid.
            mBundleUuid = (TextUtils.isEmpty(mBundleUuid)) ? CorePreferences.getUserUuid(this.context, "") : mBundleUuid;
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.LAB_FF_CONNECTIONS);
            }
            activity.setTitle(title);

            createView();
        }
        return view;
    }

    protected void createView() {

        final FloatingActionButton button = view.findViewById(R.id.addContact);
        // Lists of other profiles hide the button entirely; on the own profile it is tinted with
        // the accent color.
        if (!isOwnProfile) {
            button.setVisibility(View.GONE);
        } else {
            button.setBackgroundTintList(ColorStateList.valueOf(AppColors.getInstance(activity).getAccent_color()));
        }
        button.setOnClickListener(v -> {
            final ArrayList<String> strings = new ArrayList<>();
            strings.add(getString(R.string.LAB_INVITE_FRIENDS));
            strings.add(getString(R.string.FFSU_ADDCONTACTTITLE));
            strings.add(getString(R.string.LAB_CANCEL));
            CharSequence[] items = strings.toArray(new CharSequence[strings.size()]);
            new AlertDialog.Builder(activity)
                    .setItems(items, (dialog, optionSelected) -> {
                        // Indexes follow the order the labels were added: 0 shares the app, 1
                        // opens contact search, and 2 is the cancel entry, which does nothing
                        // further.
                        switch (optionSelected) {
                            case 0:
                                Utils.shareApp(activity);
                                break;
                            case 1:
                                searchContact();
                                break;
                            case 2:
                                break;
                        }
                    }).create().show();
        });

        progressBar = view.findViewById(R.id.progressBarFF);
        // The indeterminate drawable may be null, so it is tinted with the accent color only when
        // present.
        if (progressBar.getIndeterminateDrawable() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));
        }
        progressBar.setVisibility(View.VISIBLE);
        contactsRecyclerView = view.findViewById(R.id.my_recycler_view);
        adapter = new ConnectionsListAdapter((AppCompatActivity) getLifecycleActivity(), SkitudeHeader.showHeader(context), likesList);
        adapter.setConnectionsListListener(this);
        ItemClickSupport itemClickSupport = ItemClickSupport.addTo(contactsRecyclerView);
        // Tapping a row opens that contact's Profile, passing its uuid and using its username as
        // both username and title, on the back stack. If the adapter returns null for the
        // position, nothing happens; offline, a toast is shown instead.
        itemClickSupport.setOnItemClickListener((recyclerView, position, v) -> {

            if (Utils.isInternetActive(getLifecycleActivity())) {
                ContactItem contact = adapter.getItemAtPosition(position);
                if (contact != null) {
                    Utils.sendScreenNameToAnalytics("user_profile", activity, null);
                    Bundle b = new Bundle();
                    b.putString("username", contact.getUsername());
                    b.putString("title", contact.getUsername());
                    b.putString("uuid", contact.getUuid());
                    Profile profile = new Profile();
                    profile.setArguments(b);
                    FragmentTransaction transaction = mainFM.beginTransaction();
                    transaction.replace(R.id.main_container, profile, "fragmentTimeline");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            } else {
                Toast.makeText(getLifecycleActivity(), R.string.LAB_UNVAILABLE, Toast.LENGTH_LONG).show();
            }
        });
        contactsRecyclerView.setAdapter(adapter);
        contactsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        contactsRecyclerView.setHasFixedSize(true);

        // Clearing the list and resetting page to 1 before fetching makes every createView call,
        // including refreshes from onResume, start from the first page.
        contactArrayList.clear();
        page = 1;
        getListContacts();
    }

    protected void carregarPlaceHolderNoContacts() {

    }

    /**
     * Hides both placeholder text views and gives the list area its background color, leaving only
     * the rows visible.
     */
    protected void removePlaceHolderNoContacts() {

        view.findViewById(R.id.backgroundFF).setBackgroundColor(Color.parseColor("#E4E9EA"));
        final TextView placeHolderText = view.findViewById(R.id.placeholder_text_FF);
        final TextView placeHolderText1 = view.findViewById(R.id.placeholder_text1_FF);
        placeHolderText.setVisibility(View.GONE);
        placeHolderText1.setVisibility(View.GONE);
    }

    /**
     * Does nothing in this class. createView and nextPage route every page load through it, with
     * page already set to the page to fetch.
     */
    protected void getListContacts() {
    }

    @Override
    public void nextPage() {

        page++;
        getListContacts();
    }
}
