/*
 * Data binding for a balance layout that shows or hides its button based on two boolean live-data
 * fields. Dirty bits record what changed: bit 1 for local field 0, bit 2 for local field 1, and
 * bit 8 for a full invalidation, while bits 16 and 32 are set only inside executeBindings to pick
 * a branch. The change handlers reached through o set bits under the object lock, and
 * executeBindings takes and clears them under the same lock before it computes the button's
 * visibility. The constructor calls invalidateAll last, so the first pass runs with bit 8 set.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.g6.MutableLiveData;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.raltevo.android.vhbuildertools.navigation.ActivityNavigationKt;

public class BalanceBinding extends AbstractBalanceBinding {
    /**
     * Maps view ids to slots 2, 3 and 4 of the bindings array; the private constructor also reads
     * slot 0 as the root container and slot 1 as the button, although neither is listed here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 8.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(IdResources.ll_balance, 2);
        viewsWithIds.put(IdResources.tv_balance, 3);
        viewsWithIds.put(IdResources.tv_balance_after_payment, 4);
    }

    public BalanceBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The slot count of 5 matches indexes 0 to 4, which the private constructor reads.
        this(_bindingComponent, _root, ViewDataBinding.n(_root, 5, null, viewsWithIds));
    }

    private BalanceBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The local field count of 2 matches ids 0 and 1, the only ones o accepts.
        super(_bindingComponent, _root, 2, (AppCompatButton) bindings[1], (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets under the lock, so a change that arrives during the pass sets fresh
        // bits instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 15 covers bits 1, 2, 4 and 8; after invalidateAll the flags are 8, so changedFlags
        // is 8 and this block runs.
        long changedFlags = dirtyFlags & 15;
        boolean isTrue = true;
        boolean flag = false;
        boolean isUserLoggedIn;
        if (changedFlags != 0) {
            updateLiveDataRegistration(1, null);
            isUserLoggedIn = ViewDataBinding.safeUnbox((Boolean) null);
            if (changedFlags != 0) {
                // Bits 32 and 16 go only into the local copy, because this.dirtyFlags was already
                // cleared; bit 16 means the second value still has to be read.
                if (isUserLoggedIn) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            isUserLoggedIn = false;
        }
        // The second value is only read when the first one is false.
        boolean isUserGuest;
        // Runs only when bit 16 was set above, which happens only when the first value was false.
        if ((dirtyFlags & 16) != 0) {
            updateLiveDataRegistration(0, null);
            isUserGuest = ViewDataBinding.safeUnbox((Boolean) null);
        } else {
            isUserGuest = false;
        }
        long bindingFlags = dirtyFlags & 15;
        if (bindingFlags != 0) {
            // Works as first OR second; for example, first false and second true gives true, and
            // first true skips the second.
            flag = !isUserLoggedIn ? isUserGuest : isTrue;
        }
        if (bindingFlags != 0) {
            ActivityNavigationKt.setVisible(this.button, flag);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 8 left by the constructor's
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; 8 falls inside mask 15, so the next executeBindings
            // recomputes the visibility.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeIsUserLoggedIn((MutableLiveData) obj, fieldId);
        }
        return onChangeIsUserGuest((MutableLiveData) obj, fieldId);
    }

    private boolean onChangeIsUserGuest(MutableLiveData<Boolean> isUserGuest, int fieldId) {
        // Only property id 0 marks the binding dirty; other ids return false, which reports no
        // change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeIsUserLoggedIn(MutableLiveData<Boolean> isUserLoggedIn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls inside mask 15, so the next pass recomputes the button's visibility.
            this.dirtyFlags |= 2L;
        }
        return true;
    }
}
