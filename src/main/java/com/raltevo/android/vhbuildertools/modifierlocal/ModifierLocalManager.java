/*
 * Keeps per-owner bookkeeping for modifier local nodes and finds the nodes that provide a given
 * key. collectMatchingNodes walks the nodes under a node using an explicit stack, expanding
 * delegating nodes into their delegates, and stops descending a branch once a node's read scope
 * accepts the key. scheduleDispatch sets the invalidated flag and registers an e action on the
 * owner's z1 list; a later call while the flag is still set adds nothing.
 */
package com.raltevo.android.vhbuildertools.modifierlocal;

import com.raltevo.android.vhbuildertools.modifierlocal.c;
import com.raltevo.android.vhbuildertools.modifierlocal.e;
import com.raltevo.android.vhbuildertools.layout2.r3;
import com.raltevo.android.vhbuildertools.layout2.t;
import com.raltevo.android.vhbuildertools.layout2.u;
import com.raltevo.android.vhbuildertools.compose.m0;
import com.raltevo.android.vhbuildertools.modifier.o;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public final class ModifierLocalManager {
    /**
     * The four lists each start empty with room for 16 entries. drawNodes holds q2.f entries,
     * layoutNodes holds androidx.compose.ui.node.a entries, and the other two hold c entries.
     */
    public final com.raltevo.android.vhbuildertools.l1.i drawNodes;
    public boolean invalidated;
    public final com.raltevo.android.vhbuildertools.l1.i invalidatedNodes;
    public final com.raltevo.android.vhbuildertools.l1.i layoutNodes;
    public final r3 owner;
    public final com.raltevo.android.vhbuildertools.l1.i pointerNodes;

    public ModifierLocalManager(@NotNull r3 owner) {
        this.owner = owner;
        this.drawNodes = new com.raltevo.android.vhbuildertools.l1.i(new com.raltevo.android.vhbuildertools.q2.f[16], 0);
        this.pointerNodes = new com.raltevo.android.vhbuildertools.l1.i(new c[16], 0);
        this.layoutNodes = new com.raltevo.android.vhbuildertools.l1.i(new androidx.compose.ui.node.a[16], 0);
        this.invalidatedNodes = new com.raltevo.android.vhbuildertools.l1.i(new c[16], 0);
    }

    /**
     * Walks the subtree below {@code node} and collects the modifier local nodes whose provider
     * owner provides {@code key}. Branches whose read scope already accepts the key are not descended.
     */
    public static void collectMatchingNodes(o node, c key, HashSet<ModifierLocalNode> nodes) {
        // The walk requires an attached start node and fails fast otherwise.
        if (!node.p0_2.B0) {
            throw new IllegalStateException("visitSubtreeIf called on an unattached node".toString());
        }
        com.raltevo.android.vhbuildertools.l1.i branches = new com.raltevo.android.vhbuildertools.l1.i(new o[16], 0);
        o start = node.p0_2;
        o child = start.u0_2;
        // With no u0_2 node to start from, t.a is called on start instead of pushing a single
        // child.
        if (child == null) {
            t.a(branches, start);
        } else {
            branches.d(child);
        }
        outer:
        while (branches.m()) {
            // Removes the last entry, so branches behaves as a stack and the most recently added
            // branch is handled first.
            o branch = (o) branches.o(branches.r0 - 1);
            // Bit 32 of s0 gates the whole branch. If it is clear, nothing along the u0_2 chain is
            // inspected and only the t.a call at the bottom runs.
            if ((branch.s0 & 32) != 0) {
                for (o current = branch; current != null; current = current.u0_2) {
                    if ((current.r0 & 32) != 0) {
                        o element = current;
                        com.raltevo.android.vhbuildertools.l1.i stack = null;
                        while (element != null) {
                            if (element instanceof ModifierLocalNode) {
                                ModifierLocalNode modifierLocalNode = (ModifierLocalNode) element;
                                if (modifierLocalNode instanceof com.raltevo.android.vhbuildertools.q2.f) {
                                    com.raltevo.android.vhbuildertools.q2.f compatNode = (com.raltevo.android.vhbuildertools.q2.f) modifierLocalNode;
                                    // A node is collected only when it is a q2.f whose C0 is a
                                    // ModifierLocalProviderOwner and whose E0 contains the key.
                                    // Other ModifierLocalNode types are never added here.
                                    if (compatNode.C0 instanceof ModifierLocalProviderOwner && compatNode.E0.contains(key)) {
                                        nodes.add(modifierLocalNode);
                                    }
                                }
                                // A node whose scope accepts the key shadows it for everything
                                // further down. The loop therefore jumps to the next branch and
                                // skips the t.a call for this one.
                                if (modifierLocalNode.getReadScope().a(key)) {
                                    continue outer;
                                }
                            } else if ((element.r0 & 32) != 0 && element instanceof u) {
                                // Delegates with bit 32 set in r0 are expanded. The first becomes
                                // the next element directly; from the second on, all of them,
                                // including the first, go onto stack. For example, three matching
                                // delegates d1, d2 and d3 give count 3, a stack of d1, d2, d3 and
                                // a null element.
                                o delegate = ((u) element).D0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.u0_2) {
                                    if ((delegate.r0 & 32) != 0) {
                                        if (++count == 1) {
                                            element = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new com.raltevo.android.vhbuildertools.l1.i(new o[16], 0);
                                            }
                                            if (element != null) {
                                                stack.d(element);
                                                element = null;
                                            }
                                            stack.d(delegate);
                                        }
                                    }
                                }
                                // Exactly one matching delegate means element already points at
                                // it, so the loop re-examines it without touching stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next element comes from t.b(stack); the inner loop
                            // ends once that yields null.
                            element = t.b(stack);
                        }
                    }
                }
            }
            // Reached whenever no node in this branch accepted the key, including when bit 32 of
            // s0 was clear.
            t.a(branches, branch);
        }
    }

    public final void scheduleDispatch() {
        if (!this.invalidated) {
            // The flag is set before the action is built, so a second call made while it is still
            // true returns at once.
            this.invalidated = true;
            e action = new e(this);
            com.raltevo.android.vhbuildertools.l1.i listeners = ((m0) this.owner).z1;
            if (!listeners.i(action)) {
                listeners.d(action);
            }
        }
    }
}
