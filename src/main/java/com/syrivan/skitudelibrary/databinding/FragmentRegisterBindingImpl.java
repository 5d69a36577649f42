/*
 * Concrete binding for fragment_register that locates its views once and binds no variables or
 * observed fields. The static block maps 40 view ids to slots 1 through 40, mapBindings fills a
 * 41-slot array with the root at slot 0, and the private constructor hands those slots to the base
 * constructor by position. After construction the dirty state is a single bit, which invalidateAll
 * sets, hasPendingBindings tests and executeBindings clears around the framework's rebind
 * scheduling.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot; every number here must match the index the private
     * constructor reads for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root ConstraintLayout read into mboundView0;
        // adding an id here also means raising the 41 passed to mapBindings.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.top_descr, 5);
        sViewsWithIds.put(R.id.login_google, 6);
        sViewsWithIds.put(R.id.btn_google, 7);
        sViewsWithIds.put(R.id.btn_skitude, 8);
        sViewsWithIds.put(R.id.btn_sierranevada, 9);
        sViewsWithIds.put(R.id.btnOpenId, 10);
        sViewsWithIds.put(R.id.layout_separador_social, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.view_email, 13);
        sViewsWithIds.put(R.id.email_error, 14);
        sViewsWithIds.put(R.id.yourname, 15);
        sViewsWithIds.put(R.id.view_yourname, 16);
        sViewsWithIds.put(R.id.yourname_error, 17);
        sViewsWithIds.put(R.id.surname, 18);
        sViewsWithIds.put(R.id.view_surname, 19);
        sViewsWithIds.put(R.id.surname_error, 20);
        sViewsWithIds.put(R.id.username, 21);
        sViewsWithIds.put(R.id.view_username, 22);
        sViewsWithIds.put(R.id.username_error, 23);
        sViewsWithIds.put(R.id.layout_borndate, 24);
        sViewsWithIds.put(R.id.borndate, 25);
        sViewsWithIds.put(R.id.view_borndate, 26);
        sViewsWithIds.put(R.id.borndate_error, 27);
        sViewsWithIds.put(R.id.password_text_input_layout, 28);
        sViewsWithIds.put(R.id.password, 29);
        sViewsWithIds.put(R.id.view_password, 30);
        sViewsWithIds.put(R.id.password_error, 31);
        sViewsWithIds.put(R.id.optional_field_text, 32);
        sViewsWithIds.put(R.id.linear_checks, 33);
        sViewsWithIds.put(R.id.register_layout, 34);
        sViewsWithIds.put(R.id.register, 35);
        sViewsWithIds.put(R.id.login_layout, 36);
        sViewsWithIds.put(R.id.login, 37);
        sViewsWithIds.put(R.id.recover_pwd, 38);
        sViewsWithIds.put(R.id.signup, 39);
        sViewsWithIds.put(R.id.progress, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 41 is the array size: one root slot plus 40 id slots. Example: R.id.borndate maps to 25, so
     * the view with that id lands in bindings[25] and becomes borndate, the first view argument of
     * the base constructor.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange never having a registered
        // observable to report on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (com.syrivan.skitudelibrary.customviews.SocialButton) bindings[7]
            , (com.syrivan.skitudelibrary.customviews.SocialButton) bindings[10]
            , (com.syrivan.skitudelibrary.customviews.SocialButton) bindings[9]
            , (com.syrivan.skitudelibrary.customviews.SocialButton) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[37]
            , (com.google.android.gms.common.SignInButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // The root has no entry in sViewsWithIds and is kept in its own field; clearing its tag
        // removes the marker used to find it while mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so a later lookup on that view finds this
        // instance; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock before requestRebind, so hasPendingBindings
        // reports true until the scheduled pass clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A long field is not read atomically under the Java memory model without synchronization,
        // so the same lock as the writers is taken here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is discarded and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass only resets the flag, which is what turns
     * hasPendingBindings false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
