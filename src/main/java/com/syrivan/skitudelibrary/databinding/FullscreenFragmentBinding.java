/*
 * Binds fullscreen_fragment, a RelativeLayout with a zoomable SubsamplingScaleImageView, a
 * progress bar, and a ConstraintLayout holding date and location texts plus delete, privacity and
 * share icons. inflate builds the tree without attaching it through the inflater, adds it to the
 * parent only if asked, and passes the root to bind. bind checks the eight children in a fixed
 * order and throws on the first absent one, so any binding it returns has every field set.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class FullscreenFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView date;

    /**
     * The zoomable image view from the subsampling image library; it is looked up by id like any
     * other child, so the layout only has to declare it under R.id.fullscreen_geophoto.
     */
    @NonNull
    public final SubsamplingScaleImageView fullscreenGeophoto;

    @NonNull
    public final ImageView iconDelete;

    @NonNull
    public final ImageView iconPrivacity;

    @NonNull
    public final ImageView iconShare;

    @NonNull
    public final TextView location;

    /**
     * The container is exposed for direct access, but date, location and the icons are looked up
     * from rootView, not from inside it, so they are found wherever they sit in the tree.
     */
    @NonNull
    public final ConstraintLayout photoData;

    @NonNull
    public final ProgressBar progressBarFullscreen;

    private FullscreenFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
            @NonNull SubsamplingScaleImageView fullscreenGeophoto, @NonNull ImageView iconDelete,
            @NonNull ImageView iconPrivacity, @NonNull ImageView iconShare,
            @NonNull TextView location, @NonNull ConstraintLayout photoData,
            @NonNull ProgressBar progressBarFullscreen) {
        this.rootView = rootView;
        this.date = date;
        this.fullscreenGeophoto = fullscreenGeophoto;
        this.iconDelete = iconDelete;
        this.iconPrivacity = iconPrivacity;
        this.iconShare = iconShare;
        this.location = location;
        this.photoData = photoData;
        this.progressBarFullscreen = progressBarFullscreen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the RelativeLayout root is returned, then added to parent only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fullscreen_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullscreenFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below, and the first null result breaks out with id set to that
        // view's id. For example, a missing icon_share leaves id as R.id.icon_share, and the
        // location, photo_data and progress bar lookups never run.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.fullscreen_geophoto;
            SubsamplingScaleImageView fullscreenGeophoto = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenGeophoto == null) {
                break missingId;
            }

            id = R.id.icon_delete;
            ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
            if (iconDelete == null) {
                break missingId;
            }

            id = R.id.icon_privacity;
            ImageView iconPrivacity = ViewBindings.findChildViewById(rootView, id);
            if (iconPrivacity == null) {
                break missingId;
            }

            id = R.id.icon_share;
            ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
            if (iconShare == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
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

            // Reached only when all eight lookups succeed; the root cast assumes the layout starts
            // with a RelativeLayout.
            return new FullscreenFragmentBinding((RelativeLayout) rootView, date,
                    fullscreenGeophoto, iconDelete, iconPrivacity, iconShare, location, photoData,
                    progressBarFullscreen);
        }
        // Reports the resource name of the view that stopped the lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
