@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.raltevo.android.vhbuildertools.a1

/** material's `ExposedDropdownMenuBoxScope` under the name the code imports. */
typealias ExposedDropdownMenuBoxScope = androidx.compose.material.ExposedDropdownMenuBoxScope
