package com.raltevo.android.vhbuildertools.address3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity;

/**
 * Data binding of one saved address row in AddressFragment's list. The row keeps the activity, the
 * fragment and the address it shows; its layout binds no expression to them, so the setters only
 * store them. The layout is not a mapped data-binding layout, so inflate builds the binding itself.
 */
public class AddressChangeItemBinding extends l0 {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View dividerLine;
    // The variables are kept under other names than their setters': AddressFragment (same package) sets
    // `addressBinding.address`, which Kotlin reads as a field of that name where one is visible, so the row's
    // setAddress (its text) never ran.
    @Nullable
    protected AddressActivity mActivity;
    @Nullable
    protected AddressFragment mFragment;
    @Nullable
    protected Object mAddress;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.divider_line, 1);
    }

    private AddressChangeItemBinding(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dividerLine = (View) bindings[1];
        v(root);
        l();
    }

    /**
     * Inflates the row; with attachToParent it is added to parent, as the address list does for
     * every address.
     */
    @NonNull
    public static AddressChangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_change_row, parent, false);
        if (attachToParent) {
            // The address list's container is a ConstraintLayout: each row stands under the one before it.
            if (root.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) root.getLayoutParams();
                View previous = parent.getChildCount() > 0 ? parent.getChildAt(parent.getChildCount() - 1) : null;
                if (previous == null) {
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                } else {
                    if (previous.getId() == View.NO_ID) previous.setId(View.generateViewId());
                    params.topToBottom = previous.getId();
                }
            }
            parent.addView(root);
        }
        return new AddressChangeItemBinding(null, root, n(root, 2, null, sViewsWithIds));
    }

    public void setActivity(@Nullable AddressActivity activity) {
        this.mActivity = activity;
    }

    @Nullable
    public AddressActivity getActivity() {
        return mActivity;
    }

    public void setFragment(@Nullable AddressFragment fragment) {
        this.mFragment = fragment;
    }

    @Nullable
    public AddressFragment getFragment() {
        return mFragment;
    }

    /** Also hands an address-book entry to the row itself ({@link AddressChangeItem#setAddress}). */
    public void setAddress(@Nullable Object address) {
        this.mAddress = address;
        if (getRoot() instanceof AddressChangeItem) {
            ((AddressChangeItem) getRoot()).setAddress(
                    address instanceof com.raltevo.android.vhbuildertools.visibility.AddressChange
                            ? (com.raltevo.android.vhbuildertools.visibility.AddressChange) address : null);
        }
    }

    @Nullable
    public Object getAddress() {
        return mAddress;
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Clears the dirty bits; no expression reads the variables. */
    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
