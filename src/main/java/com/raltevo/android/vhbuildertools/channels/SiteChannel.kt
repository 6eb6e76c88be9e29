package com.raltevo.android.vhbuildertools.channels

/** The sales channel, [com.raltevo.android.vhbuildertools.channel.SiteChannel], under the name some callers use. */
typealias SiteChannel = com.raltevo.android.vhbuildertools.channel.SiteChannel
