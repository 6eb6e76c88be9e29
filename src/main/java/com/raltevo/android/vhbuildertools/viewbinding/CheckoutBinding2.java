/*
 * Binds the checkout layout to a CheckoutViewModel and copies three of its observable fields onto
 * two views: cardAvailable and creditAvailable both feed titleText, and isLoading feeds
 * loadingView. Each change is first recorded as a bit in pendingBits (1 card, 2 credit, 4 loading,
 * 8 new view model, 16 full refresh) and is applied later by f(). o() routes a field-change
 * callback by localFieldId 0, 1 or 2 to the matching onChange method, which sets that field's bit.
 * setViewModel and l() set their bits and then call q(). f() reads and clears the bits under the
 * object's lock, then updates only the views whose mask matches.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel;
import com.raltevo.android.vhbuildertools.g6.f0;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.ui.LoadingView;

public class CheckoutBinding2 extends ToolbarLoadingBinding {
    /**
     * Maps view ids to boundViews indexes read in the constructor: 3 toolbar, 4 close button, 5
     * fragment container, 6 step indicator. Indexes 0 to 2 have no entry here.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Dirty mask guarded by synchronized(this); the constructor starts it at -1, and l() replaces
     * that with 16 before any binding runs.
     */
    public long pendingBits;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(IdResources.toolbar, 3);
        sparseIntArray.put(IdResources.iv_close_button, 4);
        sparseIntArray.put(IdResources.checkout_fragment_container, 5);
        sparseIntArray.put(uk.co.ralvavio.nbrownapp.R.id.step_indicator, 6);
    }

    public CheckoutBinding2(g bindingComponent, @NonNull View root) {
        // 7 is the boundViews length, one more than the highest index 6.
        this(bindingComponent, root, l0.n(root, 7, null, VIEW_IDS));
    }

    private CheckoutBinding2(g bindingComponent, View root, Object[] boundViews) {
        // The 3 matches the localFieldId values 0 to 2 that o() handles; boundViews indexes 1 and
        // 2 are the title text and the loading view.
        super(bindingComponent, root, 3, (FragmentContainerView) boundViews[5], (TextView) boundViews[1], (ImageView) boundViews[4], (Toolbar) boundViews[3], (LoadingView) boundViews[2], (View) boundViews[6]);
        this.pendingBits = -1L;
        this.titleText.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.loadingView.setTag(null);
        // l() runs last, so pendingBits ends construction at 16 whatever was set before it.
        v(root);
        l();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // The mask is read and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.pendingBits;
            this.pendingBits = 0L;
        }
        CheckoutViewModel checkoutViewModel = this.viewModel;
        String cardAvailableText = null;
        boolean creditAvailable;
        boolean loading;
        // 31 is the union of the three masks below. Each mask is 24 (bits 8 and 16) plus one field
        // bit, so 25 is card, 26 credit and 28 loading. Example: after only setViewModel the mask
        // is 8, so all three branches run; after only a cardAvailable change it is 1, so only the
        // 25 branch runs and the other two values keep their defaults.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                f0 cardAvailableData;
                if (checkoutViewModel != null) {
                    cardAvailableData = checkoutViewModel.cardAvailable;
                } else {
                    cardAvailableData = null;
                }
                // Called with field id 0 even when the data is null; that is the id o() maps to
                // onChangeViewModelCardAvailable.
                w(0, cardAvailableData);
                if (cardAvailableData != null) {
                    cardAvailableText = (String) cardAvailableData.d();
                } else {
                    cardAvailableText = null;
                }
            } else {
                cardAvailableText = null;
            }
            if ((dirtyFlags & 26) != 0) {
                f0 creditAvailableData;
                if (checkoutViewModel != null) {
                    creditAvailableData = checkoutViewModel.creditAvailable;
                } else {
                    creditAvailableData = null;
                }
                w(1, creditAvailableData);
                // A null view model or null data hands l0.s a null Boolean.
                creditAvailable = l0.s(creditAvailableData != null ? (Boolean) creditAvailableData.d() : null);
            } else {
                creditAvailable = false;
            }
            if ((dirtyFlags & 28) != 0) {
                f0 loadingData;
                if (checkoutViewModel != null) {
                    loadingData = checkoutViewModel.isLoading;
                } else {
                    loadingData = null;
                }
                w(2, loadingData);
                loading = l0.s(loadingData != null ? (Boolean) loadingData.d() : null);
            } else {
                loading = false;
            }
        } else {
            loading = false;
            creditAvailable = false;
        }
        // The view writes use the same masks as the reads, so a view is touched only when its
        // value was recomputed; titleText gets the credit flag before the card text.
        if ((dirtyFlags & 26) != 0) {
            com.raltevo.android.vhbuildertools.j2.f.Q(this.titleText, creditAvailable);
        }
        if ((dirtyFlags & 25) != 0) {
            com.raltevo.android.vhbuildertools.m5.g.a(this.titleText, cardAvailableText);
        }
        if ((dirtyFlags & 28) != 0) {
            com.raltevo.android.vhbuildertools.j2.f.Q(this.loadingView, loading);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.pendingBits != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, so other bits are dropped, but 16 is in every mask f()
            // tests, so the next pass still refreshes everything.
            this.pendingBits = 16L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int switchCase, Object variable) {
        // localFieldId 0, 1 and 2 match the ids passed with each field in f(); any other id
        // returns false without marking anything dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelIsLoading((f0) variable, switchCase);
            }
            return onChangeViewModelCreditAvailable((f0) variable, switchCase);
        }
        return onChangeViewModelCardAvailable((f0) variable, switchCase);
    }

    @Override
    public final void setViewModel(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new view model refreshes both views on the next
            // f().
            this.pendingBits |= 8;
        }
        d(55);
        q();
    }

    private boolean onChangeViewModelCardAvailable(f0 cardAvailable, int switchCase) {
        // Only switchCase 0 marks the card field dirty and returns true; any other value returns
        // false and leaves pendingBits untouched. The credit and loading handlers below follow the
        // same rule with bits 2 and 4.
        if (switchCase != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingBits |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCreditAvailable(f0 creditAvailable, int switchCase) {
        if (switchCase != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingBits |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(f0 isLoading, int switchCase) {
        if (switchCase != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingBits |= 4;
        }
        return true;
    }
}
