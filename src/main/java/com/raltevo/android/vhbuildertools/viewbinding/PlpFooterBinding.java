package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The promotion banner as the product list page includes it (its sticky banner): the same
 * item_promo_banner binding as PromoBannerItemBinding, under the name the page's binding uses.
 */
public abstract class PlpFooterBinding extends PromoBannerItemBinding {
    protected PlpFooterBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView codeText, AppCompatButton copyButton, AppCompatButton termsButton) {
        super(bindingComponent, root, localFieldCount, titleText, codeText, copyButton, termsButton);
    }
}
