/*
 * A hash set that uses linear probing over a power-of-two table. add spreads the hash, probes
 * forward to a free slot, and doubles the table when size reaches the load-factor threshold.
 * removeAt deletes a slot and shifts later entries back so that probe chains stay unbroken. Fields
 * are public and unsynchronized.
 */
package com.raltevo.android.vhbuildertools.rxutil;

public final class OpenAddressingSet {
    public OpenAddressingSet() {
        this(16, 0.75f);
    }

    public OpenAddressingSet(int capacity) {
        this(capacity, 0.75f);
    }

    public OpenAddressingSet(int capacity, float loadFactor) {
        this.loadFactor = loadFactor;

        // Rounds capacity up to a power of two so the mask can replace a modulo; capacity 16 gives
        // c=16, mask 15 and threshold 12, and capacity 10 also gives c=16.
        int c = 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        int m = c - 1;

        mask = m;
        threshold = (int) (c * loadFactor);
        table = new Object[c];
    }

    public final float loadFactor;
    public int mask;
    public int threshold;
    public Object[] table;
    public int size;

    public final void add(Object key) {
        Object[] t = table;
        int m = mask;

        {
            // Spread the hash code with the golden-ratio multiplier
            int h = key.hashCode() * -1640531527;
            // Mixing the high half of the hash into the low bits before masking keeps small tables
            // from depending only on the low hash bits.
            final int offset = (h ^ h >>> 16) & m;

            Object ot = t[offset];
            if (ot != null) {

                if (ot.equals(key)) {
                    return;
                }

                // Probes forward, wrapping through the mask; a matching key ends add with no size
                // change, and the first empty slot takes the key.
                for (int curr = offset + 1; ; curr++) {
                    curr &= m;
                    ot = t[curr];

                    if (ot != null) {

                        if (ot.equals(key)) {
                            return;
                        }

                    } else {
                        t[curr] = key;
                        break;
                    }
                }
            } else {
                t[offset] = key;
            }

            int cap = size + 1;
            this.size = cap;
            // Doubles the table and reinserts every entry with the new mask; the default 16 slots
            // grow to 32 when the 12th key arrives, and the threshold becomes 24.
            if (cap >= threshold) {
                t = table;
                int sz = t.length;
                int ns = sz << 1;
                int nm = ns - 1;
                Object[] nt = new Object[ns];
                // Counts down exactly size entries while scanning the old table from its end and
                // skipping nulls, so the scan stops after the last stored key.
                int i = cap;
                for (i--; i >= 0; i--) {
                    Object o;
                    do {
                        sz--;
                        o = t[sz];
                    } while (o == null);

                    int oh = o.hashCode() * -1640531527;
                    int idx1 = (oh ^ oh >>> 16) & nm;

                    if (nt[idx1] != null) {
                        for (int idx2 = idx1 + 1; ; idx2++) {
                            idx2 &= nm;

                            if (nt[idx2] == null) {
                                nt[idx2] = o;
                                break;
                            }
                        }
                    } else {
                        nt[idx1] = o;
                    }

                }

                mask = nm;
                threshold = (int) (ns * loadFactor);
                table = nt;
                return;
            }
        }
    }

    /**
     * The caller supplies the mask and table in use. The loop walks the run after offset and moves
     * back any entry whose home slot lies outside the wrapped range (offset, curr]. It then clears
     * the final hole.
     */
    public final void removeAt(int offset, int m, Object[] t) {

        this.size--;

        for (int curr = offset + 1; ; curr++) {
            curr &= m;
            Object c = t[curr];

            if (c != null) {
                int ch = c.hashCode() * -1640531527;
                int item = (ch ^ ch >>> 16) & m;

                // Without wrap-around, the entry at curr may fill the hole unless offset < item <=
                // curr; when the run wraps past the table end, that range splits, hence the second
                // form.
                if ((offset <= curr ? (offset >= item || item > curr) : (offset >= item && item > curr))) {
                    t[offset] = c;
                    offset = curr;
                }
            } else {
                t[offset] = null;
                return;
            }
        }
    }

}
