/*
 * Supplies the concrete binding for the challenges layout. Two static tables tell mapBindings
 * where each view lands in a five-slot array: slot 0 is the root frame, slot 1 the included
 * placeholder binding, and slots 2 to 4 the views with ids. The private constructor casts those
 * slots into the parent's fields. mDirtyFlags records pending work: invalidateAll writes 0x2, and
 * a BR._all change from the placeholder sets 0x1. executeBindings clears the flags and forwards
 * only to the placeholder, since this class binds no values of its own.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class ChallengesBindingImpl extends ChallengesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the same five slots as the bindings array. The include sits under
        // the view at index 0, is tagged "placeholder", lands in slot 1 and is inflated from
        // R.layout.placeholder.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"placeholder"}, new int[] {1}, new int[] {R.layout.placeholder});
        sViewsWithIds = new SparseIntArray();
        // These ids map the list, the text and the progress bar to slots 2, 3 and 4, which the
        // constructor below reads back by the same numbers.
        sViewsWithIds.put(R.id.my_recyclerview, 2);
        sViewsWithIds.put(R.id.placeholder_text, 3);
        sViewsWithIds.put(R.id.progressBarChallenges, 4);
    }

    public ChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the size of both static tables; the array it returns is passed on to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the placeholder binding, which
        // onFieldChange handles as case 0. The casts follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syrivan.skitudelibrary.databinding.PlaceholderBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Clears the tag the root carried from the layout, after which setRootTag stores this
        // binding on the root so it can be found from that view later.
        this.contentFrame.setTag(null);
        // Registers the included binding as contained in this one, so its rebinds are scheduled
        // together with this binding's.
        setContainedBinding(this.placeholder);
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first pass binds the whole
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier flags with the single bit used
                // for a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind reaches its views too.
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding's own flags are set or when the included
            // binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because this layout binds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle as this one.
        placeholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the placeholder binding, as set up by the field count of 1
                // passed in the constructor.
                return onChangePlaceholder((com.syrivan.skitudelibrary.databinding.PlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceholder(com.syrivan.skitudelibrary.databinding.PlaceholderBinding Placeholder, int fieldId) {
        // Only a change to all fields (BR._all) marks this binding dirty; any other field id
        // returns false and schedules no rebind.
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
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the pass sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included placeholder layout, which is the only binding
        // work this layout has.
        executeBindingsOn(placeholder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
