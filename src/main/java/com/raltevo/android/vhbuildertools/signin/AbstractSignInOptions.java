/*
 * An abstract class that declares no fields, constructors or methods.
 */
package com.raltevo.android.vhbuildertools.signin;

public abstract class AbstractSignInOptions {
}
