/*
 * Declares the base binding for the password-recovery layout. Its fields cover the top bar with
 * title and logo, an email field with error and sent texts, the recover button, and a progress
 * overlay. A subclass fills the fields through the protected constructor. The inflate and bind
 * overloads all pass the layout id activity_recover_pwd to ViewDataBinding.inflateInternal or the
 * base bind. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class ActivityRecoverPwdBinding extends ViewDataBinding {

    @NonNull
    public final EditText email;

    /**
     * Text shown for a bad email entry, separate from the input so the field keeps its value.
     */
    @NonNull
    public final TextView emailError;

    @NonNull
    public final TextView emailSend;

    @NonNull
    public final ImageView logo;

    /**
     * A ConstraintLayout rather than a progress widget, so it can cover the form while work runs.
     */
    @NonNull
    public final ConstraintLayout progress;

    @NonNull
    public final Button recover;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout topbar;

    /**
     * The subclass must pass views in exactly this order, because each parameter is copied into
     * the field of the same name.
     */
    protected ActivityRecoverPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText email
        , TextView emailError
        , TextView emailSend
        , ImageView logo
        , ConstraintLayout progress
        , Button recover
        , TextView title
        , RelativeLayout topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailError = emailError;
        this.emailSend = emailSend;
        this.logo = logo;
        this.progress = progress;
        this.recover = recover;
        this.title = title;
        this.topbar = topbar;
    }

    @NonNull
    public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library's mapper producing a subclass of this type for
        // activity_recover_pwd.
        return (ActivityRecoverPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, with no parent to take layout parameters from.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRecoverPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_pwd, null, false, component);
    }

    @NonNull
    public static ActivityRecoverPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecoverPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against activity_recover_pwd before it builds the binding.
        return (ActivityRecoverPwdBinding)bind(component, view, R.layout.activity_recover_pwd);
    }
}
