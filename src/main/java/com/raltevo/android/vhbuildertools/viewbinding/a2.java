package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import com.raltevo.android.vhbuildertools.loyaltysignin.LoyaltySignInViewModel;
import uk.co.ralvavio.nbrownapp.R;
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

/**
 * Binding of layout fragment_loyalty_sign_in: the loyalty sign-in message, info box and buttons.
 * The info box (the signed-in-on-another-brand message) shows while the model's loadingState is
 * true, the only state the first commit's view model holds and the fragment sets only for that case.
 * GUESSED: the layout's expression is not in the tree.
 */
public class a2 extends InfoBoxDataBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_info_box, 1);
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.second_button, 3);
        sViewsWithIds.put(R.id.info_img, 4);
        sViewsWithIds.put(R.id.text_view, 5);
        sViewsWithIds.put(R.id.message_text, 6);
        sViewsWithIds.put(R.id.info_box, 7);
    }

    public a2(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 8, null, sViewsWithIds));
    }

    private a2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (CloseableInfoBoxView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void setModel(@Nullable LoyaltySignInViewModel value) {
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Local field 0 is the model's loadingState. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        LoyaltySignInViewModel value = model;
        w(0, value != null ? value.getLoadingState() : null);
        boolean wrongBrand = value != null && Boolean.TRUE.equals(value.getLoadingState().getValue());
        infoBox.setVisibility(wrongBrand ? View.VISIBLE : View.GONE);
    }
}
