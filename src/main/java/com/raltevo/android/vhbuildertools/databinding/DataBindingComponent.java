package com.raltevo.android.vhbuildertools.databinding;

/** The app's DataBindingComponent under a copied name; see l5.g. */
public interface DataBindingComponent extends com.raltevo.android.vhbuildertools.l5.g {
}
