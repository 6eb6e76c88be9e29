package com.raltevo.android.vhbuildertools.r8;

/** androidx.viewbinding.ViewBinding under a copied name; see {@link a}. */
public interface ViewBinding extends a {
}
