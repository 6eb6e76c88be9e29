/*
 * Compares products by where their keys stand in a list held by reference, not copied.
 */
package com.raltevo.android.vhbuildertools.sorting;

import java.util.Comparator;
import java.util.List;

import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2;

import kotlin.comparisons.ComparisonsKt;

/** Orders products by the position of their key in the given list. */
public final class IndexComparator implements Comparator {

    public final List order;

    public IndexComparator(List list) {
        this.order = list;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // indexOf gives -1 for a missing key, so unlisted products sort first; with order [b, a],
        // product a (index 1) follows b (index 0).
        return ComparisonsKt.compareValues(Integer.valueOf(this.order.indexOf(((ProductDetails2) obj).getKey())), Integer.valueOf(this.order.indexOf(((ProductDetails2) obj2).getKey())));
    }
}
