package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of activity_main: toolbar, fragment container, bottom navigation, the error view and the
 * screen's loading indicator with its message.
 */
public abstract class ActivityMainBinding extends l0 {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ErrorViewBinding layoutErrorView;
    /** The main screen's loading indicator, shown while the view model's isLoading is true. */
    @NonNull
    public final ProgressBar loadingView;
    /** The loading indicator's message (the view model's message, e.g. while the bag syncs). */
    @NonNull
    public final TextView loadingMessage;
    @Nullable
    protected MainViewModel viewModel;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, FrameLayout container, BottomNavigationView bottomNavigation, ErrorViewBinding layoutErrorView, ProgressBar loadingView, TextView loadingMessage) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.bottomNavigation = bottomNavigation;
        this.layoutErrorView = layoutErrorView;
        this.loadingView = loadingView;
        this.loadingMessage = loadingMessage;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }
}
