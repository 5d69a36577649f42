/*
 * Concrete binding for the gimcana_list layout. It collects the root and the id-bearing views into
 * an array, casts them into the base fields and tracks a single dirty bit. The layout binds no
 * variables or expressions, so a rebind only clears that bit. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll and executeBindings write it, and hasPendingBindings reads it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public class GimcanaListBindingImpl extends GimcanaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.gimcana_recycler, 3);
        sViewsWithIds.put(R.id.relativeAbandon, 4);
        sViewsWithIds.put(R.id.btnAbandonar, 5);
    }

    public GimcanaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five ids above. mapBindings fills them from the view
        // tree before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GimcanaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given. For example, R.id.btnAbandonar maps to 5, so
        // bindings[5] becomes the Button, and bindings[0] is the root RelativeLayout.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            , (AppBarLayout) bindings[1]
            , (Button) bindings[5]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's tag, which is used to locate views during mapping, then tags the root
        // with this binding.
        this.resortMenuBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use. During construction this replaces the all-ones
                // start value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
