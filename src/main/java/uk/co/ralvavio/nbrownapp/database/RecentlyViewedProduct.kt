package uk.co.ralvavio.nbrownapp.database

/** A product the user opened, by its [reference] (the product id the product page shows). */
data class RecentlyViewedProduct(val reference: String)
