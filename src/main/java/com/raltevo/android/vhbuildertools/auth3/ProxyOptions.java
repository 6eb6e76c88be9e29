/*
 * Options for the proxy client that carry a Bundle of extras. Equality compares the two bundles
 * entry by entry, while the hash uses only the key set, which equal objects always share.
 */
package com.raltevo.android.vhbuildertools.auth3;

import android.os.Bundle;

import com.raltevo.android.vhbuildertools.api.ClientOptions;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import java.util.Set;

public final class ProxyOptions implements ClientOptions {

    public final Bundle extras;
    static {
        new ProxyOptions(new Bundle(), null);
    }

    public ProxyOptions(Bundle bundle, ApiOptions apiOptions) {
        extras = bundle;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ProxyOptions)) {
            return false;
        }
        Bundle otherBundle = ((ProxyOptions) other).extras;
        Bundle thisBundle = extras;
        // Two null bundles are equal; a null bundle never equals a non-null one.
        if (thisBundle == null || otherBundle == null) {
            return thisBundle == otherBundle;
        }
        // Equal sizes together with containment of the other key set mean both key sets are
        // identical.
        if (thisBundle.size() != otherBundle.size()) {
            return false;
        }
        Set<String> keySet = thisBundle.keySet();
        if (!keySet.containsAll(otherBundle.keySet())) {
            return false;
        }
        for (String next : keySet) {
            // Each value is compared with Objects.equal, one key at a time.
            if (!Objects.equal(thisBundle.get(next), otherBundle.get(next))) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hashing only the keys keeps equal objects hashing alike; two bundles whose key a holds 1
        // and 2 get the same hash but are not equal.
        return extras == null ? 0 : extras.keySet().hashCode();
    }
}
