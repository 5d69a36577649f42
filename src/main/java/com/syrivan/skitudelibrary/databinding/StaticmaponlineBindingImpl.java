/*
 * Concrete binding for the staticmaponline layout. Its constructor maps the view tree into a
 * five-slot array using the include and id tables, and passes the slots to the base type. It then
 * registers the app bar binding as a contained child and marks everything dirty. A bit mask,
 * guarded by this object's lock, records pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the app bar binding, so the two stay in
 * step.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class StaticmaponlineBindingImpl extends StaticmaponlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 the included app bar, 2 to 4 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Records that the view at slot 0 includes the appbar layout, whose binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        // Maps each id to its slot. The slot numbers must match the casts in the private
        // constructor: image at 2, progress bar at 3, placeholder at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paper_map_image, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.placeholder_no_papermap, 4);
    }

    /**
     * Bit 0x1 means the app bar binding reported a change; 0x2 means a full invalidate. It starts
     * with all bits set, so a binding is pending until the first execute.
     */
    private long mDirtyFlags = -1L;

    public StaticmaponlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StaticmaponlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0 is the app bar binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppbarBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SubsamplingScaleImageView) bindings[2]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[3]
            );
        // Registers the app bar binding as a child of this one, so its rebinding follows this
        // binding.
        setContainedBinding(this.appBarLayout);
        // Clears the tag on the root ConstraintLayout once mapBindings has read it.
        this.contentFrame.setTag(null);
        // Attaches this binding to the root view, so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so earlier pending bits are replaced under
                // the lock.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh also reaches the included layout.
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
        // Checked outside the lock: this binding is pending if the child is, even when its own
        // mask is zero.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both observe the same lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the app bar; any other id reports no change.
            case 0 :
                return onChangeAppBarLayout((AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(AppbarBinding AppBarLayout, int fieldId) {
        // Only a change to every field (BR._all) sets bit 0x1 and returns true; changes to a
        // single field are ignored.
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
            // Clears all flags under the lock; apart from the child, this layout has nothing to
            // set.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included app bar.
        executeBindingsOn(appBarLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        return true;
    }
}
