/*
 * Abstract binding for act_web. It keeps the layout's id'd views as final fields plus the bindable
 * view model, while ActWebBindingImpl adds the title views and the logic that reacts to the model.
 */
package com.tordatix.mvvm.databinding.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.viewmodel.WebViewModel;

/**
 * Typed view handles for the act_web layout; its title bar follows mViewModel.
 */
public abstract class ActWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final View webViewFailed;
    @NonNull
    public final ViewGroup webViewFailedFl;
    @Bindable
    public WebViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks; the
     * views come from the subclass's mapped bindings array.
     */
    public ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
                         ProgressBar progressBar, WebView webView, View webViewFailed, ViewGroup webViewFailedFl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webViewFailed = webViewFailed;
        this.webViewFailedFl = webViewFailedFl;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);

    @Nullable
    public WebViewModel getViewModel() {
        return mViewModel;
    }
}
