/*
 * Orders Review objects by key, largest first, by swapping the arguments to compareValues; null
 * keys therefore sort last.
 */
package com.raltevo.android.vhbuildertools.reviews2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByKeyDescending implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Review) obj2).key(), ((Review) obj).key());
    }
}
