/*
 * Lets a modifier node look up the value for a key by searching its ancestors. read checks that
 * the node is attached, then visits earlier nodes through t0 links, moving up through the t()
 * parent of each layout node. Delegating nodes are expanded into their delegates along the way.
 * The first node whose read scope accepts the key supplies the value; if none does, the key's own
 * function a produces it.
 */
package com.raltevo.android.vhbuildertools.modifierlocal;

import com.raltevo.android.vhbuildertools.modifierlocal.g;
import com.raltevo.android.vhbuildertools.layout2.j2;
import com.raltevo.android.vhbuildertools.layout2.s;
import com.raltevo.android.vhbuildertools.layout2.t;
import com.raltevo.android.vhbuildertools.layout2.u;
import com.raltevo.android.vhbuildertools.modifier.o;

public interface ModifierLocalNode extends ModifierLocalReader, s {
    /**
     * By default a node provides nothing, because the empty scope rejects every key.
     */
    default g getReadScope() {
        return EmptyModifierLocal.EMPTY;
    }

    @Override
    default Object read(LazyModifierLocalKey key) {
        // The search starts from the t0 link of this node's p0_2, so p0_2's own read scope is not
        // consulted.
        o node = ((o) this).p0_2;
        boolean attached = node.B0;
        if (!attached) {
            throw new IllegalArgumentException("ModifierLocal accessed from an unattached node".toString());
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        o ancestor = node.t0;
        androidx.compose.ui.node.a target = t.e(this);
        while (target != null) {
            // A layout node whose chain head has bit 32 clear in s0 is skipped without inspecting
            // its nodes, and the walk goes on to its parent.
            if ((target.N0.e.s0 & 32) != 0) {
                for (; ancestor != null; ancestor = ancestor.t0) {
                    if ((ancestor.r0 & 32) != 0) {
                        o element = ancestor;
                        com.raltevo.android.vhbuildertools.l1.i stack = null;
                        while (element != null) {
                            if (element instanceof ModifierLocalNode) {
                                ModifierLocalNode modifierLocalNode = (ModifierLocalNode) element;
                                // The nearest accepting scope wins. Its b is called only after a
                                // has returned true, which matters because EmptyModifierLocal's b
                                // always throws.
                                if (modifierLocalNode.getReadScope().a(key)) {
                                    return modifierLocalNode.getReadScope().b(key);
                                }
                            } else if ((element.r0 & 32) != 0 && element instanceof u) {
                                // Same delegate expansion as in collectMatchingNodes: a single
                                // matching delegate is examined directly, while two or more are
                                // pushed onto stack and taken back through t.b.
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
                                if (count == 1) {
                                    continue;
                                }
                            }
                            element = t.b(stack);
                        }
                    }
                }
            }
            // After a layout node is searched, the walk moves to its parent t() and resumes at
            // that parent's chain d. If the parent has no chain, ancestor becomes null and that
            // layout node is passed over; the loop ends when no parent remains.
            target = target.t();
            if (target != null) {
                j2 chain = target.N0;
                if (chain != null) {
                    ancestor = chain.d;
                    continue;
                }
            }
            ancestor = null;
        }
        // Reached when no ancestor provides the key. key.a is invoked on every such read, so its
        // result is not cached here.
        return key.a.invoke();
    }
}
