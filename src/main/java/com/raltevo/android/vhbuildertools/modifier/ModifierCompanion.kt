package com.raltevo.android.vhbuildertools.modifier

/**
 * The copied `Modifier` ([com.raltevo.android.vhbuildertools.v1.p]) as the size guide's row scope
 * ([com.raltevo.android.vhbuildertools.foundation.SizeModifierFactory], the scope's `weight`) takes and returns it.
 */
interface ModifierCompanion : com.raltevo.android.vhbuildertools.v1.p
