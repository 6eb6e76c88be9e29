/*
 * An exception pairing a numeric code with text, which also becomes its message.
 */
package uk.co.ralvavio.nbrownapp.wishlist.feature

class AddToBagException(val code: Int, val text: String) : Exception(text)
