/*
 * Empty abstract base type with no fields, constructors or methods.
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class AbstractBase {

}
