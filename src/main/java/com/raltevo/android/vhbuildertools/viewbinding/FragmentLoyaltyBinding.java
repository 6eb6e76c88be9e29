/*
 * Abstract data-binding base for the loyalty screen, built on l0. The feed list, the join button
 * and two text-and-button pairs are fixed at construction. The LoyaltyViewModel is nullable and is
 * set only through a subclass's setViewModel, because this class never assigns it.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.needahand.LoyaltyViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of fragment_loyalty: the loyalty feed and the sign-up and sign-in calls to action.
 */
public abstract class FragmentLoyaltyBinding extends l0 {
    @NonNull
    public final RecyclerView loyaltyRecyclerView;
    @NonNull
    public final AppCompatButton joinLoyaltyButton;
    @NonNull
    public final AppCompatTextView alreadySignedUpText;
    @NonNull
    public final AppCompatButton alreadySignedUpButton;
    @NonNull
    public final AppCompatTextView needAccountText;
    @NonNull
    public final AppCompatButton needAccountButton;
    /**
     * Stays null until a subclass sets it, so any caller of getViewModel must handle null.
     */
    @Nullable
    protected LoyaltyViewModel viewModel;

    /**
     * Views are taken positionally in field order; three arguments are buttons and two are text
     * views, so two of the same type could be swapped without any compile error.
     */
    protected FragmentLoyaltyBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView loyaltyRecyclerView, AppCompatButton joinLoyaltyButton, AppCompatTextView alreadySignedUpText, AppCompatButton alreadySignedUpButton, AppCompatTextView needAccountText, AppCompatButton needAccountButton) {
        super(bindingComponent, root, localFieldCount);
        this.loyaltyRecyclerView = loyaltyRecyclerView;
        this.joinLoyaltyButton = joinLoyaltyButton;
        this.alreadySignedUpText = alreadySignedUpText;
        this.alreadySignedUpButton = alreadySignedUpButton;
        this.needAccountText = needAccountText;
        this.needAccountButton = needAccountButton;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and applied.
     */
    public abstract void setViewModel(@Nullable LoyaltyViewModel viewModel);

    @Nullable
    public LoyaltyViewModel getViewModel() {
        return viewModel;
    }
}
