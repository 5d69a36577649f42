/*
 * Concrete binding for the tracker layout: it walks the inflated hierarchy once, casts each view
 * it finds into the slot the parent constructor expects, and keeps the included appbar binding in
 * step with its own lifecycle and rebind cycle. The static tables map each view id to an index in
 * the bindings array and declare the appbar include at index 1, under the root at index 0.
 * mDirtyFlags records pending work: bit 0 marks a change reported by the appbar binding and bit 1
 * a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all forward to appBarLayout, and setVariable stores nothing.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class TrackerBindingImpl extends TrackerBinding {

    /**
     * Describes the single include: under the view at index 0, the layout tagged appbar goes to
     * index 1 and is inflated from R.layout.appbar. 40 is the total number of slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        // Maps each view id to its slot in the bindings array. Slots 2 to 39 come from here, while
        // 0 is the root and 1 the include, so these indices must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subBar, 2);
        sViewsWithIds.put(R.id.upload_text, 3);
        sViewsWithIds.put(R.id.progressBarUpload, 4);
        sViewsWithIds.put(R.id.main_track_layout, 5);
        sViewsWithIds.put(R.id.trackingValues, 6);
        sViewsWithIds.put(R.id.reltime, 7);
        sViewsWithIds.put(R.id.textViewCrono, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.linearDades, 10);
        sViewsWithIds.put(R.id.rel_distance, 11);
        sViewsWithIds.put(R.id.distance_value, 12);
        sViewsWithIds.put(R.id.distance_unit, 13);
        sViewsWithIds.put(R.id.distance_label, 14);
        sViewsWithIds.put(R.id.rel_mean_speed, 15);
        sViewsWithIds.put(R.id.mean_speed, 16);
        sViewsWithIds.put(R.id.mean_speed_unit, 17);
        sViewsWithIds.put(R.id.mean_speed_text, 18);
        sViewsWithIds.put(R.id.map_layout, 19);
        sViewsWithIds.put(R.id.gps_icon, 20);
        sViewsWithIds.put(R.id.scroll_arrow, 21);
        sViewsWithIds.put(R.id.container_map, 22);
        sViewsWithIds.put(R.id.relativeButtons, 23);
        sViewsWithIds.put(R.id.btnStart, 24);
        sViewsWithIds.put(R.id.btnTypeTrack, 25);
        sViewsWithIds.put(R.id.img_white_circle, 26);
        sViewsWithIds.put(R.id.image_track_type, 27);
        sViewsWithIds.put(R.id.relativeTrackPuased, 28);
        sViewsWithIds.put(R.id.btnReStart, 29);
        sViewsWithIds.put(R.id.txtBtnRestart, 30);
        sViewsWithIds.put(R.id.btnFinish, 31);
        sViewsWithIds.put(R.id.txtBtnStop, 32);
        sViewsWithIds.put(R.id.btnPause, 33);
        sViewsWithIds.put(R.id.txtBtnPause, 34);
        sViewsWithIds.put(R.id.btnCamera, 35);
        sViewsWithIds.put(R.id.btnCamerBackground, 36);
        sViewsWithIds.put(R.id.image_camera, 37);
        sViewsWithIds.put(R.id.coundownLayout, 38);
        sViewsWithIds.put(R.id.countdown_label, 39);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared once mapping is done.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills a 40-element array according to the two tables
        // above before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private TrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the appbar binding at local id 0. Each cast reads
        // the slot listed for that view; for example bindings[36] is the ImageView with id
        // btnCamerBackground, and bindings[2] is subBar.
        super(bindingComponent, root, 1
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[21]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of appBarLayout, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidation flag, and replaces any pending appbar
                // bit; the appbar then invalidates itself on the next line.
                mDirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, then the child is asked,
            // so pending work in the appbar alone also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled without storing
        // anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes data against the same
        // lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBarLayout; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarLayout, int fieldId) {
        // Only a change of everything (BR._all) sets bit 0 and asks for a rebind; any other field
        // id returns false.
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
            // The flags are cleared under the lock before the work runs, so a change reported
            // during the pass sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        // With no variables, the only work is running the appbar binding's pending bindings.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
