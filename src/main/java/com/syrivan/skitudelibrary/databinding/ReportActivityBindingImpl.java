/*
 * Maps thirteen views with ids plus the LinearLayout root and passes the thirteen, cast to their
 * types, to the parent constructor in slot order. Slots come from sViewsWithIds, numbered 1 to 13
 * in alphabetical order of the id names, and mapBindings allocates 14 entries so slot 0 can hold
 * the root. With no variables or observed fields, the single dirty flag is set on invalidation and
 * cleared in executeBindings without touching any view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class ReportActivityBindingImpl extends ReportActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.send maps to slot 10, so bindings[10] is cast to Button and becomes the
        // tenth view argument below.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.checkFirstItem, 4);
        sViewsWithIds.put(R.id.checkSecondItem, 5);
        sViewsWithIds.put(R.id.descriptionFirstItem, 6);
        sViewsWithIds.put(R.id.descriptionSecondItem, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.main_container, 9);
        sViewsWithIds.put(R.id.send, 10);
        sViewsWithIds.put(R.id.textFirstItem, 11);
        sViewsWithIds.put(R.id.textSecondItem, 12);
        sViewsWithIds.put(R.id.title, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 for the root and 1 through 13 for the ids above; adding an id means
        // raising this size and extending the constructor arguments together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind by position, so their order must follow the slot numbers exactly, and
        // each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to find the root while mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, since no variables or observed fields need their
                // own bits.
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
            // Only resets the flag, as no expressions feed the thirteen views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
