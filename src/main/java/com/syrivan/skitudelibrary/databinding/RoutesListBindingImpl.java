/*
 * Concrete binding for the routes list layout. Static tables tell mapBindings which of five slots
 * each view takes: 0 is the root ConstraintLayout, 1 the included appbar, and 2 to 4 the list and
 * the two placeholder views. A long of dirty flags, guarded by synchronizing on this, tracks
 * pending work. Since the layout has no variables, a rebind only passes through to the appbar
 * binding.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class RoutesListBindingImpl extends RoutesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 must equal the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root (index 0) includes the appbar layout, found by the tag "appbar", with its
        // binding placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2, 3 and 4, which the private constructor casts to the list, the image
        // and the text.
        sViewsWithIds.put(R.id.routesList, 2);
        sViewsWithIds.put(R.id.placeholder_background, 3);
        sViewsWithIds.put(R.id.placeholder_text, 4);
    }

    public RoutesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the five filled slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoutesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentFrame is slot 0, the root itself. The 1 declares one observed field, the appbar,
        // seen as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the appbar binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.appBarLayout);
        // Clears the mapping tag on the root, here reached through contentFrame.
        this.contentFrame.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable; it only keeps the flags non-zero until
                // executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        // The appbar rebinds through executeBindings, so it is invalidated along with this
        // binding.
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
        // Counts the appbar's pending work as pending here.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, as there are no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the appbar binding the same lifecycle owner.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the appbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; single-field changes return false.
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
            // Flags are reset under the lock before rebinding, so changes made during the pass set
            // new bits.
            mDirtyFlags = 0;
        }
        // The dirty bits gate no view updates here; only the appbar is rebound.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
