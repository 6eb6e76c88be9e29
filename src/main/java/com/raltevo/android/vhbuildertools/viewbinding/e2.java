package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState;
import com.raltevo.android.vhbuildertools.makepaymentamount.ChooseAmountStateKt;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_make_a_payment_choose_amount: the amount choices in three sections. The minimum payment
 * and full balance options show as chosen (their rows selected, which their selection marks follow) while the
 * model's minimumPaymentSelected and currentBalancePaymentSelected hold, and Continue is enabled while its
 * continueEnabled holds, as the page's MakePaymentClickListener sets them for each option (this binding first bound
 * nothing: no option showed as chosen, and Continue stayed on with none). The options show while the model's
 * paymentOptionsVisible and otherAmountVisible hold, and the advice box (greenInfoBoxText) while greenInfoBoxVisible
 * holds, as the page's BalanceUpdateHandler and MakePaymentClickListener set them (a paid-up account's page said
 * nothing and still offered its amounts), and the minimum payment's warning box (text_one_red) while
 * warningInfoBoxVisible holds (the minimum chosen). GUESSED: the layout's expressions are not
 * in the tree.
 */
public class e2 extends ContentSectionsBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /** The advice box (text_one_bold): the model's greenInfoBoxText, shown while its greenInfoBoxVisible holds. */
    private final TextView adviceText;
    /** The minimum payment's warning box (text_one_red), shown while the model's warningInfoBoxVisible holds. */
    private final TextView warningText;

    static {
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.layout_middle, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.layout_one, 5);
        sViewsWithIds.put(R.id.icon_one, 6);
        sViewsWithIds.put(R.id.icon_two, 7);
        sViewsWithIds.put(R.id.icon_three, 8);
        sViewsWithIds.put(R.id.icon_four, 9);
        sViewsWithIds.put(R.id.icon_one_small, 10);
        sViewsWithIds.put(R.id.section_header, 11);
        sViewsWithIds.put(R.id.section_body, 12);
        sViewsWithIds.put(R.id.section_footer, 13);
        sViewsWithIds.put(R.id.text_one_small, 14);
        sViewsWithIds.put(R.id.title_text, 15);
        sViewsWithIds.put(R.id.text_one_red, 16);
        sViewsWithIds.put(R.id.subtitle_text, 17);
        sViewsWithIds.put(R.id.text_one_bold, 18);
        sViewsWithIds.put(R.id.text_two_red, 19);
        sViewsWithIds.put(R.id.divider_one, 20);
        sViewsWithIds.put(R.id.divider_two, 21);
        sViewsWithIds.put(R.id.divider_three, 22);
        sViewsWithIds.put(R.id.divider, 23);
    }

    public e2(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 24, null, sViewsWithIds));
    }

    private e2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], SectionHeaderBinding.bind((View) bindings[11]), SectionBodyBinding.bind((View) bindings[12]), SectionFooterBinding.bind((View) bindings[13]), (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (View) bindings[20], (View) bindings[21], (View) bindings[22], (View) bindings[23]);
        adviceText = (TextView) bindings[18];
        warningText = (TextView) bindings[16];
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void setViewModel(@Nullable PaymentAmountState value) {
        this.viewModel = value;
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

    /**
     * Local fields 0 to 7: the model's minimumPaymentSelected, currentBalancePaymentSelected, continueEnabled,
     * paymentOptionsVisible, otherAmountVisible, greenInfoBoxVisible, greenInfoBoxText and warningInfoBoxVisible.
     */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        PaymentAmountState model = viewModel;
        if (model == null) return;
        LiveData<Boolean> continueEnabled = ChooseAmountStateKt.getContinueEnabled(model);
        w(0, model.getMinimumPaymentSelected());
        w(1, model.getCurrentBalancePaymentSelected());
        w(2, continueEnabled);
        layoutTop.setSelected(s(model.getMinimumPaymentSelected().getValue()));
        layoutMiddle.setSelected(s(model.getCurrentBalancePaymentSelected().getValue()));
        sectionHeader.button.setEnabled(s(continueEnabled.getValue()));
        LiveData<Boolean> optionsVisible = ChooseAmountStateKt.getPaymentOptionsVisible(model);
        LiveData<Boolean> otherVisible = ChooseAmountStateKt.getOtherAmountVisible(model);
        w(3, optionsVisible);
        w(4, otherVisible);
        w(5, model.getGreenInfoBoxVisible());
        w(6, model.getGreenInfoBoxText());
        layoutTop.setVisibility(s(optionsVisible.getValue()) ? View.VISIBLE : View.GONE);
        layoutMiddle.setVisibility(s(optionsVisible.getValue()) ? View.VISIBLE : View.GONE);
        layoutBottom.setVisibility(s(otherVisible.getValue()) ? View.VISIBLE : View.GONE);
        adviceText.setVisibility(s(model.getGreenInfoBoxVisible().getValue()) ? View.VISIBLE : View.GONE);
        adviceText.setText(model.getGreenInfoBoxText().getValue());
        w(7, model.getWarningInfoBoxVisible());
        warningText.setVisibility(s(model.getWarningInfoBoxVisible().getValue()) ? View.VISIBLE : View.GONE);
    }
}
