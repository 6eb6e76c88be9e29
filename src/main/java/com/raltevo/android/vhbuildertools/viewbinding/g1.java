package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentLoadKt;
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentNamesKt;
import com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel;
import com.raltevo.android.vhbuildertools.l5.h0;
import uk.co.ralvavio.nbrownapp.R;
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

/**
 * Binding of layout fragment_checkout_payment, the payment step of the checkout.
 * The layout binds the credit section's available credit ({@code viewModel.creditViewModel.availableSpendText}) and the
 * delivery summary's address ({@code viewModel.nextDayLabel}, which the fragment sets on resume; GUESSED: the lost layout
 * bound it, as nothing else reads it).
 * The sections show and hide with the first commit's flags of their names (GUESSED which flag each expression read: the
 * layout's expressions are not in the tree): the credit payment section while neither card-only payment nor a credit
 * service error is set (combinedState), the existing account while the customer has one, the new-account offer while it
 * is to be shown (as the first commit's CreditNewBinding binds showCreditPromotion) to a customer without an account
 * (isExistCreditCustomer, the customer details' creditAccount), the arrears options while the
 * account is in arrears, and the card / Google Pay rows while the payment toggle is on (PaymentToggleLambda's
 * paymentToggle, which it wires those rows for). Each of those rows is selected while its flag holds (the toggle's
 * cardVisible / googlePayVisible, the exclusive pair it sets), as the first commit's PaymentOptionsBinding selects the
 * card option by the same card flag. The arrears options show each button by the arrears flag of its action
 * (CreditStatusObserver's): Make a payment (action 7) by arrearsShowMakeAPaymentBtn, the arrears sheet with its
 * alternative payment message (action 8) by arrearsShowAlternativePaymentMessage, the call row (action 10) by
 * arrearsShowPhoneNumberMessage.
 */
public class g1 extends ScrollInfoBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** The included binding layouts (children of the scrolled content, 8): bound on their own, not searched for tags. */
    private static final h0 sIncludes = new h0(12);
    private long mDirtyFlags = -1L;

    static {
        sIncludes.a(8, new int[] {3, 5, 7}, new int[] {R.layout.include_info_box, R.layout.include_error_box, R.layout.include_payment_card}, new String[] {"include_info_box", "include_error_box", "include_payment_card"});
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.right_image, 2);
        sViewsWithIds.put(R.id.content_binding, 3);
        sViewsWithIds.put(R.id.extras, 4);
        sViewsWithIds.put(R.id.layout_error_box, 5);
        sViewsWithIds.put(R.id.layout_order_info_box, 6);
        sViewsWithIds.put(R.id.layout_payment_card, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.scroll_container, 9);
        sViewsWithIds.put(R.id.constraint_layout, 10);
        sViewsWithIds.put(R.id.text_view, 11);
    }

    public g1(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 12, sIncludes, sViewsWithIds));
    }

    private g1(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12, (ImageView) bindings[1], (ImageView) bindings[2], (SingleTextBinding) bindings[3], DetailSectionBinding.bind((View) bindings[4]), (ToggleRowBinding) bindings[5], (CloseableInfoBoxView) bindings[6], (CheckboxInfoBoxBaseBinding) bindings[7], (LinearLayout) bindings[8], (ScrollView) bindings[9], (ConstraintLayout) bindings[10], (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[8]).setTag(null);
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.layoutErrorBox);
        setContainedBinding(this.layoutPaymentCard);
        // The card section's card details are this page's new card form: shown once a new card is chosen (showCardEntry).
        this.layoutPaymentCard.contactSlotFooter.t0_2.setVisibility(View.GONE);
        // Its two texts under the boxes (make-a-payment's label and balance) nothing fills on this page: hidden.
        this.layoutPaymentCard.contactSlotFooter.titleText.setVisibility(View.GONE);
        this.layoutPaymentCard.contactSlotFooter.messageText.setVisibility(View.GONE);
        v(root);
        l();
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Field 0, the available credit text, field 1, the delivery label, or fields 2 to 11, the sections' flags, changed. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId > 11) return false;
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 4L : localFieldId == 1 ? 8L : 16L;
        }
        return true;
    }

    /** Registers {@code flag} as local field {@code field} and shows the view {@code id} while it holds. */
    private void show(int field, int id, LiveData<Boolean> flag) {
        updateLiveDataRegistration(field, flag);
        t0_2.findViewById(id).setVisibility(flag != null && Boolean.TRUE.equals(flag.getValue()) ? View.VISIBLE : View.GONE);
    }

    /** Registers {@code flag} as local field {@code field} and selects the option row of {@code id} while it holds. */
    private void select(int field, int id, LiveData<Boolean> flag) {
        updateLiveDataRegistration(field, flag);
        t0_2.findViewById(id).findViewById(R.id.option_row).setSelected(flag != null && Boolean.TRUE.equals(flag.getValue()));
    }

    /** Passes the view model to the card section and runs the included bindings. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<CharSequence> availableCredit = mViewModel == null ? null : mViewModel.creditViewModel.getAvailableSpendText();
            updateLiveDataRegistration(0, availableCredit);
            ((TextView) t0_2.findViewById(R.id.tv_available_credit)).setText(availableCredit == null ? null : availableCredit.getValue());
        }
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> deliveryLabel = mViewModel == null ? null : mViewModel.getNextDayLabel();
            updateLiveDataRegistration(1, deliveryLabel);
            ((TextView) t0_2.findViewById(R.id.tv_delivery_label)).setText(deliveryLabel == null ? null : deliveryLabel.getValue());
        }
        if ((dirtyFlags & 0x13L) != 0) {
            PaymentCreditViewModel credit = mViewModel == null ? null : mViewModel.creditViewModel;
            show(2, R.id.layout_credit_payment, credit == null ? null : credit.getCombinedState());
            show(3, R.id.layout_credit_account, credit == null ? null : credit.isExistCreditCustomer());
            show(4, R.id.layout_new_credit, credit == null ? null : credit.showCreditPromotion);
            // Not to a customer with an account (field 3's flag, whose changes bind this block again).
            if (credit != null && Boolean.TRUE.equals(credit.isExistCreditCustomer().getValue())) t0_2.findViewById(R.id.layout_new_credit).setVisibility(View.GONE);
            show(5, R.id.layout_account_options, credit == null ? null : credit.isCreditArrears());
            show(6, R.id.layout_payment_options, mViewModel == null ? null : CheckoutPaymentNamesKt.getPaymentToggle(mViewModel));
            select(7, R.id.card_option, mViewModel == null ? null : CheckoutPaymentNamesKt.getCardList(mViewModel).getCardVisible());
            select(8, R.id.google_pay_option, mViewModel == null ? null : CheckoutPaymentNamesKt.getCardList(mViewModel).getGooglePayVisible());
            show(9, R.id.btn_part_payment, credit == null ? null : credit.getArrearsShowMakeAPaymentBtn());
            show(10, R.id.btn_pay_in_full, credit == null ? null : credit.getArrearsShowAlternativePaymentMessage());
            show(11, R.id.layout_info, credit == null ? null : credit.getArrearsShowPhoneNumberMessage());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutPaymentCard.setViewModel(mViewModel);
            // The place-order button pays through the view model, as a data-binding click does.
            final PaymentViewModel model = mViewModel;
            t0_2.findViewById(R.id.btn_pay).setOnClickListener(model == null ? null : v -> CheckoutPaymentLoadKt.placeOrder(model, v.getContext()));
        }
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.layoutErrorBox);
        executeBindingsOn(this.layoutPaymentCard);
    }
}
