/*
 * Abstract data-binding holder for a RelativeLayout container with a Boolean value, which
 * subclasses set through setValue.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class ToggleLayoutBinding extends l0 {

    public final RelativeLayout container;
    public Boolean value;

    public ToggleLayoutBinding(final Object o, final View view, final int n, final RelativeLayout container) {
        super(o, view, n);
        this.container = container;
    }

    public abstract void setValue(final Boolean p0);
}
