/*
 * Receives readers through attachReader; collectMatchingNodes collects q2.f nodes whose C0
 * implements this interface.
 */
package com.raltevo.android.vhbuildertools.modifierlocal;

import com.raltevo.android.vhbuildertools.modifier.n;

public interface ModifierLocalProviderOwner extends n {
    void attachReader(ModifierLocalReader modifierLocalReader);
}
