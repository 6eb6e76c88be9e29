/*
 * Abstract data-binding base for the close-account screen, built on l0. It exposes the recycler
 * view, fixed at construction, and a nullable view model that this class never assigns itself.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of fragment_close_account: the list of close-account rows.
 */
public abstract class FragmentCloseAccountBinding extends l0 {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until something assigns it; protected so the implementing subclass can store it.
     */
    @Nullable
    protected CloseAccountViewModel viewModel;

    /**
     * localFieldCount goes to l0 unchanged; the recycler view is the only view this class holds.
     */
    protected FragmentCloseAccountBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract because this class never writes viewModel; only a subclass's implementation can.
     */
    public abstract void setViewModel(@Nullable CloseAccountViewModel viewModel);

    @Nullable
    public CloseAccountViewModel getViewModel() {
        return viewModel;
    }
}
