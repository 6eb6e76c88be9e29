package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectViewModel;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_delivery_cc_map_details, the details of a collection point on the map: the view
 * model's click-and-collect mapDetails* values (the chosen shop, which mapDetailsPopulate writes). GUESSED: the
 * layout's expressions are not in the tree; each stored view shows one value by its field's place (name, distance,
 * address, opening times read out as its description, marker number); the second and sixth, which the base class
 * doesn't keep, are not in the layout (null).
 */
public class e4 extends FiveTextViewsBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cc_map_details_1, 1);
        sViewsWithIds.put(R.id.cc_map_details_3, 3);
        sViewsWithIds.put(R.id.tv_cc_map_address_info, 4);
        sViewsWithIds.put(R.id.cc_map_details_5, 5);
        sViewsWithIds.put(R.id.cc_map_details_7, 7);
    }

    public e4(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 8, null, sViewsWithIds));
    }

    private e4(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setViewModel(DeliveryCheckoutViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    /** Local fields 0 to 5 are the click-and-collect state's mapDetails* values, in the order f() reads them. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId > 5 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L << localFieldId;
        }
        return true;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ClickAndCollectViewModel state = viewModel != null ? viewModel.getClickAndCollectState() : null;
        titleText.setText(observed(0, state != null ? state.getMapDetailsShopName() : null));
        subtitleText.setText(observed(1, state != null ? state.getMapDetailsDistanceMiles() : null));
        contentText.setText(observed(2, state != null ? state.getMapDetailsFullAddress() : null));
        descriptionText.setText(observed(3, state != null ? state.getMapDetailsOpeningDateTimeDisplay() : null));
        descriptionText.setContentDescription(observed(4, state != null ? state.getMapDetailsOpeningTimeRead() : null));
        actionText.setText(observed(5, state != null ? state.getMapDetailsIconText() : null));
    }

    /** Observes [data] as local field [id] and gives its value. */
    private String observed(int id, LiveData<String> data) {
        w(id, data);
        return data != null ? data.getValue() : null;
    }
}
