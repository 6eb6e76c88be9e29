/*
 * Binds a layout whose root is a ConstraintLayout holding a title, body text and a payment button.
 * The public constructor gets an Object array from l0.n using viewIdMap. The private one casts
 * indices 0 to 3 and passes the three views to the base class, then calls v(root) and l(). l()
 * stores 1 in dirtyFlags, f() stores 0, and i() reports whether the value is non-zero, each under
 * the instance lock.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;

public class PaymentCardBinding extends PaymentCardBindingBase {

    // region Variables
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The title is index 1 and the button index 3, and the super call passes them in reverse,
        // button first, so a new entry needs its index and argument position matched by hand.
        viewIdMap.put(IdResources.tv_title, 1);
        viewIdMap.put(IdResources.tv_body_text, 2);
        viewIdMap.put(IdResources.btn_make_payment, 3);
    }

    public PaymentCardBinding(com.raltevo.android.vhbuildertools.l5.g bindingComponent, @NonNull View root) {
        this(bindingComponent, root, com.raltevo.android.vhbuildertools.l5.l0.n(root, 4, null, viewIdMap));
    }

    private PaymentCardBinding(
        com.raltevo.android.vhbuildertools.l5.g bindingComponent,
        View root,
        Object[] object
    ) {
        super(
            bindingComponent,
            root,
            0,
            (AppCompatButton) object[3],
            (AppCompatTextView) object[2],
            (AppCompatTextView) object[1]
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
            dirtyFlags = 1L;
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
