/*
 * Concrete binding for the appbar layout, which declares no variables or expressions. The
 * constructor maps the views into an array, passes them to the parent's fields, tags the root and
 * marks the binding dirty. The only state is mDirtyFlags, guarded by synchronized(this).
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppbarBindingImpl extends AppbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is the root AppBarLayout, so
        // three ids need an array of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.amvMenu, 2);
        sViewsWithIds.put(R.id.resort_selector, 3);
    }

    public AppbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-entry array by the ids above; the private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionMenuView) bindings[2]
            , (Toolbar) bindings[1]
            , (AppBarLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        // The root's tag is cleared once mapping has read it, and setRootTag then attaches this
        // binding to root.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // The binding starts dirty so the first pass runs executeBindings.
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
        // The layout has no variables, so any id is accepted and ignored, and true is returned
        // every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass and hasPendingBindings
            // becomes false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, and invalidateAll there replaces all-ones
     * with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
