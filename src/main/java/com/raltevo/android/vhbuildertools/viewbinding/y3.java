/*
 * Binds a checkout text box whose label, hint, placeholder, suffix, error, length limit and text
 * come from setters. Typed text comes back through editTextChanged, which is handed to m5.g.b with
 * the view model and calls setText. Each setter stores its value, ORs its bit (0x1 for errorText
 * up to 0x200 for viewModel) into mDirtyFlags under the lock and calls q(), and l() sets 0x400 for
 * a full rebind. f() takes and clears the flags in one locked step and updates each part only when
 * its bit or 0x400 is set.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_checkout_input_box_shorter, a short checkout input box. Its text is bound
 * both ways: what the user types is written to {@link #text} and reported as {@link #TEXT_PROPERTY}.
 */
public class y3 extends TextInputBindingBase {
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    /** The property id the box reports when its text changes. */
    public static final int TEXT_PROPERTY = 1;

    /** Copies what the user types into {@link #text}. */
    private final com.raltevo.android.vhbuildertools.l5.i editTextChanged = new com.raltevo.android.vhbuildertools.l5.i() {
        @Override
        public void a() {
            // A null Editable gives a null text instead of an exception; otherwise its string goes
            // through setText, which sets bit 0x100.
            setText(editText.getText() == null ? null : editText.getText().toString());
        }
    };

    public y3(@Nullable Object bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views at 1 to 6.
        this(bindingComponent, root, n(root, 7, null, null));
    }

    private y3(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (ImageView) bindings[2], (TextInputLayout) bindings[3], (AppCompatTextView) bindings[4], (TextView) bindings[5], (AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // 0x400 is one bit above the ten setter bits 0x1 to 0x200, so every mask in f()
            // contains it.
            mDirtyFlags = 0x400L;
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
    public void onInputTypeChanged() {
        q();
    }

    @Override
    public void setErrorText(String str) {
        this.errorText = str;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    @Override
    public void setHint(String str) {
        this.hint = str;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        q();
    }

    @Override
    public void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        q();
    }

    @Override
    public void setMaxLength(Integer num) {
        this.maxLength = num;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        q();
    }

    @Override
    public void setMinLength(Integer num) {
        this.minLength = num;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        q();
    }

    @Override
    public void setPlaceholder(String str) {
        this.placeholder = str;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        q();
    }

    @Override
    public void setRequired(Boolean bool) {
        this.required = bool;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        q();
    }

    @Override
    public void onValidChanged() {
        q();
    }

    @Override
    public void setSuffix(String str) {
        this.suffix = str;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        q();
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // d(TEXT_PROPERTY) runs after the field and the bit are set, so by then text already holds
        // the new value.
        d(TEXT_PROPERTY);
        q();
    }

    @Override
    public void setViewModel(com.raltevo.android.vhbuildertools.m5.f viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Writes the label, hint, placeholder, suffix, error and text to the box, its length limit and its text listener. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x401L) != 0) {
            inputLayout.setError(errorText);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            inputLayout.setHint(hint);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, label);
        }
        // Also skipped while maxLength is null, even on a full rebind; the Integer is unboxed for
        // the adapter call.
        if ((dirtyFlags & 0x408L) != 0 && maxLength != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(editText, maxLength);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            inputLayout.setPlaceholderText(placeholder);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            inputLayout.setSuffixText(suffix);
        }
        // 0x500 is the text bit plus 0x400: typing "AB" calls setText("AB") and leaves flags
        // 0x100, so 0x100 & 0x500 is nonzero and editText gets "AB" again, while 0x100 & 0x600 is
        // 0 so the listener is not handed over again.
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(editText, text);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // 0x600 is viewModel's bit 0x200 plus 0x400, so the view model and the listener are
            // passed on only after setViewModel or a full rebind.
            com.raltevo.android.vhbuildertools.m5.g.b(editText, viewModel, editTextChanged);
        }
    }
}
