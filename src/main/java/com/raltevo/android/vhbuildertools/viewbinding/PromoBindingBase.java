/*
 * Keeps the four views of a promotion row in final fields that the protected constructor sets
 * once: spacer, description, title and read-more text. A concrete subclass completes it.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of a promotion row: title, description, read-more button and spacer.
 */
public abstract class PromoBindingBase extends l0 {
    @NonNull
    public final View spacer;
    @NonNull
    public final TextView tvPromoDesc;
    @NonNull
    public final TextView tvPromoTitle;
    @NonNull
    public final TextView tvReadMoreButton;

    /**
     * The argument order is spacer, description, title, read-more. Swapping the three TextView
     * arguments would compile but bind the wrong views.
     */
    protected PromoBindingBase(Object bindingComponent, View root, int localFieldCount, View spacer, TextView tvPromoDesc, TextView tvPromoTitle, TextView tvReadMoreButton) {
        super(bindingComponent, root, localFieldCount);
        this.spacer = spacer;
        this.tvPromoDesc = tvPromoDesc;
        this.tvPromoTitle = tvPromoTitle;
        this.tvReadMoreButton = tvReadMoreButton;
    }
}
