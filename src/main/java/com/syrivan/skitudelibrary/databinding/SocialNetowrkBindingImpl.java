/*
 * Connects the social_netowrk view tree to SocialNetowrkBinding. The constructor walks the
 * inflated root once, collects eleven views and included bindings into an array by slot, and hands
 * them to the base class fields. The layout has no variables of its own, so its only dirty state
 * is one bit per included binding plus one bit for a full invalidation, kept in mDirtyFlags under
 * the object's lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * fan out to the seven included bindings, so the app bar, the five social cards and the offline
 * screen are handled in the same pass as their parent.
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
public class SocialNetowrkBindingImpl extends SocialNetowrkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root LinearLayout, 1 to 7 are the included bindings, 8
        // and 9 are the id-tagged views, and 10 is the inner LinearLayout that holds the cards.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Within the root (slot 0), the appbar include lands in slot 1 and offline_screen in slot
        // 7.
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "offline_screen"},
            new int[] {1, 7},
            new int[] {R.layout.appbar, R.layout.offline_screen});
        // The five social_media_item includes sit inside the view at slot 10, not directly in the
        // root, and fill slots 2 to 6 in order.
        sIncludes.setIncludes(10, 
            new String[] {"social_media_item", "social_media_item", "social_media_item", "social_media_item", "social_media_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.social_media_item, R.layout.social_media_item, R.layout.social_media_item, R.layout.social_media_item, R.layout.social_media_item});
        // These views are found by resource id rather than by binding tag; each number is the
        // view's slot in the bindings array and must match the cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    /**
     * The root view is kept only so the constructor can clear its mapping tag; mboundView10 below
     * is kept for the same reason.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    public SocialNetowrkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor so its array can feed the super
        // call; the slot count 11 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SocialNetowrkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange. Each
        // cast assumes the layout still has that view type at that slot, and a mismatch fails here
        // with ClassCastException.
        super(bindingComponent, root, 7
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) bindings[2]
            , (com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) bindings[3]
            , (com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) bindings[4]
            , (com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) bindings[5]
            , (com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.syrivan.skitudelibrary.databinding.OfflineScreenBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Each included binding is registered as contained by this one, so a rebind it requests is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.cardSocial1);
        setContainedBinding(this.cardSocial2);
        setContainedBinding(this.cardSocial3);
        setContainedBinding(this.cardSocial4);
        setContainedBinding(this.cardSocial5);
        setContainedBinding(this.offlineScreen);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view, which is what a later bind call on that root
        // finds.
        setRootTag(root);
        // Marks everything dirty so that the first executePendingBindings pass binds all included
        // layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x40 belong to the seven included bindings, and 0x80 is the next
                // free bit, standing for a full rebind. Assigning instead of OR-ing drops any
                // per-include bits, since a full rebind covers them.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so the full rebind reaches their own views;
        // requestRebind then schedules a single pass for this binding.
        appBarLayout.invalidateAll();
        cardSocial1.invalidateAll();
        cardSocial2.invalidateAll();
        cardSocial3.invalidateAll();
        cardSocial4.invalidateAll();
        cardSocial5.invalidateAll();
        offlineScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each include is asked in turn; the
            // first true ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (cardSocial1.hasPendingBindings()) {
            return true;
        }
        if (cardSocial2.hasPendingBindings()) {
            return true;
        }
        if (cardSocial3.hasPendingBindings()) {
            return true;
        }
        if (cardSocial4.hasPendingBindings()) {
            return true;
        }
        if (cardSocial5.hasPendingBindings()) {
            return true;
        }
        if (offlineScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is ignored and its value dropped, yet true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so any lifecycle-aware observers it holds follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        cardSocial1.setLifecycleOwner(lifecycleOwner);
        cardSocial2.setLifecycleOwner(lifecycleOwner);
        cardSocial3.setLifecycleOwner(lifecycleOwner);
        cardSocial4.setLifecycleOwner(lifecycleOwner);
        cardSocial5.setLifecycleOwner(lifecycleOwner);
        offlineScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows constructor order: 0 is the app bar, 1 to 5 are the cards and 6 is
        // the offline screen. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
            case 1 :
                return onChangeCardSocial1((com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) object, fieldId);
            case 2 :
                return onChangeCardSocial2((com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) object, fieldId);
            case 3 :
                return onChangeCardSocial3((com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) object, fieldId);
            case 4 :
                return onChangeCardSocial4((com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) object, fieldId);
            case 5 :
                return onChangeCardSocial5((com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding) object, fieldId);
            case 6 :
                return onChangeOfflineScreen((com.syrivan.skitudelibrary.databinding.OfflineScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarLayout, int fieldId) {
        // Only a whole-object change of the include (BR._all) is recorded here; any other fieldId
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSocial1(com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding CardSocial1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSocial2(com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding CardSocial2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSocial3(com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding CardSocial3, int fieldId) {
        // The same rule applies with bit 0x8. For example, after cardSocial1 and cardSocial3 both
        // report BR._all, mDirtyFlags is 0x2 | 0x8 = 0xA.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSocial4(com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding CardSocial4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSocial5(com.syrivan.skitudelibrary.databinding.SocialMediaItemBinding CardSocial5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineScreen(com.syrivan.skitudelibrary.databinding.OfflineScreenBinding OfflineScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a bit again and is seen by the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound by an expression, so the pass only runs each include's
        // pending bindings in turn.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(cardSocial1);
        executeBindingsOn(cardSocial2);
        executeBindingsOn(cardSocial3);
        executeBindingsOn(cardSocial4);
        executeBindingsOn(cardSocial5);
        executeBindingsOn(offlineScreen);
    }
    /**
     * This field starts with all bits set and stays that way until the constructor's invalidateAll
     * narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
