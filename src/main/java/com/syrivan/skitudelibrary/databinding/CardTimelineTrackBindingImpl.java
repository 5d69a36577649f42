/*
 * Concrete binding for the timeline track card. It maps the inflated tree into 30 slots, passes
 * them into the parent's fields, and keeps the included likes bar binding updated along with the
 * card. The card declares no variables, so executeBindings only runs the likes bar's pending
 * bindings. State is a single dirty-flag word guarded by the instance lock: the constructor's call
 * to invalidateAll schedules the first pass, and later whole-binding changes in the likes bar set
 * bit 0 through onFieldChange.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class CardTimelineTrackBindingImpl extends CardTimelineTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the card root, 1 is the likes constraint layout, 2 is the included
        // likes bar binding, and 3 to 29 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include sits inside slot 1 (constLikes), and its binding is stored in slot 2
        // (likes).
        sIncludes.setIncludes(1, 
            new String[] {"likes_bar"},
            new int[] {2},
            new int[] {R.layout.likes_bar});
        // Each id maps to the slot the constructor reads; for example, R.id.track_distance goes to
        // 14, which becomes trackDistance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.cardtimeline_data, 4);
        sViewsWithIds.put(R.id.user_info, 5);
        sViewsWithIds.put(R.id.user_photo, 6);
        sViewsWithIds.put(R.id.username, 7);
        sViewsWithIds.put(R.id.privateActivity, 8);
        sViewsWithIds.put(R.id.imageView_activity, 9);
        sViewsWithIds.put(R.id.resort_date, 10);
        sViewsWithIds.put(R.id.resort_name, 11);
        sViewsWithIds.put(R.id.activity_info, 12);
        sViewsWithIds.put(R.id.linearDistance, 13);
        sViewsWithIds.put(R.id.track_distance, 14);
        sViewsWithIds.put(R.id.divider_linearDescend, 15);
        sViewsWithIds.put(R.id.linearDescend, 16);
        sViewsWithIds.put(R.id.track_drop, 17);
        sViewsWithIds.put(R.id.divider_linearAscend, 18);
        sViewsWithIds.put(R.id.linearAscend, 19);
        sViewsWithIds.put(R.id.track_climb, 20);
        sViewsWithIds.put(R.id.divider_linearTime, 21);
        sViewsWithIds.put(R.id.linearTime, 22);
        sViewsWithIds.put(R.id.track_time, 23);
        sViewsWithIds.put(R.id.divider_linearMeanSpeed, 24);
        sViewsWithIds.put(R.id.linearMeanSpeed, 25);
        sViewsWithIds.put(R.id.track_mean_speed, 26);
        sViewsWithIds.put(R.id.thumbnail, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
        sViewsWithIds.put(R.id.separator_likes, 29);
    }

    public CardTimelineTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 30 entries from the tree under root, using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CardTimelineTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // activityInfo comes from slot 12 but is passed first. Any change to the id table must
        // keep these indices matching.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (com.syrivan.skitudelibrary.databinding.LikesBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // constLikes and container are the only views without an entry in the id table, and their
        // tags are cleared once mapping has used them.
        this.constLikes.setTag(null);
        this.container.setTag(null);
        // Registering makes changes in the likes bar arrive at onFieldChange as local field 0, and
        // ties the likes bar's pending bindings to this one.
        setContainedBinding(this.likes);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) has no variable behind it and only forces a pass; the assignment
                // also drops bit 0 if it was set.
                mDirtyFlags = 0x2L;
        }
        likes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, for example 0x1 after a change in the likes
            // bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the likes bar also makes this card report pending bindings.
        if (likes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the likes bar follow the same lifecycle owner as the
        // card.
        likes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the likes binding, which matches the count of 1 passed to the
                // parent constructor.
                return onChangeLikes((com.syrivan.skitudelibrary.databinding.LikesBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikes(com.syrivan.skitudelibrary.databinding.LikesBarBinding Likes, int fieldId) {
        // A whole-binding change in the likes bar sets bit 0; any other field id reports no
        // change.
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
            // Cleared under the lock before the likes bar runs, so changes arriving during it are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the likes bar's pending bindings within this pass instead of leaving them to a
        // later frame.
        executeBindingsOn(likes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likes
        flag 1 (0x2L): null
    flag mapping end*/
}
