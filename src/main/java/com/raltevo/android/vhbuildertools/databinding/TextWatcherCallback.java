package com.raltevo.android.vhbuildertools.databinding;

/** androidx.databinding.InverseBindingListener under a copied name; implementers write onChange. */
public interface TextWatcherCallback extends com.raltevo.android.vhbuildertools.l5.InverseBindingListener {
}
