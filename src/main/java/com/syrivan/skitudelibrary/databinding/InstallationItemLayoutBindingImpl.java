/*
 * Builds the installation_item_layout binding by mapping eight child view IDs to slots in a
 * bindings array and handing those views to the parent class, while keeping the root
 * ConstraintLayout itself. With no variables or observed fields, a rebind only clears the single
 * dirty bit. invalidateAll sets that bit in the constructor, and hasPendingBindings reports it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class InstallationItemLayoutBindingImpl extends InstallationItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings fills for that ID; slot 0 is kept for the root, so
        // children start at 1.
        sViewsWithIds.put(R.id.icon_entry, 1);
        sViewsWithIds.put(R.id.iconQueueCategory, 2);
        sViewsWithIds.put(R.id.iconRoadStatus, 3);
        sViewsWithIds.put(R.id.iconState, 4);
        sViewsWithIds.put(R.id.name_entry, 5);
        sViewsWithIds.put(R.id.relativeFletxa, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.textGroomed, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InstallationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight IDs, one per slot from 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InstallationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slots 1 to 8 are cast and passed in the
        // parent constructor's parameter order, so each slot number and its argument position must
        // stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Always false, since no observable fields are registered to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
