package com.raltevo.android.vhbuildertools.cart;

import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2;
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant;

public final class OrderingComparator implements Comparator<ProductVariant> {

    public final ProductDetails2 ordering;

    /**
     * A null ordering is accepted here but fails on the first compare.
     */
    public OrderingComparator(ProductDetails2 ordering) {
        this.ordering = ordering;
    }

    @Override // java.util.Comparator
    public int compare(ProductVariant o1, ProductVariant o2) {
        ProductDetails2 productDetails2 = this.ordering;
        // Each variant is ranked by its index in ordering's sizes. compareValues puts a
        // null result before any non-null one.
        return ComparisonsKt.compareValues(CollectionsKt.indexOf(productDetails2.getSizes(), o1.getSize()), CollectionsKt.indexOf(productDetails2.getSizes(), o2.getSize()));
    }
}
