/*
 * Binds a layout whose root is a ConstraintLayout holding three AppCompatTextViews. The public
 * constructor gets an Object array from l0.n using viewIdMap. The private one casts index 0 to the
 * root and indices 1 to 3 to the views it hands to the base class, then calls v(root) and l(). The
 * overridden l(), f() and i() set, clear and test dirtyFlags under the instance lock.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;

public class AccountBalanceBinding extends AccountBalanceBindingBase {

    // region Variables
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so i() already returns true before the constructor's l()
     * call stores 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The values 1 to 3 are the array indices the private constructor casts, so changing one
        // here means changing the matching cast.
        viewIdMap.put(IdResources.tv_account_balance, 1);
        viewIdMap.put(IdResources.tv_credit_amount, 2);
        viewIdMap.put(IdResources.tv_maximum_credit, 3);
    }

    public AccountBalanceBinding(com.raltevo.android.vhbuildertools.l5.g bindingComponent, @NonNull View root) {
        this(bindingComponent, root, com.raltevo.android.vhbuildertools.l5.l0.n(root, 4, null, viewIdMap));
    }

    private AccountBalanceBinding(
        com.raltevo.android.vhbuildertools.l5.g bindingComponent,
        View root,
        Object[] object
    ) {
        super(
            bindingComponent,
            root,
            0,
            (AppCompatTextView) object[1],
            (AppCompatTextView) object[2],
            (AppCompatTextView) object[3]
        );
        ((ConstraintLayout) object[0]).setTag(null);
        v(root);

        // Invalidate
        l();
    }
    // endregion

    // region ViewDataBinding
    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object obj) {
        return false;
    }
    // endregion

}
