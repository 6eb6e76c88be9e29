/*
 * Empty interface that types the fragment's injection component, which HiltBaseFragment.inject
 * casts its generated component to.
 */
package com.raltevo.android.vhbuildertools.homefeed;

public interface FragmentComponent {}
