package com.raltevo.android.vhbuildertools.injection;

/**
 * Declares no members. It only combines ViewEntryPoint with GeneratedComponent into one supertype.
 */
public abstract class BaseViewComponent2 implements com.raltevo.android.vhbuildertools.viewentry.ViewEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
