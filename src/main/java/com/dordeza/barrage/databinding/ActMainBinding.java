/*
 * Declares the typed binding for the act_main layout. It holds public final references to five
 * views and a bindable MainVM slot, and leaves the view model setter to a concrete subclass. Every
 * static inflate and bind factory resolves through ViewDataBinding, which inflates or attaches the
 * layout and returns the concrete binding, cast here to this type.
 */
package com.dordeza.barrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordeza.barrage.R;
import com.dordeza.barrage.ui.view.MarqueeTextView;
import com.dordeza.barrage.ui.vm.MainVM;

public abstract class ActMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout flMarquee;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final MarqueeTextView marquee;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat parentBottom;
    /**
     * Starts null; the subclass setter stores into it, and getViewModel returns whatever was last
     * stored.
     */
    @Bindable
    public MainVM mViewModel;

    public ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ConstraintLayout flMarquee, LinearLayout llTab, MarqueeTextView marquee,
                          ConstraintLayout rootLayout, LinearLayoutCompat parentBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMarquee = flMarquee;
        this.llTab = llTab;
        this.marquee = marquee;
        this.rootLayout = rootLayout;
        this.parentBottom = parentBottom;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind rather than
     * touching views at once.
     */
    public abstract void setViewModel(@Nullable MainVM viewModel);

    @Nullable
    public MainVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a detached tree, with no parent and not attached, using the default binding
     * component.
     */
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_main, null, false, component);
    }

    /**
     * A parent lets layout params resolve against it, and attachToRoot decides whether the
     * inflated tree is added to it.
     */
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from act_main instead of inflating a new one; the
     * view must come from that layout.
     */
    public static ActMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActMainBinding) ViewDataBinding.bind(component, view, R.layout.act_main);
    }
}
