/*
 * Abstract data-binding base for a product action layout. It holds the two buttons, the left and
 * right containers, the title and subtitle views, the root layout and a nested binding for an
 * included layout, all fixed at construction. It also declares the variables the layout can bind
 * to, five Boolean flags and two strings, whose setters a concrete subclass supplies.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public abstract class ProductActionsBinding extends ViewDataBinding {
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final LinearLayout leftContainer;
    public final ConstraintLayout rootLayout;
    public final LinearLayout rightContainer;
    /**
     * The constructor does not set these variable fields, so they stay null until something
     * assigns them; a null Boolean is distinct from false.
     */
    public Boolean showAction;
    public Boolean showBadge;
    public Boolean showBanner;
    public Boolean showPrice;
    public Boolean showStock;
    public final AppCompatTextView subtitleView;
    public String subheaderText;
    public final AppCompatTextView titleView;
    public String headerText;
    public final RelativeLayoutBindingBase includedLayout;

    public ProductActionsBinding(final Object bindingComponent, final View rootView, final int localFieldCount, final AppCompatButton buttonPrimary, final AppCompatButton buttonSecondary, final LinearLayout leftContainer, final LinearLayout rightContainer, final ConstraintLayout rootLayout, final RelativeLayoutBindingBase includedLayout, final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        // bindingComponent, rootView and localFieldCount go straight to ViewDataBinding; the rest
        // are stored as given.
        super(bindingComponent, rootView, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHeaderText(final String p0);

    public abstract void setShowAction(final Boolean p0);

    public abstract void setShowBadge(final Boolean p0);

    public abstract void setShowBanner(final Boolean p0);

    public abstract void setShowPrice(final Boolean p0);

    public abstract void setShowStock(final Boolean p0);

    public abstract void setSubheaderText(final String p0);
}
