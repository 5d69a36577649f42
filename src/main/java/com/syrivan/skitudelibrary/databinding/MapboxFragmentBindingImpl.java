/*
 * Concrete binding for the fragment layout. A static table maps sixteen view ids to slots 1–16,
 * and mapBindings walks the tree into a 17-slot array. The constructor passes slots 1–16, in
 * order, to the parent's typed fields and keeps slot 0 as the root RelativeLayout. After that it
 * runs the dirty-flag cycle: invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings is true until then.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class MapboxFragmentBindingImpl extends MapboxFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. The slot number is the
        // position used in the constructor's casts, so R.id.buttonVelocity at 7 becomes the
        // buttonVelocity argument.
        sViewsWithIds.put(R.id.button3D, 1);
        sViewsWithIds.put(R.id.buttonFindMe, 2);
        sViewsWithIds.put(R.id.buttonFullScreen, 3);
        sViewsWithIds.put(R.id.buttonLayers, 4);
        sViewsWithIds.put(R.id.buttonMyEnterPosition, 5);
        sViewsWithIds.put(R.id.buttonPlay, 6);
        sViewsWithIds.put(R.id.buttonVelocity, 7);
        sViewsWithIds.put(R.id.container_map, 8);
        sViewsWithIds.put(R.id.imgPoweredBySkitude, 9);
        sViewsWithIds.put(R.id.left_unit, 10);
        sViewsWithIds.put(R.id.middle_unit, 11);
        sViewsWithIds.put(R.id.relButtons, 12);
        sViewsWithIds.put(R.id.relative_legend_velocity, 13);
        sViewsWithIds.put(R.id.right_unit, 14);
        sViewsWithIds.put(R.id.textPlay, 15);
        sViewsWithIds.put(R.id.units_legend, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MapboxFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers slot 0 for the root plus slots 1–16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MapboxFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view type in the
        // layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is always the layout root, typed here as RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag changes; no view is updated here, so the views keep their inflated
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until invalidateAll in the constructor sets the flag to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
