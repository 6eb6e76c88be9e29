/*
 * Keeps a credit-part info panel in step with a PaymentViewModel: the credit-limit warning goes
 * into a CloseableInfoBoxView and a title string is passed on with infoText. Setting the view
 * model, or a change reported through o, sets bits in mDirtyFlags. f later takes and clears those
 * bits and refreshes only the views whose bits were set. mDirtyFlags is the only shared state, and
 * each method that reads or writes it does so under the instance lock. The constructor ends with
 * l, so the first f refreshes both views.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

public class CreditPartInfoBinding extends CreditPartInfoBindingBase {
    /**
     * Maps the how-it-works button's id to slot 3 of the bindings array, which the constructor
     * casts to the button.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the title holder, bit 2 the warning holder, bit 4 a new view model and bit 8 a
     * full refresh; the initial -1 has all bits set until the constructor's call to l replaces it
     * with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.btn_credit_part_how_it_works, 3);
    }

    public CreditPartInfoBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.n(root, 4, null, sViewsWithIds));
    }

    private CreditPartInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 matches the two data holders that f hands to w as local ids 0 and 1, which o tells
        // apart.
        super(component, root, 2, (AppCompatButton) bindings[3], (CloseableInfoBoxView) bindings[2], (AppCompatTextView) bindings[1]);
        this.infoBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoText.setTag(null);
        v(root);
        // l sets the flags to 8, which both masks in f include, so the first pass fills the info
        // box and the title.
        l();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits raised while the views are being refreshed
        // survive for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentViewModel paymentViewModel = this.viewModel;
        Spanned spanned = null;
        String str;
        // 15 covers all four bits; 13 is bits 8, 4 and 1 (title) and 14 is bits 8, 4 and 2
        // (warning). Example: after only a title change the flags are 1, so 1 & 13 = 1 refreshes
        // the title while 1 & 14 = 0 leaves the info box untouched.
        if ((dirtyFlags & 15) != 0) {
            PaymentCreditViewModel paymentCreditViewModel;
            // A null view model yields null for both values, so the views are handed null rather
            // than skipped.
            if (paymentViewModel != null) {
                paymentCreditViewModel = paymentViewModel.paymentCreditViewModel;
            } else {
                paymentCreditViewModel = null;
            }
            if ((dirtyFlags & 13) != 0) {
                com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData2;
                if (paymentCreditViewModel != null) {
                    mutableLiveData2 = paymentCreditViewModel.existPayWithTitle;
                } else {
                    mutableLiveData2 = null;
                }
                w(0, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    str = (String) mutableLiveData2.d();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((dirtyFlags & 14) != 0) {
                com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData;
                if (paymentCreditViewModel != null) {
                    mutableLiveData = paymentCreditViewModel.exceedCreditLimitWarning;
                } else {
                    mutableLiveData = null;
                }
                w(1, mutableLiveData);
                if (mutableLiveData != null) {
                    spanned = (Spanned) mutableLiveData.d();
                }
            }
        } else {
            str = null;
        }
        // Runs even when the view model or the data holder is null, and in that case the message
        // set is null.
        if ((dirtyFlags & 14) != 0) {
            this.infoBox.setMessage(spanned);
        }
        if ((dirtyFlags & 13) != 0) {
            com.raltevo.android.vhbuildertools.m5.g.a(this.infoText, str);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            // True while any bit set by l, setViewModel or o has not yet been consumed by f.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns instead of ORing, replacing any pending bits with bit 8.
            this.mDirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Id 0 is the title holder and id 1 the warning holder, matching the ids f passes to w;
        // any other id, or a fieldId other than 0, is reported as unhandled by returning false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData = (com.raltevo.android.vhbuildertools.g6.f0) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData2 = (com.raltevo.android.vhbuildertools.g6.f0) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in both masks of f, so a new view model refreshes both the info box and
            // the title.
            this.mDirtyFlags |= 4;
        }
        d(55);
        q();
    }
}
