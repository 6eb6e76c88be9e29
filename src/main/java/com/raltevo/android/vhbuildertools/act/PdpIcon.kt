package com.raltevo.android.vhbuildertools.act

/** The icon an ACT product-page banner ([uk.co.ralvavio.nbrownapp.core.act.PdpBanner]) shows, read from its JSON "icon" by name. */
enum class PdpIcon {
    DELIVERY
}
