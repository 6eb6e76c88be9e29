package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of a checkout input box: a title over a text field with its hint, and a
 * footer text under it.
 */
public abstract class CheckoutInputBoxBinding extends l0 {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final AppCompatTextView footerView;
    @Nullable
    protected String title;
    @Nullable
    protected String hintText;
    @Nullable
    protected String autoHint;
    @Nullable
    protected String footerText;
    @Nullable
    protected Integer maxLength;
    @Nullable
    protected com.raltevo.android.vhbuildertools.m5.f textChangedListener;

    protected CheckoutInputBoxBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleView, TextInputLayout inputLayout, TextInputEditText inputField,
            AppCompatTextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.footerView = footerView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setHintText(@Nullable String hintText);

    /** The autofill hint of the text field. */
    public abstract void setAutoHint(@Nullable String autoHint);

    public abstract void setFooterText(@Nullable String footerText);

    public abstract void setMaxLength(@Nullable Integer maxLength);

    /** What hears each change of the field's text. */
    public abstract void setTextChangedListener(@Nullable com.raltevo.android.vhbuildertools.m5.f listener);

    /** Writes every variable set so far to the views again. */
    public abstract void applyDefaults();
}
