/*
 * Binds a ShopTheLookState so that tabLayout's visibility follows the model's visibleState value.
 * Setters and the change handler set bits in dirtyFlags and call q(); f() takes and clears the
 * bits under the lock and updates tabLayout when any of them is set. Bit 1 marks a visibleState
 * change, bit 2 a new model and bit 4 the full refresh from l().
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import com.raltevo.android.vhbuildertools.navigation.ActivityNavigationKt;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.home.ShopTheLookState;

import uk.co.ralvavio.nbrownapp.screens.productReviews.ReviewPrompt;
import uk.co.ralvavio.nbrownapp.ui.CustomViewPager;

public class HomeFragmentReviewBinding extends ReviewPromptTabsBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    // Ids of the views without bindings, mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.viewPager, 2);
        sparseIntArray.put(IdResources.home_fragment_review_prompt, 3);
    }

    /**
     * Passes the result of n(view, 4, null, sViewsWithIds) on; the private constructor reads
     * entries 0 to 3 of it.
     */
    public HomeFragmentReviewBinding(@Nullable com.raltevo.android.vhbuildertools.l5.g data, @NonNull View view) {
        this(data, view, com.raltevo.android.vhbuildertools.l5.l0.n(view, 4, null, sViewsWithIds));
    }

    private HomeFragmentReviewBinding(com.raltevo.android.vhbuildertools.l5.g data, View view, Object[] objArr) {
        // Entry 0 is the root ConstraintLayout, which has its tag cleared but is not kept; entries
        // 1 to 3 are the tab layout, the pager and the review prompt.
        super(data, view, 1, (ReviewPrompt) objArr[3], (TabLayout) objArr[1], (CustomViewPager) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.tabLayout.setTag(null);
        v(view);
        l();
    }

    @Override
    public final void f() {
        Boolean bool;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopTheLookState shopTheLookState = this.viewModel;
        // 7 = 1 | 2 | 4, every bit this class sets, so any pending change recomputes visibility;
        // for example setViewModel leaves 2, and 2 & 7 = 2.
        long j2 = j & 7;
        boolean z = false;
        if (j2 != 0) {
            // A null model gives a null live data and a null bool, and z is then whatever s
            // returns for null.
            com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData = shopTheLookState != null ? shopTheLookState.visibleState : null;
            w(0, mutableLiveData);
            if (mutableLiveData != null) {
                bool = (Boolean) mutableLiveData.d();
            } else {
                bool = null;
            }
            z = com.raltevo.android.vhbuildertools.l5.l0.s(bool);
        }
        if (j2 != 0) {
            ActivityNavigationKt.setVisible(this.tabLayout, z);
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
            // Sets the flags to exactly 4, which the 7 mask includes, so the next f() recomputes
            // visibility.
            this.dirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelVisibleState((com.raltevo.android.vhbuildertools.g6.f0) obj, i2);
    }

    @Override
    public final void setViewModel(@Nullable ShopTheLookState shopTheLookState) {
        this.viewModel = shopTheLookState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        d(55);
        q();
    }

    private boolean onChangeViewModelVisibleState(com.raltevo.android.vhbuildertools.g6.f0 mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
