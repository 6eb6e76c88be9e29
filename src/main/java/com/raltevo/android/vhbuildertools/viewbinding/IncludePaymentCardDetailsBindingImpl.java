/*
 * Binds the card details form. The constructor takes the 13 views gathered for the layout,
 * registers the five included input boxes as contained bindings and calls l() to request a full
 * rebind. setViewModel stores the model and sets bit 0x1; f() takes and clears the dirty bits
 * under the lock, attaches listeners to the first two boxes only on a full rebind, then runs every
 * included binding. i() reports pending work from this binding or any included one.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_payment_card_details, the card details form with its input boxes. The
 * text of the first box and of the security code box is written back to the view model through
 * their inverse listeners.
 */
public class IncludePaymentCardDetailsBindingImpl extends IncludePaymentCardDetailsBinding {
    /**
     * Constructed with the same count, 13, that the public constructor passes alongside it.
     */
    private static final h0 sIncludes = new h0(13);
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;
    /** Writes the first box's text to the view model's card field state. */
    private final ItemTextPropagator includedStateOneTextChanged = new ItemTextPropagator(this, y3.TEXT_PROPERTY);
    /** Writes the security code box's text to the view model's card field state. */
    private final SelectionListener includedStateTwoTextChanged =
            new SelectionListener(this, IncludeCheckoutInputBoxCvvBinding.INPUT_TEXT_PROPERTY);

    static {
        // The three arrays match by position: slots 5, 7, 8 and 9 take
        // include_checkout_input_box_shorter and slot 6 the cvv box, which is why the constructor
        // casts bindings[6] to FormFieldBinding and the other four to TextInputBindingBase.
        sIncludes.a(0, new int[] {5, 6, 7, 8, 9}, new int[] {R.layout.include_checkout_input_box_shorter, R.layout.include_checkout_input_box_cvv, R.layout.include_checkout_input_box_shorter, R.layout.include_checkout_input_box_shorter, R.layout.include_checkout_input_box_shorter}, new String[] {"include_checkout_input_box_shorter", "include_checkout_input_box_cvv", "include_checkout_input_box_shorter", "include_checkout_input_box_shorter", "include_checkout_input_box_shorter"});
    }

    public IncludePaymentCardDetailsBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        // Passes null where a views-with-ids table would go; 13 is the size of the bindings array
        // that the private constructor indexes from 0 to 12.
        this(bindingComponent, root, n(root, 13, sIncludes, null));
    }

    private IncludePaymentCardDetailsBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 go to the superclass in declaration order: two barriers, the button, the
        // icon, the five included boxes (slots 5 to 9), the divider and two texts; a view of the
        // wrong type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (Barrier) bindings[1], (Barrier) bindings[2], (AppCompatButton) bindings[3], (AppCompatImageView) bindings[4], (TextInputBindingBase) bindings[5], (FormFieldBinding) bindings[6], (TextInputBindingBase) bindings[7], (TextInputBindingBase) bindings[8], (TextInputBindingBase) bindings[9], (View) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // All five included boxes are registered before l() runs, and l() in turn calls l() on
        // each of them.
        setContainedBinding(this.includedStateOne);
        setContainedBinding(this.includedStateTwo);
        setContainedBinding(this.includedStateThree);
        setContainedBinding(this.includedStateFour);
        setContainedBinding(this.includedStateFive);
        v(root);
        // Runs last, so the flags start at 0x2 and the first f() attaches the listeners.
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any earlier bits; 0x2 is the only bit f() tests.
            mDirtyFlags = 0x2L;
        }
        this.includedStateOne.l();
        this.includedStateTwo.l();
        this.includedStateThree.l();
        this.includedStateFour.l();
        this.includedStateFive.l();
        q();
    }

    @Override
    public boolean i() {
        // The binding's own flags are read under the lock; the included bindings are asked
        // afterwards, outside it and in field order, and the first true ends the scan.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedStateOne.i()) {
            return true;
        }
        if (this.includedStateTwo.i()) {
            return true;
        }
        if (this.includedStateThree.i()) {
            return true;
        }
        if (this.includedStateFour.i()) {
            return true;
        }
        if (this.includedStateFive.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model; f() never tests it, so it only makes i() true until
            // the next f().
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Attaches the boxes' inverse listeners on the first pass and runs the included bindings. */
    @Override
    public void f() {
        long dirtyFlags;
        // Reading and clearing the flags in one synchronized block means that a setViewModel or
        // l() call landing after this point sets its bit again for the next pass rather than
        // losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // True only on the first pass after l(), so the listeners are attached once per full
        // rebind and not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes null as the second argument and the inverse listener as the third; the cvv
            // box follows the same pattern, while boxes three to five get no listener.
            t(this.includedStateOne, null, includedStateOneTextChanged);
            t(this.includedStateTwo, null, includedStateTwoTextChanged);
        }
        // Runs on every pass, whatever bits were set, in the order the boxes were registered.
        executeBindingsOn(this.includedStateOne);
        executeBindingsOn(this.includedStateTwo);
        executeBindingsOn(this.includedStateThree);
        executeBindingsOn(this.includedStateFour);
        executeBindingsOn(this.includedStateFive);
    }
}
