/*
 * Binds the save-track screen by finding 24 views by id plus one included appbar layout and
 * handing them to the superclass constructor. The include sits at binding slot 1, the id-mapped
 * views at slots 2 to 25 and the root LinearLayout at slot 0, for 26 slots in all. The nested
 * binding is the single observed field, id 0. A whole-object change reported for it sets dirty bit
 * 0x1, while invalidateAll sets 0x2. Invalidation, pending checks, lifecycle owner and each
 * binding pass are forwarded to the nested binding.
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
public class SaveTrackBindingImpl extends SaveTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Registers the include on the root, at index 0: the child tagged appbar comes from
        // R.layout.appbar, and its binding is stored at slot 1, which the constructor casts to
        // AppbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        // Each id maps to the slot its view lands in, and these numbers must match the bindings[]
        // indexes cast in the constructor; for example, R.id.buttonSaveTrack at 6 is cast to
        // Button there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LABNAME, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.buttonDiscardTrack, 4);
        sViewsWithIds.put(R.id.buttonSaveEditTrack, 5);
        sViewsWithIds.put(R.id.buttonSaveTrack, 6);
        sViewsWithIds.put(R.id.editAnnotation, 7);
        sViewsWithIds.put(R.id.editTextNameTrack, 8);
        sViewsWithIds.put(R.id.imageDropDown, 9);
        sViewsWithIds.put(R.id.imageDropDown2, 10);
        sViewsWithIds.put(R.id.imageWarning, 11);
        sViewsWithIds.put(R.id.layoutButtonsEditTrack, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.privacyValue, 14);
        sViewsWithIds.put(R.id.relPrivacity, 15);
        sViewsWithIds.put(R.id.relativePrivateTracks, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.separator2, 18);
        sViewsWithIds.put(R.id.text_activity, 19);
        sViewsWithIds.put(R.id.textPrivacy, 20);
        sViewsWithIds.put(R.id.textTrackType, 21);
        sViewsWithIds.put(R.id.textUnderlined, 22);
        sViewsWithIds.put(R.id.textwarning, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.track_selector, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SaveTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers the root, the include and the 24 id-mapped views; it must stay equal to the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SaveTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field: the nested binding, watched under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            );
        // Makes this binding the container of the nested one, so a rebind the nested binding
        // requests is routed through this one.
        setContainedBinding(this.appBarEditTrack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit for this layout itself; 0x1 is left to change reports
                // from the nested binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too means the next pass rebinds the app bar as well.
        appBarEditTrack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can be dirty while this one is clean, so both are checked.
        if (appBarEditTrack.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar observes the same lifecycle.
        appBarEditTrack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarEditTrack((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarEditTrack(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarEditTrack, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; other field ids leave the flags
        // untouched and return false.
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
            mDirtyFlags = 0;
        }
        // Called outside the lock, so the nested pass does not hold this binding's monitor.
        executeBindingsOn(appBarEditTrack);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
