package com.raltevo.android.vhbuildertools.l5;

/** The app's DataBindingComponent under a copied name; see {@link g}. */
public interface DataBindingComponent extends g {
}
