/*
 * Binds the track_detail_map layout, whose root is a ConstraintLayout. The public constructor has
 * mapBindings fill a 17-slot array, with the root at slot 0 and the sixteen views at the slots
 * given in sViewsWithIds. The private constructor then passes each slot, cast, to the matching
 * TrackDetailMapBinding field. No variables or observable fields exist, so the dirty-flag methods
 * only track whether the first empty bind has run.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class TrackDetailMapBindingImpl extends TrackDetailMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // slots are numbered 1 to 16; a view added to the layout needs a new slot here and a
        // larger array size below.
        sViewsWithIds.put(R.id.progressbar_map, 1);
        sViewsWithIds.put(R.id.container_map, 2);
        sViewsWithIds.put(R.id.mapview, 3);
        sViewsWithIds.put(R.id.buttonLayers, 4);
        sViewsWithIds.put(R.id.buttonVelocity, 5);
        sViewsWithIds.put(R.id.buttonMyEnterPosition, 6);
        sViewsWithIds.put(R.id.buttonMyPosition, 7);
        sViewsWithIds.put(R.id.relativeImagePremiumVelocity, 8);
        sViewsWithIds.put(R.id.imagePremiumVelocity, 9);
        sViewsWithIds.put(R.id.textPremiumVelocity, 10);
        sViewsWithIds.put(R.id.relative_legend_velocity, 11);
        sViewsWithIds.put(R.id.legend_velocity, 12);
        sViewsWithIds.put(R.id.units_legend, 13);
        sViewsWithIds.put(R.id.middle_unit, 14);
        sViewsWithIds.put(R.id.left_unit, 15);
        sViewsWithIds.put(R.id.right_unit, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrackDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root at slot 0 plus slots 1 to 16; it must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrackDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the argument order follows the superclass constructor, not slot order. For example,
        // buttonLayers comes first from bindings[4], and progressbarMap comes from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // the root is not exposed as a public field; it stays reachable through getRoot().
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // sets the dirty bit and requests a rebind, so the binding settles with no pending work
        // after its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // a single bit suffices because nothing finer-grained is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // every variable id is reported as set, though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // returning false means no observable change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // no expressions exist, so executing a bind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
