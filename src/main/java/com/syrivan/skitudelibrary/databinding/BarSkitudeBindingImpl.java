/*
 * Concrete binding for the bar_skitude layout, which has no variables or expressions. The
 * constructor maps the views into a three-slot array, stores them in the parent's fields, tags the
 * root and marks itself dirty. The only state is mDirtyFlags, locked on this. invalidateAll sets
 * it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class BarSkitudeBindingImpl extends BarSkitudeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo and text ids map to slots 1 and 2; slot 0 is the root RelativeLayout, which
        // gives an array size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subbar_skitude_logo, 1);
        sViewsWithIds.put(R.id.subbar_skitude_text, 2);
    }

    public BarSkitudeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array that the private constructor casts slot by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BarSkitudeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // root.
        this.subbarSkitude.setTag(null);
        setRootTag(root);
        // The binding starts dirty so the first rebind runs executeBindings once.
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
        // With no variables declared, any id is ignored and true is returned every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never invalidates the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so the pass only clears the flags and pending
            // bindings become false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones start is overwritten with 1 by invalidateAll in the constructor body, which
     * runs after field initializers.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
