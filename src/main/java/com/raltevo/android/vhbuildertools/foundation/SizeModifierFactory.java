/*
 * Single-method contract that builds a ModifierCompanion from another one, a float and a boolean
 * flag.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.modifier.ModifierCompanion;

public interface SizeModifierFactory {
    ModifierCompanion create(ModifierCompanion modifierCompanion, float f, boolean z);
}
