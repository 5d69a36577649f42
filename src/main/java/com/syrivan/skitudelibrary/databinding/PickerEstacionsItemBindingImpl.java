/*
 * Binds the ski resort picker item layout, a CardView holding 19 views addressed by id, for the
 * data binding base class. mapBindings collects the root into slot 0 and each id's view into the
 * slot given in the static block. The constructor then passes all twenty views to the superclass.
 * No variables or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear a dirty flag.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.skitudelibrary.R;

public class PickerEstacionsItemBindingImpl extends PickerEstacionsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 follow the order listed here, and slot 0 is taken by the root. Adding a
        // view means giving it the next slot and raising the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.EstatEstacio, 1);
        sViewsWithIds.put(R.id.linearLayoutPickerEstacions, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.EstacioTitle, 4);
        sViewsWithIds.put(R.id.textDistance, 5);
        sViewsWithIds.put(R.id.LineSeparator, 6);
        sViewsWithIds.put(R.id.RelativeTemps, 7);
        sViewsWithIds.put(R.id.imageTemps, 8);
        sViewsWithIds.put(R.id.textTemps, 9);
        sViewsWithIds.put(R.id.RelativeTemperatura, 10);
        sViewsWithIds.put(R.id.imageTemperatura, 11);
        sViewsWithIds.put(R.id.textTemperatura, 12);
        sViewsWithIds.put(R.id.RelativeTipusNeu, 13);
        sViewsWithIds.put(R.id.imageTipusNeu, 14);
        sViewsWithIds.put(R.id.textTipusNeu, 15);
        sViewsWithIds.put(R.id.LineSeparator2, 16);
        sViewsWithIds.put(R.id.RelativeOtherInfo, 17);
        sViewsWithIds.put(R.id.imageOtherInfo, 18);
        sViewsWithIds.put(R.id.textOtherInfo, 19);
    }

    public PickerEstacionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 entries: 19 views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PickerEstacionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so every cast picks its slot by the
        // number above. For example, R.id.EstacioTitle has slot 4, so bindings[4] is passed first.
        // R.id.EstatEstacio has slot 1 and comes second, and the root in bindings[0] is the ninth
        // view passed. Getting a slot wrong hands the wrong view to a field or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // cardViewPickerEstacions holds bindings[0], the root CardView. Its tag is cleared and
        // then setRootTag records this binding on it.
        this.cardViewPickerEstacions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty. It overrides the all-ones value the field
                // starts with.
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
        // The layout declares no variables, so any id is accepted, nothing is kept, and the result
        // is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
