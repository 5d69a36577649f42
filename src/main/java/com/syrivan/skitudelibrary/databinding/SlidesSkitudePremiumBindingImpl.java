/*
 * Binds a layout whose root is a RelativeLayout to seven named views. The public constructor has
 * mapBindings collect the views into an eight-slot array using sViewsWithIds. The private
 * constructor passes slots 1 to 7 to the superclass fields and keeps slot 0 as the root. No
 * variables or observable fields exist, so a rebind only clears the dirty flag.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class SlidesSkitudePremiumBindingImpl extends SlidesSkitudePremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // each id maps to the array slot mapBindings fills; slot 0 is the root, so these run 1 to
        // 7.
        sViewsWithIds.put(R.id.welcome_pager, 1);
        sViewsWithIds.put(R.id.cross, 2);
        sViewsWithIds.put(R.id.titlePremium, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.pageIndicatorView, 5);
        sViewsWithIds.put(R.id.btnStartPremium, 6);
        sViewsWithIds.put(R.id.textPremium, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SlidesSkitudePremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size mapBindings fills: the root at slot 0 plus the highest slot in
        // sViewsWithIds, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SlidesSkitudePremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the 0 is the count of observable local fields; each cast picks a view by slot, e.g.
        // bindings[6] is btnStartPremium and bindings[1] is welcome_pager, in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.rd.PageIndicatorView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks the root with this binding after its own tag is cleared.
        setRootTag(root);
        // forces one first pass of executeBindings even though nothing is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables are declared, so every id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // clearing the flags is the only work, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * starts as all ones, so the binding counts as pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
