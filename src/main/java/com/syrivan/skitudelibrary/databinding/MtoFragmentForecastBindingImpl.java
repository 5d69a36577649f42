/*
 * Concrete binding for mto_fragment_forecast. It maps 22 view slots, including an included
 * update_date layout, and forwards invalidation, pending checks, the lifecycle owner and execution
 * to that nested binding. The static tables fix which slot each view lands in, and the private
 * constructor reads those slots in the parent's parameter order. A two-bit dirty word records a
 * full invalidation (0x2) and a whole-object change reported by the nested binding (0x1).
 * executeBindings clears the word and executes the nested binding, and has no expressions of its
 * own.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class MtoFragmentForecastBindingImpl extends MtoFragmentForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the slot count. Slot 1, the LinearLayout, hosts the include, and its binding lands
        // in slot 2 under the name update_date.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"update_date"},
            new int[] {2},
            new int[] {com.syrivan.skitudelibrary.R.layout.update_date});
        // Slots 3 to 21 are the views with ids. Slots 0 and 1 are not in this table, so the root
        // scroll view and the LinearLayout are kept only as private fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outdatedLayout, 3);
        sViewsWithIds.put(R.id.imageView10, 4);
        sViewsWithIds.put(R.id.textOutdated, 5);
        sViewsWithIds.put(R.id.buttonZoneSelector, 6);
        sViewsWithIds.put(R.id.forecast_overview_container, 7);
        sViewsWithIds.put(R.id.label_today, 8);
        sViewsWithIds.put(R.id.today_text, 9);
        sViewsWithIds.put(R.id.today_forecast, 10);
        sViewsWithIds.put(R.id.max_temperature_label, 11);
        sViewsWithIds.put(R.id.max_temperature, 12);
        sViewsWithIds.put(R.id.min_temperature_label, 13);
        sViewsWithIds.put(R.id.min_temperature, 14);
        sViewsWithIds.put(R.id.forecast_image, 15);
        sViewsWithIds.put(R.id.sliding_tabs, 16);
        sViewsWithIds.put(R.id.metrics, 17);
        sViewsWithIds.put(R.id.text_provider_label, 18);
        sViewsWithIds.put(R.id.provider_label, 19);
        sViewsWithIds.put(R.id.relativeImageProvider, 20);
        sViewsWithIds.put(R.id.image_provider, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MtoFragmentForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MtoFragmentForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the included binding is observed as local field 0, which is
        // the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.syrivan.skitudelibrary.databinding.UpdateDateBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views refresh along with this binding.
        updatedDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (updatedDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and then ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes lifecycle-aware data with the same owner as
        // this binding.
        updatedDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Any other id returns false, and no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdatedDataLayout((com.syrivan.skitudelibrary.databinding.UpdateDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdatedDataLayout(com.syrivan.skitudelibrary.databinding.UpdateDateBinding UpdatedDataLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single field of the
        // nested binding returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested binding is executed whichever bit was set, because nothing here reads the
        // flags before clearing them.
        executeBindingsOn(updatedDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updatedDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
