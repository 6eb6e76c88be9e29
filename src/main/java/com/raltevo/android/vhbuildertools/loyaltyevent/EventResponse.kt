package com.raltevo.android.vhbuildertools.loyaltyevent

/**
 * A successful `/events` reply, as loyalty2.LoyaltyRepository.parseEventResponse maps it with Gson.
 * The app only tells success from failure by it, so it reads none of the reply's fields.
 */
class EventResponse
