package com.raltevo.android.vhbuildertools.pd

/**
 * R8's accompanist `PermissionState`: the permission ([permission]), whether it is granted and the request that
 * asks for it.
 */
interface e {
    val permission: String

    val isGranted: Boolean

    fun launchPermissionRequest()
}
