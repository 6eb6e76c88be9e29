package com.raltevo.android.vhbuildertools.videobanner

import com.raltevo.android.vhbuildertools.config2.EventData

/**
 * A video banner's mute / play toggle event: [action] is the event ("video_banner_mute" ...),
 * [name] the screen's name and [source] the row's event source. Guessed mapping onto EventData's
 * fields: action -> eventName, name -> page, source -> bannerType.
 */
internal fun EventData(action: String, name: String?, source: String?): EventData =
    EventData(eventName = action, page = name, bannerType = source)
