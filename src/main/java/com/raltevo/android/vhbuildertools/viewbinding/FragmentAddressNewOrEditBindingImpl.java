package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import com.raltevo.android.vhbuildertools.address4.AddressViewModel2;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_address_new_or_edit, the form for a new or edited address (DataBinderMapperImpl names it w0).
 * The address section (the included CheckoutAddressBinding, hidden until its editable variable is set) shows the
 * search box while the view model's isFullAddressEditable is true and the confirmed box, with fullAddressConfirmed
 * ("the confirmed address to the view"), once it is false; the suggestions list while isFullAddressSuggestionVisible.
 * GUESSED: the layout's expressions are not in the tree.
 */
public class FragmentAddressNewOrEditBindingImpl extends FragmentAddressNewOrEditBinding {
    private static final h0 sIncludes = new h0(8);
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;
    /** Writes the first box's text (the address description) to the view model's input fields. */
    private final TextPropagationListener includedStateOneTextChanged = new TextPropagationListener(this, y3.TEXT_PROPERTY);
    /** Writes the second box's text (the recipient) to the view model's input fields. */
    private final SelectionHandler includedStateTwoTextChanged = new SelectionHandler(this, y3.TEXT_PROPERTY);
    /**
     * Writes the address search box's text to the view model's fullAddressState, which its search and its check of an
     * empty address read. GUESSED: the section's text-change listener (its viewModel variable) is set by nothing else.
     */
    private final com.raltevo.android.vhbuildertools.m5.f includedStateFourTextChanged = (text, start, before, count) -> {
        if (viewModel != null) viewModel.inputFields.fullAddressState.k(text.toString());
    };

    static {
        // The boxes, the error box and the address section (with its suggestions) are inside the page's scroll view (its
        // one child, 7), which the page scrolls to each of them.
        sIncludes.a(7, new int[] {2, 3, 4, 5}, new int[] {R.layout.include_checkout_input_box_shorter, R.layout.include_checkout_input_box_shorter, R.layout.include_error_box, R.layout.include_payment_billing_address_new}, new String[] {"include_checkout_input_box_shorter", "include_checkout_input_box_shorter", "include_error_box", "include_payment_billing_address_new"});
    }

    public FragmentAddressNewOrEditBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 8, sIncludes, null));
    }

    private FragmentAddressNewOrEditBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (AppCompatButton) bindings[1], (TextInputBindingBase) bindings[2], (TextInputBindingBase) bindings[3], (ToggleRowBinding) bindings[4], (BillingAddressSectionBinding) bindings[5], (ScrollView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setContainedBinding(this.includedStateOne);
        setContainedBinding(this.includedStateTwo);
        setContainedBinding(this.includedStateThree);
        setContainedBinding(this.includedStateFour);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.includedStateOne.l();
        this.includedStateTwo.l();
        this.includedStateThree.l();
        this.includedStateFour.l();
        q();
    }

    @Override
    public boolean i() {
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
        return false;
    }

    @Override
    public void setViewModel(AddressViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    /** Local fields 0-2 are the view model's isFullAddressEditable, isFullAddressSuggestionVisible and fullAddressConfirmed. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId > 2 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L << localFieldId;
        }
        return true;
    }

    /** Attaches the two boxes' inverse listeners on the first pass, binds the address section and runs the included bindings. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            t(this.includedStateOne, null, includedStateOneTextChanged);
            t(this.includedStateTwo, null, includedStateTwoTextChanged);
            this.includedStateFour.setViewModel(includedStateFourTextChanged);
            // The boxes' labels and the address search's title and hint. GUESSED: the layout's words are not in the tree.
            android.content.res.Resources res = this.t0_2.getResources();
            this.includedStateOne.setLabel(res.getString(R.string.description));
            this.includedStateTwo.setLabel(res.getString(R.string.full_name));
            this.includedStateFour.setTitle(res.getString(R.string.delivery_address));
            this.includedStateFour.setHint(res.getString(R.string.address_auto_hint));
        }
        AddressViewModel2 model = viewModel;
        w(0, model != null ? model.isFullAddressEditable() : null);
        w(1, model != null ? model.isFullAddressSuggestionVisible() : null);
        w(2, model != null ? model.getFullAddressConfirmed() : null);
        // The boxes show the view model's description and recipient (an edited address's, set as the page opens), as
        // their two-way binding does; what is typed goes back through the listeners above.
        if (model != null) {
            this.includedStateOne.setText(model.inputFields.addressDescriptionState.d());
            this.includedStateTwo.setText(model.inputFields.recipientState.d());
        }
        this.includedStateFour.setEditable(true);
        this.includedStateFour.setShowHeader(model == null || !Boolean.FALSE.equals(model.isFullAddressEditable().getValue()));
        this.includedStateFour.setShowFooter(model != null && Boolean.TRUE.equals(model.isFullAddressSuggestionVisible().getValue()));
        this.includedStateFour.setSubtitle(model != null ? model.getFullAddressConfirmed().getValue() : null);
        executeBindingsOn(this.includedStateOne);
        executeBindingsOn(this.includedStateTwo);
        executeBindingsOn(this.includedStateThree);
        executeBindingsOn(this.includedStateFour);
    }
}
