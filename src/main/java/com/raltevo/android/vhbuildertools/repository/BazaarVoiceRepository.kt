package com.raltevo.android.vhbuildertools.repository

/** A product's Bazaarvoice reviews and rating statistics, fetched with the API passkey. */
typealias BazaarVoiceRepository = com.raltevo.android.vhbuildertools.productrepository.ReviewsRepository
