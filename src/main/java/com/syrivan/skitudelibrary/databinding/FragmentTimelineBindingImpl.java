/*
 * Concrete fragment_timeline binding that wires ten slots, two of them nested card bindings, and
 * forwards each binding-lifecycle call to those cards. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on cardTimeline1
 * and cardTimeline2, so a rebind of the timeline also refreshes both cards. mDirtyFlags uses bit
 * 0x1 for the first card, 0x2 for the second and 0x4 for the binding itself, and each method that
 * reads or writes it does so under the instance lock.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class FragmentTimelineBindingImpl extends FragmentTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array; setIncludes states that the view in slot 1
        // contains two card_timeline_track includes whose bindings go into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"card_timeline_track", "card_timeline_track"},
            new int[] {2, 3},
            new int[] {com.syrivan.skitudelibrary.R.layout.card_timeline_track,
                com.syrivan.skitudelibrary.R.layout.card_timeline_track});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 4 through 9, while slot 0 is the root RelativeLayout and slot 1
        // the LinearLayout holding the includes.
        sViewsWithIds.put(R.id.loadingLayout, 4);
        sViewsWithIds.put(R.id.empty_message, 5);
        sViewsWithIds.put(R.id.empty_title, 6);
        sViewsWithIds.put(R.id.empty_subtitle, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.my_recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: mapBindings puts the binding of the first included card in bindings[2], which
        // the private constructor casts into cardTimeline1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.syrivan.skitudelibrary.databinding.CardTimelineTrackBinding) bindings[2]
            , (com.syrivan.skitudelibrary.databinding.CardTimelineTrackBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        // Registers each card as contained in this binding, so the card's rebind requests are
        // routed through this one.
        setContainedBinding(this.cardTimeline1);
        setContainedBinding(this.cardTimeline2);
        // contentFrame is the root in slot 0, so its mapping tag is cleared just like
        // mboundView1's.
        this.contentFrame.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the binding's own bit is set; the cards are invalidated directly instead of
                // through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        cardTimeline1.invalidateAll();
        cardTimeline2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The cards are asked after this binding's lock is released, so a card's check never runs
        // while that lock is held.
        if (cardTimeline1.hasPendingBindings()) {
            return true;
        }
        if (cardTimeline2.hasPendingBindings()) {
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
        // Both cards receive the same owner as this binding, so lifecycle-aware observers inside
        // them follow that owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardTimeline1.setLifecycleOwner(lifecycleOwner);
        cardTimeline2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardTimeline1((com.syrivan.skitudelibrary.databinding.CardTimelineTrackBinding) object, fieldId);
            case 1 :
                return onChangeCardTimeline2((com.syrivan.skitudelibrary.databinding.CardTimelineTrackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardTimeline1(com.syrivan.skitudelibrary.databinding.CardTimelineTrackBinding CardTimeline1, int fieldId) {
        // Only a whole-binding change (BR._all) marks the card's bit; any other field id is
        // ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTimeline2(com.syrivan.skitudelibrary.databinding.CardTimelineTrackBinding CardTimeline2, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each card's pending bindings now, within this pass, after this
        // binding's flags have been cleared.
        executeBindingsOn(cardTimeline1);
        executeBindingsOn(cardTimeline2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTimeline1
        flag 1 (0x2L): cardTimeline2
        flag 2 (0x4L): null
    flag mapping end*/
}
