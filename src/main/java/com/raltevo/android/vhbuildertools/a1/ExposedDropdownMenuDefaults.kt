@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.raltevo.android.vhbuildertools.a1

/** material's `ExposedDropdownMenuDefaults` under the name the code imports. */
typealias ExposedDropdownMenuDefaults = androidx.compose.material.ExposedDropdownMenuDefaults
