package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_payment_card, the card payment section with its saved billing address and card details.
 * The two checkboxes write their state back to the view model through their inverse listeners.
 */
public class IncludePaymentCardBinding extends CheckboxInfoBoxBaseBinding {
    private static final h0 sIncludes = new h0(13);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;
    /** Writes the first checkbox's state to the view model when the user changes it. */
    private final CheckedChangeListener firstCheckboxChanged = new CheckedChangeListener(this);
    /** Writes the second checkbox's state to the view model when the user changes it. */
    private final CheckedStateListener secondCheckboxChanged = new CheckedStateListener(this);

    static {
        sIncludes.a(0, new int[] {9, 10}, new int[] {R.layout.include_payment_billing_address_saved, R.layout.include_payment_card_details}, new String[] {"include_payment_billing_address_saved", "include_payment_card_details"});
        sViewsWithIds.put(R.id.marketing_comms, 5);
        sViewsWithIds.put(R.id.contact_slot_header, 7);
        sViewsWithIds.put(R.id.contact_slot_list, 8);
        sViewsWithIds.put(R.id.contact_slot_options, 12);
    }

    public IncludePaymentCardBinding(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 13, sIncludes, sViewsWithIds));
    }

    private IncludePaymentCardBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1], (AppCompatCheckBox) bindings[2], (ConstraintLayout) bindings[3], (CloseableInfoBoxView) bindings[4], MarketingCommsBinding.bind((View) bindings[5]), (LinearLayoutCompat) bindings[6], ContactSlotHeaderBinding.bind((View) bindings[7]), ContactSlotListBinding.bind((View) bindings[8]), (SheetHeaderBinding) bindings[9], (ConfirmationBindingBase) bindings[10], (CloseableInfoBoxView) bindings[11], ContactSlotOptionsBinding.bind((View) bindings[12]));
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.contactSlotNotes);
        setContainedBinding(this.contactSlotFooter);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.contactSlotNotes.l();
        this.contactSlotFooter.l();
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contactSlotNotes.i()) {
            return true;
        }
        if (this.contactSlotFooter.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Passes the view model to the card details, attaches the checkboxes' inverse listeners on the first pass and runs the included bindings. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contactSlotFooter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.firstCheckbox, null, firstCheckboxChanged);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckbox, null, secondCheckboxChanged);
        }
        executeBindingsOn(this.contactSlotNotes);
        executeBindingsOn(this.contactSlotFooter);
    }
}
