package com.raltevo.android.vhbuildertools.action

import androidx.annotation.DrawableRes

/**
 * The action a "need a hand" card offers; [key] is the CMS `actionType` and [value] the icon
 * shown on the card. The code names no action, so none is listed yet: an unknown key gives no
 * action and the card shows no icon.
 */
enum class ActionType(val key: String, @DrawableRes val value: Int)
