/*
 * Declares the base binding for the registration-confirmed layout: a confirmation image, a
 * progress bar, a welcome text, a second text and a submit button. A subclass passes those views
 * to the protected constructor, which copies each into its field. The inflate and bind overloads
 * all resolve to ViewDataBinding.inflateInternal or the base bind with the layout id
 * activity_registration_confirmed. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class ActivityRegistrationConfirmedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageok;

    /**
     * A standard ProgressBar, unlike the overlay layouts other screens use.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView text1;

    /**
     * Text apart from text1, so it can be set on its own.
     */
    @NonNull
    public final TextView welcomeUser;

    /**
     * Argument order must match the field order below. _localFieldCount gives the base class the
     * number of observable fields to watch.
     */
    protected ActivityRegistrationConfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageok
        , ProgressBar progress
        , Button submit
        , TextView text1
        , TextView welcomeUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageok = imageok;
        this.progress = progress;
        this.submit = submit;
        this.text1 = text1;
        this.welcomeUser = welcomeUser;
    }

    @NonNull
    public static ActivityRegistrationConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; callers that need another component use the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library's mapper builds a subtype of this class for
        // activity_registration_confirmed.
        return (ActivityRegistrationConfirmedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration_confirmed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistrationConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, returning a detached hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRegistrationConfirmedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration_confirmed, null, false, component);
    }

    @NonNull
    public static ActivityRegistrationConfirmedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationConfirmedBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base bind can check that the view came from this layout
        // before it builds the binding.
        return (ActivityRegistrationConfirmedBinding)bind(component, view, R.layout.activity_registration_confirmed);
    }
}
