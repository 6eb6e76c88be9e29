/*
 * Empty abstract base type; CursorWrapper's public constructor takes one as its argument.
 */
package com.raltevo.android.vhbuildertools.composeui;

public abstract class AbstractVersionSelector {
}
