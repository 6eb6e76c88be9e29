package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavType

/** R8-renamed [NavType]; the companion's `m` is [NavType.StringType]. */
abstract class v2<T>(isNullableAllowed: Boolean) : NavType<T>(isNullableAllowed) {
    companion object {
        @JvmField
        val m: NavType<String?> = NavType.StringType
    }
}
