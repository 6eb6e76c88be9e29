package com.raltevo.android.vhbuildertools.r7

import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import com.raltevo.android.vhbuildertools.p7.NavigatorRegistry

/**
 * The graph navigator a compose nav controller registers (navigation-compose's internal ComposeNavGraphNavigator,
 * standing in its place under the same "navigation" name): it navigates nested graphs of [provider]'s navigators.
 */
@Navigator.Name("navigation")
class g(provider: NavigatorRegistry) : NavGraphNavigator(provider.provider)
