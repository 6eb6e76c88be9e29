/*
 * Declares an empty singleton object with no members.
 */
package com.raltevo.android.vhbuildertools.productrepository

object StaticHolder
