/*
 * Gives typed access to full_size_home_dashboard_item, whose root is a CardView that holds a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind requires only the
 * recycler child and throws NullPointerException naming its id when that child is missing.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class FullSizeHomeDashboardItemBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView: the root card is exposed as a public field as well as through
     * getRoot.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerviewHomeWidgetSlide;

    private FullSizeHomeDashboardItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull RecyclerView recyclerviewHomeWidgetSlide) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerviewHomeWidgetSlide = recyclerviewHomeWidgetSlide;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FullSizeHomeDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullSizeHomeDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the card itself; addView attaches it
        // afterwards when requested.
        View root = inflater.inflate(R.layout.full_size_home_dashboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullSizeHomeDashboardItemBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a CardView fails here with
        // ClassCastException rather than at the missing-id check.
        CardView cardView = (CardView) rootView;

        int id;
        // A null lookup breaks out of this block and falls through to the throw below, with id
        // still naming the missing view.
        missingId: {
            id = R.id.recyclerview_home_widget_slide;
            RecyclerView recyclerviewHomeWidgetSlide = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewHomeWidgetSlide == null) {
                break missingId;
            }

            return new FullSizeHomeDashboardItemBinding((CardView) rootView, cardView,
                    recyclerviewHomeWidgetSlide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
