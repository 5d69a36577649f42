/*
 * Concrete binding for picker_services_activity. It has no variables and observes no fields, so
 * each rebinding pass does nothing but clear a dirty flag. The static table maps each view id to a
 * slot in the array that mapBindings fills from the root. The private constructor then passes
 * those slots to the abstract parent in the parent's own parameter order.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class PickerServicesActivityBindingImpl extends PickerServicesActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values run from 1 to 6. The array is sized 7 in the constructor, which leaves index 0
        // for the view passed as recylerViewLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.recyclerViewTags, 3);
        sViewsWithIds.put(R.id.textViewNoResults, 4);
        sViewsWithIds.put(R.id.my_recycler_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public PickerServicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: the six mapped views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PickerServicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table above; for example, app_bar maps to 2, so bindings[2] becomes
        // the Toolbar. The leading 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.recylerViewLayout.setTag(null);
        // After the view's tag is cleared, setRootTag records this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, since there is nothing else to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the field starts with all
            // bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass, since there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // All bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
