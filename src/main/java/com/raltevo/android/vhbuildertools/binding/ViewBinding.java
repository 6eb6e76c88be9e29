package com.raltevo.android.vhbuildertools.binding;

/** androidx.viewbinding.ViewBinding under a second copied name; see r8.ViewBinding. */
public interface ViewBinding extends com.raltevo.android.vhbuildertools.r8.ViewBinding {
}
