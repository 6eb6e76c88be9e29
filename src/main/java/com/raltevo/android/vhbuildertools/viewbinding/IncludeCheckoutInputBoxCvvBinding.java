package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_checkout_input_box_cvv, the card security code input box. Its text is
 * bound both ways: what the user types is written to {@link #fieldText} and reported as
 * {@link #INPUT_TEXT_PROPERTY}.
 */
public class IncludeCheckoutInputBoxCvvBinding extends FormFieldBinding {
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    /** The property id the box reports when its text changes. */
    public static final int INPUT_TEXT_PROPERTY = 1;

    /** Copies the typed text into {@link #fieldText}. */
    private final TextChangeListener inputFieldTextChanged = new TextChangeListener(this);

    public IncludeCheckoutInputBoxCvvBinding(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 5, null, null));
    }

    private IncludeCheckoutInputBoxCvvBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (TextInputLayout) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPlaceholder(String placeholder) {
        this.hintText = placeholder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorText = errorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        q();
    }

    @Override
    public void setFilter(com.raltevo.android.vhbuildertools.m5.f filter) {
        this.selectedFilter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        q();
    }

    @Override
    public void setTitle(String title) {
        this.labelText = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        q();
    }

    @Override
    public void clearInput() {
        this.inputField.setText(null);
    }

    @Override
    public void setCount(Integer count) {
        this.itemCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        q();
    }

    /** Sets the text of the field; the user's typing comes back through here too. */
    public void setInputText(String inputText) {
        this.fieldText = inputText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        d(INPUT_TEXT_PROPERTY);
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Writes the title, hint, error and text to the box and attaches its text listeners. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            inputLayout.setHint(hintText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            inputLayout.setError(errorText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.raltevo.android.vhbuildertools.m5.g.b(inputField, selectedFilter, inputFieldTextChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputField, fieldText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, labelText);
        }
    }
}
