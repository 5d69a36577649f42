/*
 * Wires a screen whose LinearLayout root holds an included app bar binding and a ComposeView,
 * using the data binding runtime. The static tables tell mapBindings where each view lands in the
 * bindings array: slot 0 is the root, slot 1 is the included app bar layout and slot 2 is the view
 * with id composeView. The constructor passes these slots to the parent class, registers the app
 * bar binding as contained, and calls invalidateAll so that a first binding pass is scheduled.
 * Dirty flags, guarded by this object's lock, record pending work, and executeBindings clears them
 * before rebinding the app bar.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class ComposableActivityBindingImpl extends ComposableActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all, and the root at index 0 includes the appbar layout, which is placed
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        // composeView has an id but no binding expression, so it only needs a fixed place in the
        // array, slot 2.
        sViewsWithIds.put(R.id.composeView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComposableActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-entry array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComposableActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the app bar binding, which is
        // the id matched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            );
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which is separate from the 0x1 bit used for app bar changes, so
                // hasPendingBindings reports work until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here as well.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarLayout, int fieldId) {
        // Only whole-object changes (BR._all) mark this binding dirty. Other field ids are ignored
        // and return false.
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
            // Flags are cleared before binding, so a change that arrives during execution sets
            // them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
