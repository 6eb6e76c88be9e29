/*
 * Fixed set of seven module type names; it has no fields or methods.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum ModuleType {
    collector,
    api,
    callback,
    feedback,
    internalSdk,
    error,
    appRating
}
