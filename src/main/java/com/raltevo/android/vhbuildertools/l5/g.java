package com.raltevo.android.vhbuildertools.l5;

/** The app's DataBindingComponent under its shrunk name (it declares no adapters). */
public interface g extends androidx.databinding.DataBindingComponent {
}
