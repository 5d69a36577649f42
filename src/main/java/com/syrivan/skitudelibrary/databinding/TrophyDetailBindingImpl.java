/*
 * Wires a layout holding three included child bindings and eight id views into the
 * TrophyDetailBinding fields. The public constructor runs mapBindings once over the root to fill a
 * 12-slot array. The private constructor then casts each slot into its field and links the child
 * bindings. One long of dirty bits is shared, under this object's lock, by invalidateAll,
 * onFieldChange, hasPendingBindings and executeBindings. executeBindings clears those bits and
 * forwards the pass to the children.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

/**
 * Binding for a layout with no variables or expressions: it only hands out the views registered in
 * sViewsWithIds, and the included layouts are rebound with it.
 */
public class TrophyDetailBindingImpl extends TrophyDetailBinding  {

    /**
     * Describes the layouts included under the root view (slot 0): their tag names, the slots
     * their bindings take and the layout each one inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 11 of the bindings array, so mapBindings can put each view it
     * finds at that index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 covers slot 0 for the root, slots 1 to 3 for the includes and slots 4 to 11
        // for the id views, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "bar_skitude", "offline_screen"},
            new int[] {1, 2, 3},
            new int[] {R.layout.appbar, R.layout.bar_skitude, R.layout.offline_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnFollowingAchieved, 4);
        sViewsWithIds.put(R.id.textFollowingAchieved, 5);
        sViewsWithIds.put(R.id.trophieAchieved, 6);
        sViewsWithIds.put(R.id.trophieCondition, 7);
        sViewsWithIds.put(R.id.trophieDescription, 8);
        sViewsWithIds.put(R.id.trophieImage, 9);
        sViewsWithIds.put(R.id.trophie_name, 10);
        sViewsWithIds.put(R.id.trophyDetailLayout, 11);
    }
    /**
     * The root LinearLayout, kept only so its tag can be cleared; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The root must come from this layout: mapBindings walks its tree once and returns the 12-slot
     * array that the private constructor reads.
     */
    public TrophyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrophyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 reserves one observed field per included binding, matching ids 0
        // to 2 in onFieldChange. The arguments follow the superclass parameter order, not slot
        // order, so bindings[4] is passed before bindings[3]. A cast throws ClassCastException if
        // a slot holds a different view type.
        super(bindingComponent, root, 3
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (com.syrivan.skitudelibrary.databinding.BarSkitudeBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syrivan.skitudelibrary.databinding.OfflineScreenBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Marks each child as contained by this binding, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.barSkitude);
        setContainedBinding(this.offlineScreen);
        // Slot 0 is the root itself; clearing its tag removes the marker that mapBindings matched
        // on.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Invalidates the children as well and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is the whole-layout flag; the three lower bits belong to the children (0x1 app
        // bar, 0x2 bar, 0x4 offline screen), and this assignment clears them.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so the pass that requestRebind schedules re-executes all
        // three children.
        appBarLayout.invalidateAll();
        barSkitude.invalidateAll();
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
        // A child with pending work makes this binding report pending even when its own flags are
        // 0.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (barSkitude.hasPendingBindings()) {
            return true;
        }
        if (offlineScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each child, so the children observe with the same lifecycle owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        barSkitude.setLifecycleOwner(lifecycleOwner);
        offlineScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the three children, in constructor order; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
            case 1 :
                return onChangeBarSkitude((com.syrivan.skitudelibrary.databinding.BarSkitudeBinding) object, fieldId);
            case 2 :
                return onChangeOfflineScreen((com.syrivan.skitudelibrary.databinding.OfflineScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the app bar bit; a change to a single property
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarSkitude(com.syrivan.skitudelibrary.databinding.BarSkitudeBinding BarSkitude, int fieldId) {
        // Same rule as for the app bar, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineScreen(com.syrivan.skitudelibrary.databinding.OfflineScreenBinding OfflineScreen, int fieldId) {
        // Same rule again, but it sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change raised while they execute
        // sets a bit again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in place, in the same order in
        // which the constructor linked them.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(barSkitude);
        executeBindingsOn(offlineScreen);
    }
    /**
     * Field initializers run after the super call returns, so this all-ones value holds only until
     * the constructor's invalidateAll writes 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
