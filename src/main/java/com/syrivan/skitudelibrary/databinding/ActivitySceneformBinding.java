/*
 * Declares the base binding for an augmented-reality screen: a Sceneform ArSceneView, with overlay
 * images, a seek bar and two range texts. A subclass supplies the views through the protected
 * constructor, which copies each into its field. The inflate and bind overloads resolve through
 * ViewDataBinding.inflateInternal or the base bind with the layout id activity_sceneform.
 * Overloads without a component argument use DataBindingUtil's default component. View is written
 * with its full name here because it is not imported.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.ar.sceneform.ArSceneView;

public abstract class ActivitySceneformBinding extends ViewDataBinding {

    /**
     * The Sceneform view that renders the camera feed and scene. It lives in the layout, so its
     * lifecycle calls are left to the screen that owns this binding.
     */
    @NonNull
    public final ArSceneView arSceneView;

    @NonNull
    public final ImageView cross;

    @NonNull
    public final ImageView iconFilter;

    @NonNull
    public final ImageView imageBackground;

    /**
     * Numeric range value, paired with textRange and seekBar so one can show the value the other
     * selects.
     */
    @NonNull
    public final TextView numRange;

    @NonNull
    public final ImageView redBadge;

    /**
     * Standard Android SeekBar, whose progress runs from 0 up to its configured maximum.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView textRange;

    /**
     * Views must be passed in this order, and each is stored unchanged in its field.
     */
    protected ActivitySceneformBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ArSceneView arSceneView
        , ImageView cross
        , ImageView iconFilter
        , ImageView imageBackground
        , TextView numRange
        , ImageView redBadge
        , SeekBar seekBar
        , TextView textRange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arSceneView = arSceneView;
        this.cross = cross;
        this.iconFilter = iconFilter;
        this.imageBackground = imageBackground;
        this.numRange = numRange;
        this.redBadge = redBadge;
        this.seekBar = seekBar;
        this.textRange = textRange;
    }

    @NonNull
    public static ActivitySceneformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySceneformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library's mapper returns a subtype of this class for
        // activity_sceneform.
        return (ActivitySceneformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sceneform, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySceneformBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the result is unattached and has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySceneformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySceneformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sceneform, null, false, component);
    }

    @NonNull
    public static ActivitySceneformBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySceneformBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the base bind check the view's origin before it builds the binding.
        return (ActivitySceneformBinding)bind(component, view, R.layout.activity_sceneform);
    }
}
