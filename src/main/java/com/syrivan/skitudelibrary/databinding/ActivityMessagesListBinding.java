/*
 * Declares the base binding for the messages-list layout: a toolbar in an app bar, a
 * swipe-to-refresh container, an empty-state layout with its text, and the list. The concrete
 * subclass calls the protected constructor with the views it found, in parameter order. Each
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or the base bind, with
 * the layout id fixed to activity_messages_list. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMessagesListBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar appBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The container for the empty state, held next to the list so callers can switch which one is
     * visible.
     */
    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final RecyclerView list;

    /**
     * Wraps the list to give pull-to-refresh.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final TextView textEmpty;

    /**
     * Views must arrive in this order. _localFieldCount tells the base class how many observable
     * fields to track, and the subclass passes 0.
     */
    protected ActivityMessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar appBar
        , AppBarLayout appBarLayout
        , ConstraintLayout emptyLayout
        , RecyclerView list
        , SwipeRefreshLayout swipe
        , TextView textEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.emptyLayout = emptyLayout;
        this.list = list;
        this.swipe = swipe;
        this.textEmpty = textEmpty;
    }

    @NonNull
    public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component, so the result matches a call to the four-argument
        // overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding through the library's
        // generated mapper. The cast holds only if that mapper maps this layout to a subclass of
        // this type.
        return (ActivityMessagesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_messages_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMessagesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_messages_list, null, false, component);
    }

    @NonNull
    public static ActivityMessagesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessagesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind check that the view was inflated from this layout
        // before it creates the binding.
        return (ActivityMessagesListBinding)bind(component, view, R.layout.activity_messages_list);
    }
}
