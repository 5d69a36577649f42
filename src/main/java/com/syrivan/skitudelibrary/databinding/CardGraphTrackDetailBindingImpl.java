/*
 * Holds typed references to a card layout that has a title, a chart inside a container, a
 * load-more button and an included summary layout, and keeps that included binding in step with
 * the card's own rebinding. The public constructor maps the inflated tree into an array by slot
 * index, hands the pieces to the parent class, registers the included binding and schedules a
 * first pass. Pending work lives in mDirtyFlags, which is guarded by synchronizing on the
 * instance. invalidateAll, onChangeConstraintDades and executeBindings all change it, and
 * executeBindings only forwards to the included binding, because the card declares no variables of
 * its own.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class CardGraphTrackDetailBindingImpl extends CardGraphTrackDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root card, 1 is the constraint layout, 2 is the included summary
        // binding, and 3 to 6 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1 and its binding is stored in slot 2, which is why the
        // constructor reads ConstraintDades from bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"summary_track_detail"},
            new int[] {2},
            new int[] {R.layout.summary_track_detail});
        // Maps each view id to the array slot mapBindings fills, so slots 3 to 6 become title,
        // container, chart and button in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.contenidor_grafic, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.btnLoadMore, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CardGraphTrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 7 entries, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardGraphTrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included binding, which is
        // watched as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.syrivan.skitudelibrary.charting.charts.LineChart) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the included binding routes its changes to onFieldChange and lets
        // executeBindingsOn drive it.
        setContainedBinding(this.ConstraintDades);
        // Clears the tags on views that carry no id once mapping has used them, so getTag() on
        // them returns null.
        this.cardViewVelocity.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so the first frame runs executeBindings even before
        // anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by bit 1 alone; the
                // included binding is invalidated separately on the next step.
                mDirtyFlags = 0x2L;
        }
        ConstraintDades.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, for example 0x1 left by a change in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass still pending in the included binding also makes this binding report pending
        // work.
        if (ConstraintDades.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is accepted without being
        // stored, and true is returned each time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout use the same lifecycle owner as the
        // card.
        ConstraintDades.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included summary binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintDades((com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintDades(com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding ConstraintDades, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true; any other field id
        // returns false.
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
            // Cleared under the lock before the include runs, so changes that arrive during the
            // pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ConstraintDades);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ConstraintDades
        flag 1 (0x2L): null
    flag mapping end*/
}
