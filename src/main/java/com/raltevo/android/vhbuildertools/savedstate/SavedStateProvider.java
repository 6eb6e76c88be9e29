/*
 * Supplies a Bundle of state each time saveState is called.
 */
package com.raltevo.android.vhbuildertools.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
