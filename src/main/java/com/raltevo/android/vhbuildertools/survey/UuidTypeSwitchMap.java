/*
 * Abstract class with no members, so it adds nothing to any subclass.
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class UuidTypeSwitchMap {}
