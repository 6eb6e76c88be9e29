package com.raltevo.android.vhbuildertools.analytics3

/** The interaction types of the delivery events ([DeliveryInteractionEvent]), sent as their [label]. */
enum class AnalyticsEventType {
    SCREEN_VIEW,
    NOMINATED_DAY_SELECTION,
    NOMINATED_DAY_AMEND;

    /** The text sent for this type: the constant's name in plain words. */
    fun label(): String = name.lowercase().replace('_', ' ')
}
