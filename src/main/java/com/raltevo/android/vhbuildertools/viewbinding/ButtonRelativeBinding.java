/*
 * Data-binding implementation for a layout whose button text follows the phone text of the payment
 * credit view model. Three dirty bits drive rebinding: 1 when the observed phoneText reports a
 * change through o, 2 when setData assigns a new PaymentViewModel, and 4 from invalidateAll.
 * executeBindings takes and clears the bits under the lock, then walks data to creditViewModel to
 * phoneText. It re-registers that observable as local field 0 and writes its String value into the
 * button.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel;
import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.raltevo.android.vhbuildertools.m5.TextViewBindingAdapter;

public class ButtonRelativeBinding extends ButtonLayoutBinding {
    /**
     * The -1 start value is replaced by 4 when the constructor calls invalidateAll, so a binding
     * is pending from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    public ButtonRelativeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(root, 2, null, null));
    }

    private ButtonRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[1], (RelativeLayout) bindings[0]);
        this.button.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.raltevo.android.vhbuildertools.l5.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // com.raltevo.android.vhbuildertools.l5.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // com.raltevo.android.vhbuildertools.l5.ViewDataBinding
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        com.raltevo.android.vhbuildertools.g6.f0 data = (com.raltevo.android.vhbuildertools.g6.f0) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // com.raltevo.android.vhbuildertools.l5.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        PaymentCreditViewModel vm;
        com.raltevo.android.vhbuildertools.g6.f0 mLiveData;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentViewModel model = this.data;
        String mLiveData2 = null;
        // Mask 7 covers all three bits, so a data change, a phoneText change or a full
        // invalidation each re-reads the chain. A null link at any step leaves the text null and
        // passes null as field 0.
        if ((dirtyFlags & 7) != 0) {
            if (model != null) {
                vm = model.creditViewModel;
            } else {
                vm = null;
            }
            if (vm != null) {
                mLiveData = vm.phoneText;
            } else {
                mLiveData = null;
            }
            // Registering on every pass ties field 0 to whichever phoneText the current data and
            // creditViewModel reach.
            updateLiveDataRegistration(0, mLiveData);
            if (mLiveData != null) {
                mLiveData2 = (String) mLiveData.d();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.button, mLiveData2);
        }
    }

    @Override // com.raltevo.android.vhbuildertools.viewbinding.ButtonLayoutBinding
    public final void setData(PaymentViewModel data) {
        // The field is assigned before bit 2 is set and the rebind is requested, so the pending
        // pass reads the new model.
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
