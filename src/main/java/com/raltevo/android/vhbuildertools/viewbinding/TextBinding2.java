/*
 * Data-binding class for a layout with a single text view whose content comes from the inherited
 * textValue. setText stores the value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and writes the text only when one of the two
 * bits is set. invalidateAll forces the next pass to rewrite the text.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.raltevo.android.vhbuildertools.databinding.DataBindingComponent;
import com.raltevo.android.vhbuildertools.databinding.ViewDataBinding;

public class TextBinding2 extends SingleTextBinding {
    public long mDirtyFlags;

    public TextBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(root, 2, null, null));
    }

    private TextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.textValue;
        // setText sets bit 1 and invalidateAll sets bit 2, so masking with 3 covers both. For
        // example, the flags are 2 after construction, 2 & 3 = 2, and the text is written even if
        // setText was never called.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setText(String Text) {
        this.textValue = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
