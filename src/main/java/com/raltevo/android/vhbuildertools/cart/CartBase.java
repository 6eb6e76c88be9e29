/*
 * Adds no members to CartContract; it only names that contract under another type.
 */
package com.raltevo.android.vhbuildertools.cart;

public interface CartBase extends CartContract {
}
