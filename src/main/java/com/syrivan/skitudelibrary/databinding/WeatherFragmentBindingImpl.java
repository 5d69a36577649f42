/*
 * Fills WeatherFragmentBinding from an inflated root: mapBindings walks the tree once into a
 * 14-slot array. The private constructor casts slots 1 to 13 into the base class's views, which
 * include a CombinedChart, a ComposeView, a RecyclerView, a TabLayout and a ViewPager2. There are
 * no includes, variables or observed fields, so the only state is one dirty flag. The
 * constructor's invalidateAll sets the flag and schedules a pass, and executeBindings clears it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class WeatherFragmentBindingImpl extends WeatherFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow the alphabetical order of the id names; each number is the index
        // the private constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnZoneSelector, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.chartContainer, 3);
        sViewsWithIds.put(R.id.chartLayout, 4);
        sViewsWithIds.put(R.id.composeViewUpdatedData, 5);
        sViewsWithIds.put(R.id.generalInformationRecyclerView, 6);
        sViewsWithIds.put(R.id.llProvider, 7);
        sViewsWithIds.put(R.id.loadingSpinner, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.tvProvider, 10);
        sViewsWithIds.put(R.id.tvText, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.zoneSelectorLayout, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WeatherFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WeatherFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no field is observed. Each cast must match the view at its
        // slot; for example, slot 2 (R.id.chart) is cast to the library's CombinedChart, and a
        // different type there throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.syrivan.skitudelibrary.charting.charts.CombinedChart) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slot 0 is the root view. Its tag is cleared so it no longer carries the layout marker,
        // and setRootTag then stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones value lasts only until the constructor's invalidateAll writes 0x1, because
     * field initializers run after the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
