package uk.co.ralvavio.nbrownapp.screens.carousel

import com.raltevo.android.vhbuildertools.carousel.ui.CarousalAction

/** The action button's click handler, as the carousel views call it: [CarousalAction.onClick]. */
internal val CarousalAction.onActionClickListener: () -> Unit get() = onClick
