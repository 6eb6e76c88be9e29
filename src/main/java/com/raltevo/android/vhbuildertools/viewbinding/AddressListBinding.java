package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.injection.IdResources;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data-bound layout with a root view, an add button, a title and a list. It has no bound
 * variables.
 */
public class AddressListBinding extends ActionRecyclerBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.btn_add_address, 1);
        sViewsWithIds.put(IdResources.tv_address_title, 2);
        sViewsWithIds.put(IdResources.rv_address_list, 3);
        sViewsWithIds.put(R.id.error_layout, 4);
        sViewsWithIds.put(R.id.progress_empty, 5);
        sViewsWithIds.put(R.id.container_layout, 6);
    }

    public AddressListBinding(final g bindingComponent, @NonNull final View view) {
        // 4 slots: the root at index 0, and the button, title and list at indexes 1 to 3.
        this(bindingComponent, view, l0.n(view, 7, null, AddressListBinding.sViewsWithIds));
    }

    private AddressListBinding(final g bindingComponent, final View view, final Object[] array) {
        // Arguments follow the superclass order, not the slot order. The button (1) comes before
        // the rows' container (6), and the list (3) before the title (2). The page empties the
        // container for each new list, so the container is not the root, which holds the button.
        super(bindingComponent, view, 0, (AppCompatButton) array[1], (ConstraintLayout) array[6], (RecyclerView) array[3], (AppCompatTextView) array[2], IncludeAddressErrorBinding.bind((View) array[4]), (ProgressBar) array[5]);
        this.containerLayout.setTag((Object) null);
        this.v(view);
        this.l();
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // Only being nonzero matters: i() checks for nonzero, and f() resets to 0.
            this.dirtyFlags = 2L;
        }
        this.q();
    }

    @Override
    public boolean o(final int n, final int n2, final Object o) {
        return false;
    }
}
