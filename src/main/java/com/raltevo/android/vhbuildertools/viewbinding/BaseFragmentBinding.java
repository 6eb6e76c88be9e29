package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.account.AccountViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of fragment_account: the account menu, the sign-in banner and buttons, and the
 * version label. The layout binds no expression to the view model, so the setter only stores it;
 * DebugFragmentBinding is the binding the mapper builds.
 */
public abstract class BaseFragmentBinding extends l0 {
    @NonNull
    public final AppCompatTextView versionText;
    @NonNull
    public final AppCompatButton signInOutButton;
    @NonNull
    public final AppCompatButton testUtilsButton;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    protected AccountViewModel viewModel;

    protected BaseFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView versionText, AppCompatButton signInOutButton, AppCompatButton testUtilsButton,
            AppCompatImageView headerImage, RecyclerView menuList, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.versionText = versionText;
        this.signInOutButton = signInOutButton;
        this.testUtilsButton = testUtilsButton;
        this.headerImage = headerImage;
        this.menuList = menuList;
        this.scrollView = scrollView;
    }

    /** [menuList], as the page-list update names it. */
    @NonNull
    public RecyclerView getPagesRecyclerView() {
        return menuList;
    }

    /** [signInOutButton], as the page-list update names it. */
    @NonNull
    public AppCompatButton getSignInButton() {
        return signInOutButton;
    }

    public void setViewModel(@Nullable AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return viewModel;
    }
}
