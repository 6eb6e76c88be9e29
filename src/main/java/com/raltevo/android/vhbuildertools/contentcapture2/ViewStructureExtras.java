/*
 * Static wrapper that returns the extras Bundle of a ViewStructure, where callers can attach extra
 * key-value data.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.os.Bundle;
import android.view.ViewStructure;

public final class ViewStructureExtras {
    private ViewStructureExtras() {
    }

    public static Bundle getExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }
}
