/*
 * Holds a column array and a row list that starts empty; the constructor runs
 * Preconditions.checkNotNull on the columns first.
 */
package com.raltevo.android.vhbuildertools.data;

import com.raltevo.android.vhbuildertools.protocol.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;

public class Table {
    public final String[] columns;
    public final ArrayList rows;
    public Table(String[] columns, String key, TableOptions options) {
        Preconditions.checkNotNull(columns);
        // The array is stored by reference, so later writes to the caller's array show through
        // columns.
        this.columns = columns;
        this.rows = new ArrayList();
        new HashMap();
    }
}
