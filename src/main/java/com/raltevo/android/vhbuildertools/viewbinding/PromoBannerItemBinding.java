/*
 * Holds the promotion banner's title, code, copy button and terms button as final fields set once
 * by a protected constructor. PlpFooterBinding extends it and forwards the same arguments, so both
 * types expose the same four fields.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of item_promo_banner, the product list promotion banner: title, code, copy button and
 * terms button.
 */
public abstract class PromoBannerItemBinding extends l0 {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final AppCompatButton copyButton;
    @NonNull
    public final AppCompatButton termsButton;

    /**
     * Calls the superclass constructor with the first three arguments, then stores the four views
     * exactly as given.
     */
    protected PromoBannerItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView codeText, AppCompatButton copyButton, AppCompatButton termsButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.codeText = codeText;
        this.copyButton = copyButton;
        this.termsButton = termsButton;
    }
}
