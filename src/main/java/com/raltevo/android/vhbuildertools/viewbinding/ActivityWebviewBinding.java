/*
 * Inflates the web view activity layout and gathers its required child views into one holder whose
 * root is returned by getRoot. The static inflate method looks up each child by id in a fixed
 * nested order. It builds the binding only when every lookup succeeds, and otherwise throws with
 * the resource name of the first id that was not found.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import uk.co.ralvavio.nbrownapp.ui.LoadingView;

import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ActivityWebviewBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView brandImage;
    /**
     * Holds the same CoordinatorLayout instance as rootView, because inflate passes the inflated
     * root for both arguments.
     */
    public final CoordinatorLayout contentLayout;
    public final LoadingView loadingView;
    public final WebView webView;

    public static ActivityWebviewBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root
        // without attaching it and without layout params from any parent.
        View root = layoutInflater.inflate(LayoutIds.activity_webview, null, false);
        // id is rewritten before each lookup, so on failure it still holds the id that came back
        // null. For example, if the imgv_webview_header_brand lookup fails, the exception names
        // that resource.
        int id = IdResources.back_IV;
        AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (backIcon != null) {
            id = IdResources.imgv_webview_header_brand;
            AppCompatImageView brandImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (brandImage != null) {
                // The root is cast only after the first two lookups pass, so a root that is not a
                // CoordinatorLayout ends in ClassCastException rather than in the missing-view
                // exception.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                id = IdResources.view_loading;
                LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(root, id);
                if (loadingView != null) {
                    id = IdResources.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(root, id);
                    if (webView != null) {
                        id = IdResources.webViewToolbar;
                        ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                        if (toolbarLayout != null) {
                            return new ActivityWebviewBinding(coordinatorLayout, backIcon, brandImage, coordinatorLayout, loadingView, webView, toolbarLayout);
                        }
                    }
                }
            }
        }
        // Any null lookup leads here, and getResourceName turns the stored id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView brandImage, @NonNull CoordinatorLayout contentLayout, @NonNull LoadingView loadingView, @NonNull WebView webView, @NonNull ConstraintLayout toolbarLayout) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.brandImage = brandImage;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
