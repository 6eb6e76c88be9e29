/*
 * Binds a DeliveryCheckoutViewModel to a layout: contentLayout's visibility follows showSplitBag
 * and appVersionLabel receives the itemNotEligibleMsg string, both reached through
 * deliveryViewState. Setters and change handlers only set bits in dirtyFlags and call q(); f()
 * takes and clears those bits under the object's lock and refreshes just the views whose bits are
 * set. Bit 1 marks a showSplitBag change, bit 2 a message change, bit 4 a new view model and bit 8
 * the full refresh requested by l().
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions;
import com.raltevo.android.vhbuildertools.navigation.ActivityNavigationKt;
import com.raltevo.android.vhbuildertools.injection.IdResources;

public class DeliveryOptionsBinding extends PagesFragmentBinding {
    /**
     * Starts as -1 so every bit is set; apart from this initializer, every read and write happens
     * inside synchronized (this).
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    // Ids of the views without bindings, mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.btn_not_eligible_items, 3);
        sparseIntArray.put(IdResources.rv_delivery_options, 4);
    }

    public DeliveryOptionsBinding(@Nullable com.raltevo.android.vhbuildertools.l5.g data, @NonNull View view) {
        this(data, view, com.raltevo.android.vhbuildertools.l5.l0.n(view, 5, null, sViewsWithIds));
    }

    private DeliveryOptionsBinding(com.raltevo.android.vhbuildertools.l5.g data, View view, Object[] objArr) {
        // Entries 3 and 4 are the button and recycler listed in sViewsWithIds; an entry holding a
        // view of another type fails here with ClassCastException.
        super(data, view, 2, (AppCompatButton) objArr[3], (LinearLayoutCompat) objArr[0], (LinearLayout) objArr[1], (RecyclerView) objArr[4], (AppCompatTextView) objArr[2]);
        this.buttonBar.setTag(null);
        this.contentLayout.setTag(null);
        this.appVersionLabel.setTag(null);
        v(view);
        l();
    }

    @Override
    public final void f() {
        DeliveryOptions deliveryOptions;
        boolean z;
        long j;
        String str;
        com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData;
        com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData2;
        Boolean bool;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change flagged while f() runs
            // sets a fresh bit instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryCheckoutViewModel deliveryCheckoutViewModel = this.viewModel;
        boolean z2 = false;
        if ((15 & j) != 0) {
            if (deliveryCheckoutViewModel != null) {
                deliveryOptions = deliveryCheckoutViewModel.deliveryViewState;
            } else {
                deliveryOptions = null;
            }
            // 13 = 1 | 4 | 8: visibility is recomputed after a showSplitBag change, a new view
            // model or a full refresh, but not after a message-only change.
            if ((j & 13) != 0) {
                if (deliveryOptions != null) {
                    mutableLiveData2 = deliveryOptions.showSplitBag;
                } else {
                    mutableLiveData2 = null;
                }
                w(0, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    bool = (Boolean) mutableLiveData2.d();
                } else {
                    bool = null;
                }
                z = com.raltevo.android.vhbuildertools.l5.l0.s(bool);
            } else {
                z = false;
            }
            // 14 = 2 | 4 | 8. Example: after setViewModel, dirtyFlags is 4, and 4 & 13 and 4 & 14
            // are both non-zero, so both values are re-read; after only a showSplitBag change it
            // is 1, and 1 & 14 is 0, so the label is left alone.
            if ((j & 14) != 0) {
                if (deliveryOptions != null) {
                    mutableLiveData = deliveryOptions.itemNotEligibleMsg;
                } else {
                    mutableLiveData = null;
                }
                w(1, mutableLiveData);
                if (mutableLiveData != null) {
                    str = (String) mutableLiveData.d();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            deliveryOptions = null;
            z = false;
        }
        if ((j & 13) != 0) {
            z2 = z;
        }
        if ((j & 13) != 0) {
            ActivityNavigationKt.setVisible(this.contentLayout, z2);
        }
        if ((j & 14) != 0) {
            com.raltevo.android.vhbuildertools.m5.g.a(this.appVersionLabel, str);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Overwrites rather than ORs the flags with 8, a bit inside both the 13 and 14 masks,
            // so the next f() refreshes everything.
            this.dirtyFlags = 8;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewerMessage((com.raltevo.android.vhbuildertools.g6.f0) obj, i2);
        }
        return onChangeDeliveryViewStateShowSplitBag((com.raltevo.android.vhbuildertools.g6.f0) obj, i2);
    }

    private boolean onChangeDeliveryViewStateShowSplitBag(com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewerMessage(com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData, int i) {
        // Same rule as the handler above, but bit 2 passes only the 14 mask, so f() updates the
        // label and leaves contentLayout alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable DeliveryCheckoutViewModel deliveryCheckoutViewModel) {
        // The model is stored before bit 4 is set, so an f() that sees the bit reads the new
        // model.
        this.viewModel = deliveryCheckoutViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        d(55);
        q();
    }
}
