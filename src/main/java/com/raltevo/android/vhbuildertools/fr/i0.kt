package com.raltevo.android.vhbuildertools.fr

/** A URL (Ktor's Url under a copied name): [g] is its full text, fragment included. */
class i0(@JvmField val g: String) {
    override fun toString(): String = g
}
