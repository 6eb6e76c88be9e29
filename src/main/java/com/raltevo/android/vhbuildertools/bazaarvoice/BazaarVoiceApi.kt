package com.raltevo.android.vhbuildertools.bazaarvoice

/** The Bazaarvoice Conversations API (reviews and their statistics). */
typealias BazaarVoiceApi = com.raltevo.android.vhbuildertools.network.ReviewsApi
