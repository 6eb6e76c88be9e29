/*
 * Inflates the out-of-stock bottom sheet layout and collects its buttons, header, product list and
 * two text views into one holder whose root is returned by b(). inflate looks up eight child ids
 * in a fixed order. Each lookup sits inside the previous null check, so the first id that yields
 * no view is the one reported. The title child is wrapped in its own ZaldenexHeaderBinding before
 * the remaining lookups run. All fields are final and set once in the private constructor.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class BottomSheetOutOfStockBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton btnEditBag;
    @NonNull
    public final AppCompatButton btnContinueCheckout;
    @NonNull
    public final ZaldenexHeaderBinding layoutBottomSheetTitle;
    @NonNull
    public final RecyclerView productsRecycler;
    @NonNull
    public final AppCompatTextView tvOosInfo;
    @NonNull
    public final AppCompatTextView tvOutOfStockCount;

    /**
     * Receives every looked-up view, but only seven end up as fields. btnContinueCheckout is
     * filled from the btnCheckout argument, which is the floating continue-checkout button.
     */
    private BottomSheetOutOfStockBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatButton btnEditBag,
                                         @NonNull AppCompatButton btnCheckout,
                                         @NonNull ConstraintLayout btnContinueCheckout,
                                         @NonNull ZaldenexHeaderBinding layoutTitle,
                                         @NonNull RecyclerView productsRecycler,
                                         @NonNull AppCompatTextView tvOosInfo,
                                         @NonNull AppCompatTextView tvOutOfStockCount,
                                         @NonNull View separator) {
        this.root = rootView;
        this.btnEditBag = btnEditBag;
        this.btnContinueCheckout = btnCheckout;
        this.layoutBottomSheetTitle = layoutTitle;
        this.productsRecycler = productsRecycler;
        this.tvOosInfo = tvOosInfo;
        this.tvOutOfStockCount = tvOutOfStockCount;
    }

    @NonNull
    public static BottomSheetOutOfStockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes get no parent LayoutParams and the
        // returned view is not attached anywhere; the caller has to place it.
        View view = layoutInflater.inflate(LayoutIds.bottom_sheet_out_of_stock, null, false);

        // id is reassigned before each lookup, so when a lookup comes back null it still holds the
        // id that failed, for the message after the nested checks.
        int id = IdResources.btn_edit_bag;
        AppCompatButton btnEditBag = (AppCompatButton) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
        if (btnEditBag != null) {

            id = IdResources.btn_floating_continue_checkout;
            AppCompatButton btnContinueCheckout = (AppCompatButton) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
            if (btnContinueCheckout != null) {

                id = IdResources.continue_payment;
                ConstraintLayout continuePayment = (ConstraintLayout) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                if (continuePayment != null) {

                    id = IdResources.layout_bottom_sheet_title;
                    View layoutTitle = com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                    if (layoutTitle != null) {
                        // The header is bound as soon as its view is found. If a later lookup
                        // fails, this sub-binding is dropped along with the thrown exception.
                        ZaldenexHeaderBinding zaldenexHeaderBinding = ZaldenexHeaderBinding.bind(layoutTitle);

                        id = IdResources.recycler_products;
                        RecyclerView productsRecycler = (RecyclerView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                        if (productsRecycler != null) {

                            id = IdResources.tv_oos_info;
                            AppCompatTextView oosInfo = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                            if (oosInfo != null) {

                                id = IdResources.tv_out_of_stock_count;
                                AppCompatTextView oosCount = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                                if (oosCount != null) {

                                    id = IdResources.v_separator;
                                    View separator = com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                                    if (separator != null) {
                                        // The inflated root is cast to ConstraintLayout, so a
                                        // layout with any other root type fails here with
                                        // ClassCastException even when all eight children exist.
                                        return new BottomSheetOutOfStockBinding((ConstraintLayout) view, btnEditBag, btnContinueCheckout, continuePayment, zaldenexHeaderBinding, productsRecycler, oosInfo, oosCount, separator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. Example: if btn_edit_bag and
        // btn_floating_continue_checkout are found but continue_payment is not, id still equals
        // IdResources.continue_payment and that resource's full name is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the same inflated root object that is stored in root.
        return root;
    }
}
