package com.raltevo.android.vhbuildertools.p7

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * R8-renamed [NavController.OnDestinationChangedListener]; implementations receive the
 * controller and destination as [n0] and [q1].
 */
interface x : NavController.OnDestinationChangedListener {
    fun onDestinationChanged(controller: n0, destination: q1, arguments: Bundle?)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
        onDestinationChanged(n0(controller), q1(destination), arguments)
}
