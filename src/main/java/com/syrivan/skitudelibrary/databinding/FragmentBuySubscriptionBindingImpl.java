/*
 * Keeps the buy-subscription views in step with a SubscriptionModel. mapBindings collects sixteen
 * views into an array. Slot 0 is the root, slots 1 to 5 are the views executeBindings updates, and
 * slots 6 to 15 are found by ID and only handed to the base constructor. setModel and the model's
 * change callbacks set bits in mDirtyFlags: 0x1 model, 0x2 showData, 0x4 annualSubscription, 0x8
 * subtotalPrice and 0x10 discountPrice, with 0x20 set by invalidateAll. executeBindings reads and
 * clears those bits, recomputes only the values whose inputs changed, and writes them to the
 * views.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class FragmentBuySubscriptionBindingImpl extends FragmentBuySubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These IDs fill slots 6 to 15. The views have no bound expressions and are only passed up
        // to the base class fields.
        sViewsWithIds.put(R.id.clSubscription, 6);
        sViewsWithIds.put(R.id.linearLayout7, 7);
        sViewsWithIds.put(R.id.moreinfo, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.textView9, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.btBillingStart, 12);
        sViewsWithIds.put(R.id.subscription_title, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.terms_link, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBuySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: the root plus fifteen child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBuySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the model, registered at local field 0.
        // The argument order matches the base constructor, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the five views this binding writes to, then setRootTag links this
        // binding to the root.
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.tvDiscountForPlan.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvSubtotalPrice.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view, even before a model is set; with
        // a null model both flags read false and both prices are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no property, but every mask in executeBindings includes it
                // (0x3f, 0x29, 0x25, 0x31, 0x23), so this single bit forces every value to be
                // recomputed.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other ID returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.syrivan.skitudelibrary.subscriptions.model.SubscriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syrivan.skitudelibrary.subscriptions.model.SubscriptionModel Model) {
        // Moves the observer from any previous model to this one at local field 0, so the model's
        // property changes reach onFieldChange; passing null removes the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 means the whole model was replaced. It is part of every mask, so all values
            // are recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that the model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel; no other field ID is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.syrivan.skitudelibrary.subscriptions.model.SubscriptionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.syrivan.skitudelibrary.subscriptions.model.SubscriptionModel Model, int fieldId) {
        // BR._all means any property may have changed, so it sets the same 0x1 bit as a new model.
        // Returning true tells the base class to rebind; false, for a property not read by this
        // layout, means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showData) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.annualSubscription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subtotalPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.discountPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // new bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: both flags false and
        // both prices null.
        boolean annualSubscription = false;
        java.lang.String modelGetSubtotalPrice = null;
        int modelAnnualSubscriptionViewVISIBLEViewGONE = 0;
        com.syrivan.skitudelibrary.subscriptions.model.SubscriptionModel model = mModel;
        java.lang.String modelGetDiscountPrice = null;
        int modelShowDataViewGONEViewVISIBLE = 0;
        int modelShowDataViewVISIBLEViewGONE = 0;
        boolean showData = false;

        // 0x3f covers bits 0x1 through 0x20; if none is set, no value needs recomputing.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x29 is model 0x1 plus subtotalPrice 0x8 plus 0x20. For example, a change to
            // subtotalPrice alone gives dirtyFlags 0x8; 0x8 & 0x29 is non-zero, so only this block
            // and the tvSubtotalPrice write run. With a null model the price stays null and is
            // still passed to String.format.
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.subtotalPrice
                    modelGetSubtotalPrice = model.getSubtotalPrice();
                }


                // read String.format(@string/LAB_PREMIUM_TOTAL_MONTH_ANDROID, model.subtotalPrice)
                modelGetSubtotalPrice = java.lang.String.format(tvSubtotalPrice.getResources().getString(R.string.LAB_PREMIUM_TOTAL_MONTH_ANDROID), modelGetSubtotalPrice);
            }
            // 0x25 is model 0x1 plus annualSubscription 0x4 plus 0x20.
            if ((dirtyFlags & 0x25L) != 0) {

                if (model != null) {
                    // read model.annualSubscription
                    annualSubscription = model.isAnnualSubscription();
                }
                // 0x800 records the true branch and 0x400 the false branch; both go only into the
                // local copy, not into mDirtyFlags.
                if((dirtyFlags & 0x25L) != 0) {
                    if(annualSubscription) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read model.annualSubscription ? View.VISIBLE : View.GONE
                modelAnnualSubscriptionViewVISIBLEViewGONE = ((annualSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 is model 0x1 plus discountPrice 0x10 plus 0x20; the discount uses the same
            // LAB_PREMIUM_TOTAL_MONTH_ANDROID format as the subtotal.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.discountPrice
                    modelGetDiscountPrice = model.getDiscountPrice();
                }


                // read String.format(@string/LAB_PREMIUM_TOTAL_MONTH_ANDROID, model.discountPrice)
                modelGetDiscountPrice = java.lang.String.format(tvDiscountPrice.getResources().getString(R.string.LAB_PREMIUM_TOTAL_MONTH_ANDROID), modelGetDiscountPrice);
            }
            // 0x23 is model 0x1 plus showData 0x2 plus 0x20. showData true gives the scroll view
            // VISIBLE and the progress bar GONE; false, including a null model, gives the reverse,
            // so exactly one of the two is visible.
            if ((dirtyFlags & 0x23L) != 0) {

                if (model != null) {
                    // read model.showData
                    showData = model.isShowData();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(showData) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read model.showData ? View.GONE : View.VISIBLE
                    modelShowDataViewGONEViewVISIBLE = ((showData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.showData ? View.VISIBLE : View.GONE
                    modelShowDataViewVISIBLEViewGONE = ((showData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values are computed. Each write uses the same mask as
        // its computation, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x23L) != 0) {
            this.progressBar.setVisibility(modelShowDataViewGONEViewVISIBLE);
            this.scrollView.setVisibility(modelShowDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // tvDiscountPrice gets its visibility from annualSubscription and its text from
            // discountPrice under different masks, so either can update without the other.
            this.tvDiscountForPlan.setVisibility(modelAnnualSubscriptionViewVISIBLEViewGONE);
            this.tvDiscountPrice.setVisibility(modelAnnualSubscriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Sets the text through the data-binding TextView adapter rather than by calling
            // setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, modelGetDiscountPrice);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtotalPrice, modelGetSubtotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
