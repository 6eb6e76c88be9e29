/*
 * Declares the holder for a text-input form field layout. It keeps the edit text, its
 * TextInputLayout wrapper, and a title and subtitle text view, plus public fields for the values
 * the layout is bound to. Concrete subclasses implement the setters; this base only stores the
 * four views it is given and forwards the other constructor arguments to l0.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldBinding extends com.raltevo.android.vhbuildertools.l5.l0 {

    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public String hintText;
    public String errorText;
    public com.raltevo.android.vhbuildertools.m5.f selectedFilter;
    public String labelText;
    /** The text in the field, kept in step with it by the two-way binding. */
    public String fieldText;
    public Integer itemCount;
    public Integer selectedPosition;

    /**
     * The binding component, root and fieldCount go straight to the superclass constructor; only
     * the four views are kept here.
     */
    public FormFieldBinding(Object dataBindingComponent,
                            View root,
                            int fieldCount,
                            TextInputEditText inputField,
                            TextInputLayout inputLayout,
                            AppCompatTextView titleView,
                            AppCompatTextView subtitleView) {
        super(dataBindingComponent, root, fieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setPlaceholder(String placeholder);

    public abstract void setErrorMessage(String errorMessage);

    public abstract void setFilter(com.raltevo.android.vhbuildertools.m5.f filter);

    public abstract void setTitle(String title);

    public abstract void clearInput();

    public abstract void setCount(Integer count);
}
