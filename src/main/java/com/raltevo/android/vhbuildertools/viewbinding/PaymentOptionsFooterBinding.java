/*
 * Turns an inflated payment options footer view tree into one immutable holder. bind checks four
 * required ids under the given root in a fixed order. It turns the included footer view into a
 * FooterLayoutBinding and builds the instance through the private constructor. The first id whose
 * lookup comes back null stops the chain and names itself in a NullPointerException. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Payment options under the other-amount input: the remaining amount, the one-time and full payment
 * buttons, and the footer.
 */
public final class PaymentOptionsFooterBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FooterLayoutBinding footer;
    @NonNull
    public final AppCompatTextView remainingAmountText;
    @NonNull
    public final AppCompatButton oneTimePaymentButton;
    @NonNull
    public final AppCompatButton payFullAmountButton;

    /**
     * Private, so bind is the only way to construct it, and every field comes from a lookup that
     * returned a view.
     */
    private PaymentOptionsFooterBinding(@NonNull ConstraintLayout rootView, @NonNull FooterLayoutBinding footer, @NonNull AppCompatTextView remainingAmountText, @NonNull AppCompatButton oneTimePaymentButton, @NonNull AppCompatButton payFullAmountButton) {
        this.rootView = rootView;
        this.footer = footer;
        this.remainingAmountText = remainingAmountText;
        this.oneTimePaymentButton = oneTimePaymentButton;
        this.payFullAmountButton = payFullAmountButton;
    }

    /**
     * Looks up the views of an inflated payment_options_footer layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static PaymentOptionsFooterBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Each failed check does break missingId, which leaves the block past the return. The two
        // lines after the block therefore run only when some lookup was null.
        missingId:
        {
            id = R.id.footer;
            View footerView = b.a(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // The included footer is bound at once, before remaining_amount_text is checked, so
            // lookups happen strictly in declaration order.
            FooterLayoutBinding footer = FooterLayoutBinding.bind(footerView);
            id = R.id.remaining_amount_text;
            AppCompatTextView remainingAmountText = b.a(rootView, id);
            if (remainingAmountText == null) {
                break missingId;
            }
            id = R.id.one_time_payment_button;
            AppCompatButton oneTimePaymentButton = b.a(rootView, id);
            if (oneTimePaymentButton == null) {
                break missingId;
            }
            id = R.id.pay_full_amount_button;
            AppCompatButton payFullAmountButton = b.a(rootView, id);
            if (payFullAmountButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            // This happens only after all four checks have passed.
            return new PaymentOptionsFooterBinding((ConstraintLayout) rootView, footer, remainingAmountText, oneTimePaymentButton, payFullAmountButton);
        }
        // Example: if the one_time_payment_button check fails, id still equals
        // R.id.one_time_payment_button. getResourceName turns it into the
        // package:id/one_time_payment_button form that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
