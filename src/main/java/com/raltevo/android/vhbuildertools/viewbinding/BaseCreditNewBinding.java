/*
 * Abstract data binding for the new credit account section of the payment step. It keeps final
 * references to the how-it-works and terms buttons, the main container, the features layout and
 * its list, the promotion layout, a separator, and the representative example and status texts.
 * The constructor passes the binding component, root and local field count up to l0 and stores
 * each view. Subclasses implement setViewModel to take a PaymentViewModel, and getViewModel
 * returns whatever sits in the protected field.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the new credit account section of the payment step.
 */
public abstract class BaseCreditNewBinding extends l0 {
    @NonNull
    public final AppCompatButton btnCreditNewHowItWorks;
    @NonNull
    public final AppCompatButton btnCreditTAndC;
    @NonNull
    public final ConstraintLayout clCreditNewMain;
    @NonNull
    public final RelativeLayout rlCreditAccountFeatures;
    @NonNull
    public final RelativeLayout creditPromotionLayout;
    @NonNull
    public final RecyclerView rvCreditAccountFeatures;
    /**
     * Typed as plain View, so without a cast callers can only change generic properties such as
     * visibility.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatTextView repExampleText;
    @NonNull
    public final AppCompatTextView tvCreditRepExampleTitle;
    @NonNull
    public final AppCompatTextView tvCreditSubjectToStatus;
    @NonNull
    public final AppCompatTextView creditInfoText;
    /**
     * Not assigned anywhere in this class, so it holds null until a subclass's setViewModel stores
     * a model; getViewModel can therefore return null.
     */
    @Nullable
    protected PaymentViewModel viewModel;

    protected BaseCreditNewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnCreditNewHowItWorks, AppCompatButton btnCreditTAndC, ConstraintLayout clCreditNewMain, RelativeLayout rlCreditAccountFeatures, RelativeLayout creditPromotionLayout, RecyclerView rvCreditAccountFeatures, View separator, AppCompatTextView repExampleText, AppCompatTextView tvCreditRepExampleTitle, AppCompatTextView tvCreditSubjectToStatus, AppCompatTextView creditInfoText) {
        super(bindingComponent, root, localFieldCount);
        this.btnCreditNewHowItWorks = btnCreditNewHowItWorks;
        this.btnCreditTAndC = btnCreditTAndC;
        this.clCreditNewMain = clCreditNewMain;
        this.rlCreditAccountFeatures = rlCreditAccountFeatures;
        this.creditPromotionLayout = creditPromotionLayout;
        this.rvCreditAccountFeatures = rvCreditAccountFeatures;
        this.separator = separator;
        this.repExampleText = repExampleText;
        this.tvCreditRepExampleTitle = tvCreditRepExampleTitle;
        this.tvCreditSubjectToStatus = tvCreditSubjectToStatus;
        this.creditInfoText = creditInfoText;
    }

    /**
     * Abstract, so each subclass decides how the model is stored and applied to the views.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

    @Nullable
    public PaymentViewModel getViewModel() {
        return viewModel;
    }
}
