/*
 * Concrete binding for dialog_skitude_premium. A static table gives each of seventeen child ids a
 * slot. The public constructor lets mapBindings fill an array from the view tree, and the private
 * one passes the slots to the parent's fields in the parent's argument order. No variables or
 * observed fields are bound, so the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, always while holding the object's lock.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.skitudelibrary.R;

public class DialogSkitudePremiumBindingImpl extends DialogSkitudePremiumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids use slots 1 to 17, roughly in layout order: each
        // row's RelativeLayout comes before its check image and text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cross, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.relText1, 4);
        sViewsWithIds.put(R.id.check1, 5);
        sViewsWithIds.put(R.id.text1, 6);
        sViewsWithIds.put(R.id.relText2, 7);
        sViewsWithIds.put(R.id.check2, 8);
        sViewsWithIds.put(R.id.text2, 9);
        sViewsWithIds.put(R.id.relText3, 10);
        sViewsWithIds.put(R.id.check3, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.relText4, 13);
        sViewsWithIds.put(R.id.check4, 14);
        sViewsWithIds.put(R.id.text4, 15);
        sViewsWithIds.put(R.id.btnStartPremium, 16);
        sViewsWithIds.put(R.id.textPremium, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogSkitudePremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the root slot plus seventeen mapped views; a new view needs a table
        // entry, a higher count and a new argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogSkitudePremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. For example,
        // btnStartPremium is in slot 16 but comes first, check1 from slot 5 is next, and title
        // from slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's tag, then setRootTag stores this binding on the root so the library
        // can later find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, but hasPendingBindings treats any nonzero value as
                // pending.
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
        // No variable is kept by this binding; the method returns true for any id without storing
        // the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; resetting the flag to 0 completes the rebind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
