package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import com.raltevo.android.vhbuildertools.address4.AddressFormViewModel;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_address_manual_dialog: the manual address sheet.
 * The layout binds no expression to the variables, so the setters only store them.
 */
public class r0 extends BottomSheetBindingBase {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.info_view, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
    }

    public r0(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 6, null, sViewsWithIds));
    }

    private r0(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], ZaldenexHeaderBinding.bind((View) bindings[2]), (ToggleRowBinding) DataBindingUtil.bind((View) bindings[3]), BottomSheetInfoBinding.bind((View) bindings[4]), (NestedScrollView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void setEnabled(@Nullable Boolean value) {
        this.enabled = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
    }

    @Override
    public void setViewModelState(@Nullable AddressFormViewModel value) {
        this.viewModelState = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        q();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
