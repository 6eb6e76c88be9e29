/*
 * Read scope backed by one provider, matching a key only when it is the very object the provider's
 * getKey returns. Both methods ask the provider again on each call, and provider is a public
 * mutable field, so replacing it changes the key and value seen by later reads. b throws
 * IllegalStateException for any other key.
 */
package com.raltevo.android.vhbuildertools.modifierlocal;

import com.raltevo.android.vhbuildertools.modifierlocal.c;
import com.raltevo.android.vhbuildertools.modifierlocal.g;

import org.jetbrains.annotations.NotNull;

public final class SingleModifierLocal extends g {

    public ModifierLocalProvider provider;

    public SingleModifierLocal(@NotNull ModifierLocalProvider provider) {
        super(null);
        this.provider = provider;
    }

    @Override
    public final boolean a(c key) {
        return key == this.provider.getKey();
    }

    @Override
    public final Object b(LazyModifierLocalKey key) {
        if (key != this.provider.getKey()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return this.provider.getValue();
    }
}
