/*
 * Binds a 20-slot view array and mirrors five LiveData<String> values from a DeliveryPdpViewModel
 * into five text views. setViewModel ORs in bit 1 and calls q(), and o() ORs in bit 4 when an
 * observed field reports a change. f() clears all bits, passes each LiveData to w with its index 0
 * to 4, and copies its current value into the matching view. The order of the two lists in f() is
 * the only thing linking each LiveData to its view.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.raltevo.android.vhbuildertools.deliverysubscription.DeliveryPdpViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_delivery_pdp: its views are found once by id; the offer's texts show the view
 * model's (title, subtitle, benefits title, benefits and instruction, local fields 0 to 4).
 */
public class k1 extends UnlimitedDeliveryPdpBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's invalidateAll sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 19 in the same order the constructor casts them; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.loading_container, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.terms_checkbox, 5);
        sViewsWithIds.put(R.id.terms_link, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.message_container, 8);
        sViewsWithIds.put(R.id.message_title, 9);
        sViewsWithIds.put(R.id.message_text, 10);
        sViewsWithIds.put(R.id.subscription_container, 11);
        sViewsWithIds.put(R.id.subscription_details, 12);
        sViewsWithIds.put(R.id.price_label, 13);
        sViewsWithIds.put(R.id.subscription_price, 14);
        sViewsWithIds.put(R.id.delivery_title, 15);
        sViewsWithIds.put(R.id.delivery_subtitle, 16);
        sViewsWithIds.put(R.id.benefits_title, 17);
        sViewsWithIds.put(R.id.benefits, 18);
        sViewsWithIds.put(R.id.instruction, 19);
    }

    public k1(@Nullable Object bindingComponent, @NonNull View root) {
        // 20 is the root plus slots 1 to 19.
        this(bindingComponent, root, l0.n(root, 20, null, sViewsWithIds));
    }

    private k1(Object bindingComponent, View root, Object[] bindings) {
        // The 5 lines up with the five local field ids, 0 to 4, that f() passes to w.
        super(bindingComponent, root, 5, (AppCompatImageView) bindings[1], (FrameLayout) bindings[2], (NestedScrollView) bindings[3], (LinearLayout) bindings[4], (AppCompatCheckBox) bindings[5], (AppCompatTextView) bindings[6], (AppCompatButton) bindings[7], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // 2 is the full-rebind bit. The other bits used are 1 from setViewModel and 4 from
            // o().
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

    @Override
    public void setViewModel(@Nullable DeliveryPdpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
    }

    /** Local fields 0 to 4 are the view model's texts. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        // Any local field id is accepted, so a change in any of the five texts sets the same bit 4
        // and f() refreshes all five. Only a nonzero fieldId is refused.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Returning true reports the change as handled, after the bit is set.
        return true;
    }

    @Override
    public void f() {
        // Flags are cleared before the values are read, so a change reported during the pass sets
        // a bit again and keeps i() true.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        DeliveryPdpViewModel value = viewModel;
        // With no view model, the views keep their previous text and nothing is passed to w.
        if (value == null) return;
        // Each index pairs with the views list below, for example 0 title with deliveryTitle, 3
        // benefits with benefits, and 4 instruction with instruction. Reordering one list alone
        // mislabels the screen.
        List<LiveData<String>> texts = Arrays.asList(value.getTitle(), value.getSubtitle(), value.getBenefitsTitle(),
                value.getBenefits(), value.getInstruction());
        List<AppCompatTextView> views = Arrays.asList(deliveryTitle, deliverySubtitle, benefitsTitle, benefits, instruction);
        for (int i = 0; i < texts.size(); i++) {
            w(i, texts.get(i));
            // getValue() is null before any value is set, and setText(null) then shows empty text.
            views.get(i).setText(texts.get(i).getValue());
        }
    }
}
