package com.raltevo.android.vhbuildertools.p7

/** R8 name of the navigation library's `NavArgument` (`b` isNullable, `c` isDefaultValuePresent: address2 joins). */
typealias k = androidx.navigation.NavArgument
