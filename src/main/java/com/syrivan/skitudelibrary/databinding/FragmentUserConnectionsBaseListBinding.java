/*
 * Wraps the fragment_user_connections_base_list layout in an object that holds typed references to
 * its views. Through it a fragment reaches the list, the add-contact button, the progress bar,
 * both placeholder texts and the nested offline screen without calling findViewById itself. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id in a fixed order and fails on the first one that is absent. The constructor is
 * private, so bind is the only way to get an instance, and every field is set once and never
 * changes.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentUserConnectionsBaseListBinding implements ViewBinding {

    /**
     * The FrameLayout that bind received; getRoot hands it back so a fragment can return it from
     * onCreateView or attach it elsewhere.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout fragmentUserConnectionsBaseListBackground;

    @NonNull
    public final FloatingActionButton fragmentUserConnectionsBaseListFabAddContact;

    @NonNull
    public final ProgressBar fragmentUserConnectionsBaseListProgressBar;

    @NonNull
    public final RecyclerView fragmentUserConnectionsBaseListRecyclerView;

    @NonNull
    public final TextView fragmentUserConnectionsBaseListTvPlaceholderAddContacts;

    @NonNull
    public final TextView fragmentUserConnectionsBaseListTvPlaceholderNoContacts;

    /**
     * A nested binding for the included offline_screen layout, built from the child found under
     * R.id.offline_screen rather than stored as a plain view reference.
     */
    @NonNull
    public final OfflineScreenBinding offlineScreen;

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentUserConnectionsBaseListBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout fragmentUserConnectionsBaseListBackground,
            @NonNull FloatingActionButton fragmentUserConnectionsBaseListFabAddContact,
            @NonNull ProgressBar fragmentUserConnectionsBaseListProgressBar,
            @NonNull RecyclerView fragmentUserConnectionsBaseListRecyclerView,
            @NonNull TextView fragmentUserConnectionsBaseListTvPlaceholderAddContacts,
            @NonNull TextView fragmentUserConnectionsBaseListTvPlaceholderNoContacts,
            @NonNull OfflineScreenBinding offlineScreen) {
        this.rootView = rootView;
        this.fragmentUserConnectionsBaseListBackground = fragmentUserConnectionsBaseListBackground;
        this.fragmentUserConnectionsBaseListFabAddContact = fragmentUserConnectionsBaseListFabAddContact;
        this.fragmentUserConnectionsBaseListProgressBar = fragmentUserConnectionsBaseListProgressBar;
        this.fragmentUserConnectionsBaseListRecyclerView = fragmentUserConnectionsBaseListRecyclerView;
        this.fragmentUserConnectionsBaseListTvPlaceholderAddContacts = fragmentUserConnectionsBaseListTvPlaceholderAddContacts;
        this.fragmentUserConnectionsBaseListTvPlaceholderNoContacts = fragmentUserConnectionsBaseListTvPlaceholderNoContacts;
        this.offlineScreen = offlineScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; this is the
     * same as inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentUserConnectionsBaseListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserConnectionsBaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root;
        // attaching is done separately with addView, and parent is only dereferenced when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_connections_base_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child under rootView by id and returns a binding that holds them all; throws
     * NullPointerException naming the first missing id.
     */
    @NonNull
    public static FragmentUserConnectionsBaseListBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup that returns null breaks out of this labeled block and skips the return, so
        // control reaches the throw below only when a view is missing. For example, if the
        // progress bar is absent, id still equals
        // R.id.fragment_user_connections_base_list_progressBar at the break, and that name goes
        // into the message.
        missingId: {
            id = R.id.fragment_user_connections_base_list_background;
            RelativeLayout fragmentUserConnectionsBaseListBackground = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUserConnectionsBaseListBackground == null) {
                break missingId;
            }

            id = R.id.fragment_user_connections_base_list_fabAddContact;
            FloatingActionButton fragmentUserConnectionsBaseListFabAddContact = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUserConnectionsBaseListFabAddContact == null) {
                break missingId;
            }

            id = R.id.fragment_user_connections_base_list_progressBar;
            ProgressBar fragmentUserConnectionsBaseListProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUserConnectionsBaseListProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_user_connections_base_list_recyclerView;
            RecyclerView fragmentUserConnectionsBaseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUserConnectionsBaseListRecyclerView == null) {
                break missingId;
            }

            id = R.id.fragment_user_connections_base_list_tvPlaceholderAddContacts;
            TextView fragmentUserConnectionsBaseListTvPlaceholderAddContacts = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUserConnectionsBaseListTvPlaceholderAddContacts == null) {
                break missingId;
            }

            id = R.id.fragment_user_connections_base_list_tvPlaceholderNoContacts;
            TextView fragmentUserConnectionsBaseListTvPlaceholderNoContacts = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUserConnectionsBaseListTvPlaceholderNoContacts == null) {
                break missingId;
            }

            // The included layout is found as a plain View and then wrapped by
            // OfflineScreenBinding.bind, which checks its own children in turn.
            id = R.id.offline_screen;
            View offlineScreen = ViewBindings.findChildViewById(rootView, id);
            if (offlineScreen == null) {
                break missingId;
            }
            OfflineScreenBinding binding_offlineScreen = OfflineScreenBinding.bind(offlineScreen);

            // The cast assumes the layout's root is a FrameLayout; a view of another type passed
            // to bind throws ClassCastException here, after every child lookup has already
            // succeeded.
            return new FragmentUserConnectionsBaseListBinding((FrameLayout) rootView,
       	    fragmentUserConnectionsBaseListBackground,
                 fragmentUserConnectionsBaseListFabAddContact,
                 fragmentUserConnectionsBaseListProgressBar,
                 fragmentUserConnectionsBaseListRecyclerView,
                 fragmentUserConnectionsBaseListTvPlaceholderAddContacts,
                 fragmentUserConnectionsBaseListTvPlaceholderNoContacts,
                 binding_offlineScreen);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
