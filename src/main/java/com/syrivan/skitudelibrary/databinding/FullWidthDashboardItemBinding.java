/*
 * Binds full_width_dashboard_item, a CardView holding an image and a text view, into an object
 * with typed fields. bind looks up the image first and then the text view, stopping at the first
 * one missing. inflate just builds the layout and passes its root to bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class FullWidthDashboardItemBinding implements ViewBinding {

    /**
     * The CardView root that getRoot returns.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textView;

    private FullWidthDashboardItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.image = image;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FullWidthDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullWidthDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the card itself is returned, then added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.full_width_dashboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullWidthDashboardItemBinding bind(@NonNull View rootView) {
        int id;
        // If the image is missing, id still holds R.id.image at the break, so the error names it
        // and the text view is never looked up.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast to CardView runs only after both children have been found.
            return new FullWidthDashboardItemBinding((CardView) rootView, image, textView);
        }
        // Builds the message from the resource name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
