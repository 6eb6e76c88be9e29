/*
 * Only checks that the ComponentDelegate is non-null, failing with the message delegate; the
 * instance stores nothing.
 */
package com.raltevo.android.vhbuildertools.map;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.common.Checks;
import com.raltevo.android.vhbuildertools.mapdelegate.ComponentDelegate;

public final class DelegateHolder {

    public DelegateHolder(@NonNull ComponentDelegate delegate) {
        Checks.checkNotNullWithMessage(delegate, "delegate");
    }
}
