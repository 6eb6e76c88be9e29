/*
 * Abstract data-binding base for a text input layout built on TextInputLayout and
 * TextInputEditText. It stores the views passed in by a subclass constructor and declares the
 * bindable variables that a subclass rebinds from. Most variables have an abstract setter taking
 * the new value, while inputType and valid have parameterless hooks, onInputTypeChanged and
 * onValidChanged, instead; the viewModel variable is set through setViewModel.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public abstract class TextInputBindingBase extends ViewDataBinding {
    public final TextInputEditText editText;
    public final TextView errorView;
    public final ImageView iconView;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView counterView;
    public com.raltevo.android.vhbuildertools.m5.f viewModel;
    /**
     * maxLength, minLength, inputType and valid are boxed types, so they can be null while unset.
     */
    public Integer maxLength;
    public Integer minLength;
    public Boolean required;
    public String label;
    public String errorText;
    public String suffix;
    public Integer inputType;
    public String placeholder;
    public String hint;
    public String text;
    public Boolean valid;

    /**
     * The copyIcon argument is stored as iconView and labelView as titleView, so subclasses must
     * pass them in this parameter order.
     */
    public TextInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText, ImageView copyIcon, TextInputLayout inputLayout, AppCompatTextView labelView, TextView errorView, AppCompatTextView counterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.iconView = copyIcon;
        this.inputLayout = inputLayout;
        this.titleView = labelView;
        this.errorView = errorView;
        this.counterView = counterView;
    }

    public abstract void onInputTypeChanged();

    public abstract void setErrorText(String str);

    public abstract void setHint(String str);

    public abstract void setLabel(String str);

    public abstract void setMaxLength(Integer num);

    public abstract void setMinLength(Integer num);

    public abstract void setPlaceholder(String str);

    public abstract void setRequired(Boolean bool);

    public abstract void onValidChanged();

    public abstract void setSuffix(String str);

    public abstract void setText(String str);

    public abstract void setViewModel(com.raltevo.android.vhbuildertools.m5.f viewModel);
}
