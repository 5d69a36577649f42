/*
 * Binds the weather summary layout's fourteen id-carrying views to the fields of its base binding
 * and tracks whether a binding pass is pending. The public constructor walks the inflated view
 * tree with mapBindings into a 15-slot array, and the private constructor casts each slot to the
 * matching field type. Slot 0 is the root LinearLayout, and slots 1 to 14 are the views listed in
 * sViewsWithIds. A single dirty bit links the other methods: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without setting any view
 * value.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class WeatherSummaryFragmentBindingImpl extends WeatherSummaryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its slot in the bindings array, and these numbers must stay in
        // step with the casts in the private constructor. For example, tvDate is put at 9, so
        // bindings[9] is cast to the TextView passed in that position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMaximumTemperature, 1);
        sViewsWithIds.put(R.id.ivMinimumTemperature, 2);
        sViewsWithIds.put(R.id.ivWeatherSymbol, 3);
        sViewsWithIds.put(R.id.ivWindDirection, 4);
        sViewsWithIds.put(R.id.minMaxTemperatureLayout, 5);
        sViewsWithIds.put(R.id.moreInformationRecyclerView, 6);
        sViewsWithIds.put(R.id.recyclerViewLayout, 7);
        sViewsWithIds.put(R.id.summaryLayout, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvMaximumTemperature, 10);
        sViewsWithIds.put(R.id.tvMinimumTemperature, 11);
        sViewsWithIds.put(R.id.tvTemperature, 12);
        sViewsWithIds.put(R.id.tvWeatherDescription, 13);
        sViewsWithIds.put(R.id.tvWindSpeed, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WeatherSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus slots 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WeatherSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false for every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root is not in sViewsWithIds, so it is taken from slot 0 and its tag is cleared
        // before setRootTag links the root view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the rebind it requests finds every field already assigned.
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
     * This starts with every bit set, but the constructor's invalidateAll lowers it to 0x1 before
     * the binding is used. Any non-zero value means a binding pass is still due.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
