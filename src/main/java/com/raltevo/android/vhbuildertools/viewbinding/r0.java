package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import com.raltevo.android.vhbuildertools.address4.AddressFormViewModel;
import com.raltevo.android.vhbuildertools.visibility.AddressFormState;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_address_manual_dialog: the manual address sheet. Each input row of the form (infoView)
 * is bound to its field of the view model's states, as AddressManualDialogFragment fills and reads them: the text
 * typed is its inputField state both ways, the row is gone while its statusField state is "GONE" (shown for
 * "VISIBLE" and "OPTIONAL"; the country spinner follows countryState), and a titleField state set replaces the row's
 * title. (This binding first bound nothing, so what a customer typed never reached the form's state and every
 * address typed was refused, and the rows the sheet leaves out showed.) GUESSED: the layout's expressions are not in
 * the tree.
 */
public class r0 extends BottomSheetBindingBase {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /** The model whose inputs the rows' text listeners write. */
    private AddressFormViewModel listening;

    static {
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.info_view, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
    }

    public r0(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 6, null, sViewsWithIds));
    }

    private r0(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3 * ROWS + 1, (AppCompatButton) bindings[1], ZaldenexHeaderBinding.bind((View) bindings[2]), (ToggleRowBinding) DataBindingUtil.bind((View) bindings[3]), BottomSheetInfoBinding.bind((View) bindings[4]), (NestedScrollView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void setEnabled(@Nullable Boolean value) {
        this.enabled = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
    }

    @Override
    public void setViewModelState(@Nullable AddressFormViewModel value) {
        this.viewModelState = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        q();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Local fields: the rows' status states (0 to 8), title states (9 to 17), input states (18 to 26), the country's status (27). */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private static final int ROWS = 9;

    /** The form's rows, in the order of states(). */
    private CheckoutInputBoxBinding[] rows() {
        return new CheckoutInputBoxBinding[] {infoView.houseNumberRow, infoView.houseNameRow, infoView.flatNumberRow,
                infoView.addressLine1Row, infoView.addressLine2Row, infoView.addressLine3Row, infoView.townOrCityRow,
                infoView.countyRow, infoView.postCodeRow};
    }

    @SuppressWarnings("unchecked")
    private static MutableLiveData<String>[] states(AddressFormState s) {
        return new MutableLiveData[] {s.houseNumberState, s.houseNameState, s.flatNumberState, s.addressLine1State,
                s.addressLine2State, s.addressLine3State, s.townOrCityState, s.countyState, s.postCodeState};
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        AddressFormViewModel model = viewModelState;
        if (model == null) return;
        CheckoutInputBoxBinding[] rows = rows();
        MutableLiveData<String>[] status = states(model.getStatusField());
        MutableLiveData<String>[] titles = states(model.getTitleField());
        MutableLiveData<String>[] inputs = states(model.getInputField());
        for (int i = 0; i < ROWS; i++) {
            w(i, status[i]);
            w(ROWS + i, titles[i]);
            w(2 * ROWS + i, inputs[i]);
            rows[i].t0_2.setVisibility("GONE".equals(status[i].getValue()) ? View.GONE : View.VISIBLE);
            if (titles[i].getValue() != null) rows[i].setTitle(titles[i].getValue());
            String text = inputs[i].getValue() == null ? "" : inputs[i].getValue();
            if (!text.equals(String.valueOf(rows[i].inputField.getText()))) rows[i].inputField.setText(text);
            if (listening != model) {
                MutableLiveData<String> input = inputs[i];
                rows[i].setTextChangedListener((typed, start, before, count) -> input.setValue(typed.toString()));
            }
            rows[i].g();
        }
        listening = model;
        w(3 * ROWS, model.getStatusField().countryState);
        infoView.countrySpinner.setVisibility("GONE".equals(model.getStatusField().countryState.getValue()) ? View.GONE : View.VISIBLE);
    }
}
