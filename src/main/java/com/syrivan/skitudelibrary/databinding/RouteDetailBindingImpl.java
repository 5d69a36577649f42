/*
 * Binds the route detail layout to its views through the data binding library. The static tables
 * tell mapBindings which of 25 slots each view fills. The private constructor hands those slots to
 * the RouteDetailBinding superclass and registers the included appbar layout as a child binding. A
 * single long of dirty flags, guarded by synchronizing on this, records pending work:
 * invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and executeBindings
 * clears them. The layout declares no variables, so a rebind does nothing but pass through to the
 * appbar binding.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.skitudelibrary.BR;

public class RouteDetailBindingImpl extends RouteDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 here must equal the size passed to mapBindings in the public constructor. Slot 0
        // is the root RelativeLayout, slot 1 the included appbar, and slots 2 to 24 the ids mapped
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Declares that the root view (index 0) includes the appbar layout, whose binding goes
        // into slot 1. The tag "appbar" is how the library finds that include in the inflated
        // tree.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.syrivan.skitudelibrary.R.layout.appbar});
        // Maps each view id to its slot in the bindings array that the private constructor
        // unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.content_frame, 2);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.container_map, 3);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.routeDades, 4);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.challengeImageView, 5);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.challengeTextView, 6);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.typeRoute, 7);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.relativeItem, 8);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.imagediff, 9);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.difficulty, 10);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.valueDifficulty, 11);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.relativeItemDistance, 12);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.imagedist, 13);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.distance_label, 14);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.valueDistance, 15);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.separatorDistance, 16);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.relativeItemTime, 17);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.imagetime, 18);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.time_label, 19);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.valueTime, 20);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.separatorTime, 21);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.separatorDesnivell, 22);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.labelDescription, 23);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.webView, 24);
    }
    /**
     * Holds the root from slot 0, which the superclass has no field for.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RouteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled 25-slot array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RouteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the appbar binding, which
        // onFieldChange receives as localFieldId 0. The casts follow the superclass parameter
        // order, not the slot order, so slot numbers here jump about.
        super(bindingComponent, root, 1
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.webkit.WebView) bindings[24]
            );
        // Makes this binding the parent of the appbar binding, so its changes reach onFieldChange.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Schedules the first rebind as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the flag with no variable behind it, so hasPendingBindings
                // reports true until executeBindings runs. Assignment drops earlier bits, which
                // executeBindings would clear anyway.
                mDirtyFlags = 0x2L;
        }
        // The appbar is invalidated too, since its rebind is driven from executeBindings below.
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
        // Pending work in the included appbar counts as pending here even when this binding's own
        // flags are 0.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; there are no variables to hold.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the appbar binding observes the same lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the appbar, the single local field declared to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to one field of the appbar
        // returns false and leaves the flags alone.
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
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // rebind sets a fresh bit.
            mDirtyFlags = 0;
        }
        // No view here reads the dirty bits, so the only work is rebinding the appbar if it has
        // pending changes.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
