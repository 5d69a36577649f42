/*
 * Concrete binding for the trophies list layout, built from one scan of the inflated views into a
 * four-slot array: the root at 0, the appbar and offline screen includes at 1 and 2, and the
 * RecyclerView at 3. Both included bindings are made children of this one. Invalidation,
 * pending-work checks, the lifecycle owner and binding passes are all forwarded to them.
 * mDirtyFlags uses bit 0 for a change from the offline screen, bit 1 for a change from the appbar
 * and bit 2 for a full invalidation, the same order as the local field ids.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class TrophiesListBindingImpl extends TrophiesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; both includes sit under the root at index 0, with the appbar at 1 and
        // the offline screen at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "offline_screen"},
            new int[] {1, 2},
            new int[] {R.layout.appbar,
                R.layout.offline_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trophiesRecyclerView, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TrophiesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrophiesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: offlineScreen is local id 0 and appBarLayout local id 1,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (com.syrivan.skitudelibrary.databinding.OfflineScreenBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.offlineScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 and drops any pending child bits; each child is then invalidated
                // on its own.
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        offlineScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (offlineScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        offlineScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the offline screen and 1 the appbar; any other id causes no
                // rebind.
                return onChangeOfflineScreen((com.syrivan.skitudelibrary.databinding.OfflineScreenBinding) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineScreen(com.syrivan.skitudelibrary.databinding.OfflineScreenBinding OfflineScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change reported during the pass
            // sets the bits again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
        // The children run in a fixed order, appbar first and offline screen second.
        executeBindingsOn(offlineScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offlineScreen
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
