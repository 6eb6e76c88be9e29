/*
 * Empty marker type that HiltFragment casts its component to before reaching the injected
 * provider.
 */
package com.raltevo.android.vhbuildertools.productreviews;

public interface HiltEntryPoint {}
