/*
 * An abstract class with no members; AccountExtractor's public constructor takes one and ignores
 * it.
 */
package com.raltevo.android.vhbuildertools.signin;

public abstract class AbstractApiBase {
}
