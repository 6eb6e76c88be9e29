/*
 * Builds a Table from the column array, passing null for the key and for the options.
 */
package com.raltevo.android.vhbuildertools.data;

public final class SimpleTable extends Table {
    public SimpleTable(String[] strArr, String str) {
        super(strArr, (String) null, (TableOptions) null);
    }
}
