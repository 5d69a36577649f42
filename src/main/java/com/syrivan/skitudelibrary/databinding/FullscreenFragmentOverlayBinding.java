/*
 * Binds fullscreen_fragment_overlay, whose views are merged straight into a parent the caller
 * supplies instead of sitting under a root of their own. inflate therefore requires a parent,
 * inflates into it and binds against that parent, so the root stored here and returned by getRoot
 * is the parent itself. bind then finds ten children by id, including the back button, the like
 * count and the privacity container, and throws on the first one missing.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class FullscreenFragmentOverlayBinding implements ViewBinding {

    /**
     * Typed as View because the overlay has no root of its own; it holds whatever view was passed
     * to bind, which after inflate is the parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView backbutton;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView icMore;

    @NonNull
    public final ImageView iconLikes;

    @NonNull
    public final ImageView iconPrivacity;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView numLikesText;

    @NonNull
    public final ConstraintLayout photoData;

    @NonNull
    public final ProgressBar progressBarFullscreen;

    @NonNull
    public final RelativeLayout relativePrivacity;

    private FullscreenFragmentOverlayBinding(@NonNull View rootView,
            @NonNull ImageView backbutton, @NonNull TextView date, @NonNull ImageView icMore,
            @NonNull ImageView iconLikes, @NonNull ImageView iconPrivacity,
            @NonNull TextView location, @NonNull TextView numLikesText,
            @NonNull ConstraintLayout photoData, @NonNull ProgressBar progressBarFullscreen,
            @NonNull RelativeLayout relativePrivacity) {
        this.rootView = rootView;
        this.backbutton = backbutton;
        this.date = date;
        this.icMore = icMore;
        this.iconLikes = iconLikes;
        this.iconPrivacity = iconPrivacity;
        this.location = location;
        this.numLikesText = numLikesText;
        this.photoData = photoData;
        this.progressBarFullscreen = progressBarFullscreen;
        this.relativePrivacity = relativePrivacity;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload, because these views must be added to an existing parent.
     */
    @NonNull
    public static FullscreenFragmentOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked before inflating, so a null parent fails with the message "parent" instead of
        // failing deeper inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent; its return value is not
        // used because the views are looked up from parent next.
        inflater.inflate(R.layout.fullscreen_fragment_overlay, parent);
        // Lookups search the whole parent, so every id below must be found somewhere inside it.
        return bind(parent);
    }

    /**
     * Nothing is cast here, so bind accepts any container that holds all ten ids.
     */
    @NonNull
    public static FullscreenFragmentOverlayBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks out with id naming that view; for example, a
        // missing ic_more stops the search before icon_likes is tried.
        missingId: {
            id = R.id.backbutton;
            ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
            if (backbutton == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.ic_more;
            ImageView icMore = ViewBindings.findChildViewById(rootView, id);
            if (icMore == null) {
                break missingId;
            }

            id = R.id.icon_likes;
            ImageView iconLikes = ViewBindings.findChildViewById(rootView, id);
            if (iconLikes == null) {
                break missingId;
            }

            id = R.id.icon_privacity;
            ImageView iconPrivacity = ViewBindings.findChildViewById(rootView, id);
            if (iconPrivacity == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.num_likes_text;
            TextView numLikesText = ViewBindings.findChildViewById(rootView, id);
            if (numLikesText == null) {
                break missingId;
            }

            id = R.id.photo_data;
            ConstraintLayout photoData = ViewBindings.findChildViewById(rootView, id);
            if (photoData == null) {
                break missingId;
            }

            id = R.id.progress_bar_fullscreen;
            ProgressBar progressBarFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFullscreen == null) {
                break missingId;
            }

            id = R.id.relativePrivacity;
            RelativeLayout relativePrivacity = ViewBindings.findChildViewById(rootView, id);
            if (relativePrivacity == null) {
                break missingId;
            }

            // No cast is needed because the root is kept as a plain View.
            return new FullscreenFragmentOverlayBinding(rootView, backbutton, date, icMore,
                    iconLikes, iconPrivacity, location, numLikesText, photoData,
                    progressBarFullscreen, relativePrivacity);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
