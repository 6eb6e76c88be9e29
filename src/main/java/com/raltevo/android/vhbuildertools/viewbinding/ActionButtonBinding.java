/*
 * Holds the close-account guidance row's title, body text and action button for a data-binding
 * subclass, which supplies the views through the constructor; callers reach them through the
 * public final fields.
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
 * Data binding of item_close_account_guidance: a close-account row with a title, a body and one
 * action button.
 */
public abstract class ActionButtonBinding extends l0 {
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvBodyText;
    @NonNull
    public final AppCompatButton btnAction;

    /**
     * The arguments run title before body, the reverse of AbstractTitleBodyBinding's constructor;
     * the first three go to l0.
     */
    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvBodyText, AppCompatButton btnAction) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvBodyText = tvBodyText;
        this.btnAction = btnAction;
    }
}
