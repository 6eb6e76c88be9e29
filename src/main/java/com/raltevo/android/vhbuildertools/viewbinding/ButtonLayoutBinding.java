/*
 * Abstract data-binding holder for a button inside a RelativeLayout container. It also carries a
 * payment view model, which concrete subclasses receive through setData, and offers a static
 * inflate helper that builds an instance from the include_phone_call layout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.injection.x0;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class ButtonLayoutBinding extends l0 {

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int LAYOUT_ID;
    public final AppCompatButton button;
    public final RelativeLayout container;
    public PaymentViewModel data;

    public ButtonLayoutBinding(final Object o, final View view, final int n, final AppCompatButton button, final RelativeLayout container) {
        super(o, view, n);
        this.button = button;
        this.container = container;
    }

    public abstract void setData(final PaymentViewModel p0);

    static {
        LAYOUT_ID = 0;
    }

    /** Inflates include_phone_call through the data binding mapper. */
    public static ButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes null as the last argument, so no binding component is supplied, and returns the
        // result directly.
        return com.raltevo.android.vhbuildertools.l5.l0.j(inflater, x0.include_phone_call, parent, attachToParent, null);
    }
}
