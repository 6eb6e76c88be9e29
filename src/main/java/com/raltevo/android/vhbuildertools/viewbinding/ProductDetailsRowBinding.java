/*
 * Inflates one row of the product details table and holds its name and value text views beside the
 * LinearLayoutCompat root. inflate requires both children, checking the name before the value, and
 * builds the holder only when both are found. getRoot hands the row back for the caller to add.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.res.R;

public final class ProductDetailsRowBinding implements ViewBinding {
    public final AppCompatTextView detailRowName;
    /**
     * Typed as a plain TextView, matching the cast in inflate, so the layout element only has to
     * be some TextView.
     */
    public final TextView detailRowValue;
    public final LinearLayoutCompat rootView;

    private ProductDetailsRowBinding(@NonNull LinearLayoutCompat rootView2, @NonNull AppCompatTextView detailRowName2, @NonNull TextView detailRowValue2) {
        this.rootView = rootView2;
        this.detailRowName = detailRowName2;
        this.detailRowValue = detailRowValue2;
    }

    /**
     * attachToRoot is false, so parent only shapes the root's layout parameters. If
     * tv_detail_row_name is missing, i still holds that id and the exception names it without ever
     * checking the value view.
     */
    public static ProductDetailsRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView2 = inflater.inflate(R.layout.item_product_details_table_row, parent, false);
        int i = R.id.tv_detail_row_name;
        AppCompatTextView detailRowName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
        if (detailRowName2 != null) {
            i = R.id.tv_detail_row_value;
            TextView detailRowValue2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
            if (detailRowValue2 != null) {
                return new ProductDetailsRowBinding((LinearLayoutCompat) rootView2, detailRowName2, detailRowValue2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
