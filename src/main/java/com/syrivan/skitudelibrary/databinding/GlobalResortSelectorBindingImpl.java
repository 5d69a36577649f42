/*
 * Concrete binding for the resort selector layout. A static id-to-slot table drives mapBindings,
 * which collects the root and eight id-bearing views into a nine-entry array; the private
 * constructor casts these and passes them to the base. There are no variables or expressions, so a
 * rebind only resets the one-bit dirty flag in mDirtyFlags, which is guarded by
 * synchronized(this).
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GlobalResortSelectorBindingImpl extends GlobalResortSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the eight ids fill slots 1 to 8. Any change here
        // must also be made in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noResortsPlaceholderLayout, 1);
        sViewsWithIds.put(R.id.no_resorts_placeholder_title, 2);
        sViewsWithIds.put(R.id.no_resorts_placeholder_subtitle, 3);
        sViewsWithIds.put(R.id.btnSeeResorts, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.btnAddNewResort, 7);
        sViewsWithIds.put(R.id.bottomView, 8);
    }

    public GlobalResortSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one root slot plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GlobalResortSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given. For example, R.id.progressBar maps to 6, so
        // bindings[6] becomes the ProgressBar, and bindings[0] becomes the root
        // recyclerViewLayout.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (FloatingActionButton) bindings[7]
            , (Button) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[0]
            );
        this.recyclerViewLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, which for this layout only clears the bit.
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
            // Any nonzero value counts as pending, including the all-ones start value.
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
