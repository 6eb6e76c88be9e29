package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_address_manual_input, the address fields typed in by hand: three included inputs
 * (house number, house name, flat number), whose text goes to the bound form state ({@link #addressFormState}).
 */
public class l3 extends IncludeAddressManualInputBinding {
    private static final h0 sIncludes = new h0(4);
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;
    /** The inverse listeners writing each box's text to the bound form state. */
    private final ResultCallback houseNumberInputTextChanged = new ResultCallback(this, y3.TEXT_PROPERTY);
    private final StateValueUpdater houseNameInputTextChanged = new StateValueUpdater(this, y3.TEXT_PROPERTY);
    private final SearchQueryDispatcher flatNumberInputTextChanged = new SearchQueryDispatcher(this, y3.TEXT_PROPERTY);

    static {
        sIncludes.a(0, new int[] {1, 2, 3}, new int[] {R.layout.include_checkout_input_box_shorter, R.layout.include_checkout_input_box_shorter, R.layout.include_checkout_input_box_shorter}, new String[] {"include_checkout_input_box_shorter", "include_checkout_input_box_shorter", "include_checkout_input_box_shorter"});
    }

    public l3(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 4, sIncludes, null));
    }

    private l3(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputBindingBase) bindings[1], (TextInputBindingBase) bindings[2], (TextInputBindingBase) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.houseNumberInput);
        setContainedBinding(this.houseNameInput);
        setContainedBinding(this.searchState);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.houseNumberInput.l();
        this.houseNameInput.l();
        this.searchState.l();
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.houseNumberInput.i() || this.houseNameInput.i() || this.searchState.i();
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Attaches the boxes' inverse listeners on the first pass and runs the included bindings. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            t(this.houseNumberInput, null, houseNumberInputTextChanged);
            t(this.houseNameInput, null, houseNameInputTextChanged);
            t(this.searchState, null, flatNumberInputTextChanged);
        }
        executeBindingsOn(this.houseNumberInput);
        executeBindingsOn(this.houseNameInput);
        executeBindingsOn(this.searchState);
    }
}
