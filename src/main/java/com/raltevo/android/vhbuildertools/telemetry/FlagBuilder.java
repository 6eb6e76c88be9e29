/*
 * Holds a mutable enabled value for a Flag; it can be seeded from an existing Flag, and a null
 * Flag leaves it null.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.j;

final public class FlagBuilder extends j {
    public Boolean enabled;

    public FlagBuilder() {}

    public FlagBuilder(Flag resp) {
        super(resp);
        if (resp == null) {
            return;
        }
        enabled = resp.enabled;
    }
}
