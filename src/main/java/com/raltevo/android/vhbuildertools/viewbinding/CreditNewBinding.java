/*
 * Keeps the credit promotion section in step with a PaymentViewModel through its
 * PaymentCreditViewModel. Each change is recorded as a bit in mDirtyFlags: setViewModel, the two
 * observed values reported through o, and the full invalidation in l each set a bit. i reports
 * whether any bit is pending, and f consumes the bits to decide which views to rewrite. Local
 * field id 0 is showCreditPromotion and 1 is checkoutContent, and the ids in o must match the
 * first argument of the two w calls in f.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.credit.CreditStatusMessage;
import com.raltevo.android.vhbuildertools.credit.CreditStatusResult;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel;

public class CreditNewBinding extends BaseCreditNewBinding {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray sCreditNewViewIndexes;

    /**
     * Bit 1 means showCreditPromotion changed, bit 2 means checkoutContent changed, bit 4 means a
     * new view model, and bit 8 means a full rebind; 0 means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sCreditNewViewIndexes = sparseIntArray;
        // Indexes 0 to 3 have no entry here; the constructor reads them as the root, a
        // RelativeLayout and two text views.
        sparseIntArray.put(IdResources.cl_credit_new_main, 4);
        sparseIntArray.put(IdResources.rl_credit_account_features, 5);
        sparseIntArray.put(IdResources.rv_credit_account_features, 6);
        sparseIntArray.put(IdResources.btn_credit_new_how_it_works, 7);
        sparseIntArray.put(IdResources.separator, 8);
        sparseIntArray.put(IdResources.tv_credit_rep_example_title, 9);
        sparseIntArray.put(IdResources.tv_credit_subject_to_status, 10);
        sparseIntArray.put(IdResources.btn_credit_t_and_c, 11);
    }

    public CreditNewBinding(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view,
                com.raltevo.android.vhbuildertools.l5.l0.n(view, 12, null, sCreditNewViewIndexes));
    }

    /**
     * Each slot of objArr is cast by position, so the indexes must agree with
     * sCreditNewViewIndexes; a slot holding a different view type throws ClassCastException.
     */
    private CreditNewBinding(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent, View view,
            Object[] objArr) {
        super(dataBindingComponent, view, 2, (AppCompatButton) objArr[7], (AppCompatButton) objArr[11],
                (ConstraintLayout) objArr[4], (RelativeLayout) objArr[5], (RelativeLayout) objArr[1],
                (RecyclerView) objArr[6], (View) objArr[8], (AppCompatTextView) objArr[3],
                (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[2]);
        // -1 sets every bit, but the l call at the end replaces it with 8, so the first f pass
        // still rewrites every bound view.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.creditPromotionLayout.setTag(null);
        this.repExampleText.setTag(null);
        this.creditInfoText.setTag(null);
        v(view);
        l();
    }

    @Override
    public final boolean i() {
        // True while any change bit is pending, whatever set it.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // This is an assignment rather than an OR because bit 8 alone is enough: both masks in
            // f, 13 and 14, include it.
            this.mDirtyFlags = 8;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object observable) {
        // Ids other than 0 and 1 are not observed by this binding and report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelCheckoutContent((com.raltevo.android.vhbuildertools.g6.f0) observable, fieldId);
        }
        return onChangeViewModelShowCreditPromotion((com.raltevo.android.vhbuildertools.g6.f0) observable, fieldId);
    }

    private boolean onChangeViewModelCheckoutContent(
            com.raltevo.android.vhbuildertools.g6.f0 checkoutContent, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id leaves the flags untouched and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelShowCreditPromotion(
            com.raltevo.android.vhbuildertools.g6.f0 showCreditPromotion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void f() {
        long j;
        // The pending bits are copied and cleared under the lock, so a change that arrives during
        // the rebind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentViewModel paymentViewModel = this.viewModel;
        // These defaults never reach the views: bool is only written under mask 13 and the strings
        // only under mask 14, and those are the same masks that guard their computation.
        boolean bool = false;
        String str = null;
        String str2;
        // Mask 15 covers all four bits. After setViewModel alone, j is 4, and both 4 & 13 and 4 &
        // 14 are nonzero, so both sections refresh. After a checkoutContent change alone, j is 2,
        // and 2 & 13 is 0, so only the texts refresh.
        if ((j & 15) != 0) {
            PaymentCreditViewModel paymentCreditViewModel;
            if (paymentViewModel != null) {
                paymentCreditViewModel = paymentViewModel.paymentCreditViewModel;
            } else {
                paymentCreditViewModel = null;
            }
            if ((j & 13) != 0) {
                com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData;
                if (paymentCreditViewModel != null) {
                    mutableLiveData = paymentCreditViewModel.showCreditPromotion;
                } else {
                    mutableLiveData = null;
                }
                w(0, mutableLiveData);
                bool = com.raltevo.android.vhbuildertools.l5.l0.s(
                        mutableLiveData != null ? (Boolean) mutableLiveData.d() : null);
            }
            if ((j & 14) != 0) {
                com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData2;
                if (paymentCreditViewModel != null) {
                    mutableLiveData2 = paymentCreditViewModel.checkoutContent;
                } else {
                    mutableLiveData2 = null;
                }
                w(1, mutableLiveData2);
                CreditStatusResult creditStatusResult;
                // Each link of the chain from content to result to message tolerates null, leaving
                // both texts null when any link is missing.
                if (mutableLiveData2 != null) {
                    creditStatusResult = (CreditStatusResult) mutableLiveData2.d();
                } else {
                    creditStatusResult = null;
                }
                CreditStatusMessage creditStatusMessage;
                if (creditStatusResult != null) {
                    creditStatusMessage = creditStatusResult.getMessage();
                } else {
                    creditStatusMessage = null;
                }
                if (creditStatusMessage != null) {
                    str = creditStatusMessage.getRepExampleText();
                    str2 = creditStatusMessage.getInfoText();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        if ((j & 13) != 0) {
            com.raltevo.android.vhbuildertools.j2.f.Q(this.creditPromotionLayout, bool);
        }
        if ((j & 14) != 0) {
            com.raltevo.android.vhbuildertools.m5.g.a(this.repExampleText, str);
            com.raltevo.android.vhbuildertools.m5.g.a(this.creditInfoText, str2);
        }
    }

    @Override
    public final void setViewModel(PaymentViewModel paymentViewModel) {
        // The new view model is stored before bit 4 is set, so the next f pass reads it and
        // refreshes both sections.
        this.viewModel = paymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        d(55);
        q();
    }
}
