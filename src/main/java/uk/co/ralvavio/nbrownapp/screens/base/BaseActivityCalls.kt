package uk.co.ralvavio.nbrownapp.screens.base

// The page toolbar steps BaseActivityForFragment.configureToolbarForPage takes.

/** An ordinary page: the toolbar offers "up" when there is a page to go back to. */
fun BaseActivityForFragment.handleDefaultPage() {
    val canGoBack = getNavController().previousBackStackEntry != null
    supportActionBar?.setDisplayHomeAsUpEnabled(canGoBack)
}

/** Checkout's delivery page, its first: "up" leaves checkout, so it is always offered. */
fun BaseActivityForFragment.handleCheckoutDeliveryPage() {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}
