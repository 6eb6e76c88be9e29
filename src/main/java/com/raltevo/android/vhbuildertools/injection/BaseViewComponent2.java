package com.raltevo.android.vhbuildertools.injection;

/**
 * Declares no members. It only combines ViewEntryPoint with GeneratedMarker into one supertype.
 */
public abstract class BaseViewComponent2 implements com.raltevo.android.vhbuildertools.viewentry.ViewEntryPoint, com.raltevo.android.vhbuildertools.generated.GeneratedMarker {
}
