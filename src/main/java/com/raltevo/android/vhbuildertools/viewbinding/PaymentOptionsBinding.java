/*
 * Binds a payment options layout of six views to a PaymentViewModel and marks ongoingFlow selected
 * when the card option is selected. setPaymentState sets bit 0x2, a change reported through o()
 * for local field 0 sets 0x1, and l() sets 0x4 for a full rebind. f() clears the bits under the
 * lock. If any of the three bits was set, it reads paymentState.selectionState.cardSelected and
 * applies the result with UiUtils.setViewSelected.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.paymentselection.PaymentSelectionState;
import com.raltevo.android.vhbuildertools.ui.util.UiUtils;

public class PaymentOptionsBinding extends PaymentOptionsBindingBase {
    /**
     * Id-to-slot map for l0.n. tv_pay_by_card fills slot 2, the card icons layout slot 3 and the
     * two icons slots 4 and 5, matching the constructor casts; slots 0 and 1 have no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public PaymentOptionsBinding(final g bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, l0.n(view, 6, null, PaymentOptionsBinding.sViewsWithIds));
    }

    private PaymentOptionsBinding(final g dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 1, (AppCompatButton) array[1], (RelativeLayout) array[0], (AppCompatImageView) array[5],
                (AppCompatImageView) array[4], (LinearLayoutCompat) array[3], (AppCompatTextView) array[2]);
        this.ongoingFlow.setTag(null);
        this.logout.setTag(null);
        this.v(view);
        this.l();
    }

    @Override
    public final void setPaymentState(final PaymentViewModel paymentState) {
        this.paymentState = paymentState;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.d(55);
        this.q();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PaymentViewModel paymentState = this.paymentState;
        final long stateFlags = dirtyFlags & 0x7L;
        boolean selected = false;
        // Each missing link yields null: no view model, no selection state or no cardSelected all
        // end in l0.s(null).
        if (stateFlags != 0L) {
            final Boolean selectedFallback = null;
            PaymentSelectionState selectionState;
            if (paymentState != null) {
                selectionState = paymentState.selectionState;
            } else {
                selectionState = null;
            }
            com.raltevo.android.vhbuildertools.g6.f0 cardSelected;
            if (selectionState != null) {
                cardSelected = selectionState.cardSelected;
            } else {
                cardSelected = null;
            }
            // w gets local field 0, the same id that o() accepts, together with the cardSelected
            // value read on this pass, which may be null.
            this.w(0, cardSelected);
            selected = l0.s(cardSelected != null ? (Boolean) cardSelected.d() : selectedFallback);
        }
        if (stateFlags != 0L) {
            UiUtils.setViewSelected(this.ongoingFlow, selected);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assignment replaces any pending bits with 0x4 alone, which the 0x7 mask in f() still
            // catches.
            this.mDirtyFlags = 4L;
        }
        this.q();
    }

    @Override
    public final boolean o(final int localFieldId, final int fieldId, Object information) {
        // Only the pair local field 0 and fieldId 0 sets 0x1 and returns true; every other pair
        // returns false and leaves the bits unchanged.
        if (localFieldId != 0) {
            return false;
        }
        final com.raltevo.android.vhbuildertools.g6.f0 liveData = (com.raltevo.android.vhbuildertools.g6.f0) information;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(IdResources.tv_pay_by_card, 2);
        PaymentOptionsBinding.sViewsWithIds.put(IdResources.layout_card_icons, 3);
        PaymentOptionsBinding.sViewsWithIds.put(IdResources.imgv_pay_now_visa_icon, 4);
        PaymentOptionsBinding.sViewsWithIds.put(IdResources.imgv_pay_now_master_icon, 5);
    }
}
