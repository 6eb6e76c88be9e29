/*
 * Builds nineteen shared constants once, when the class is first initialized: sixteen s1.x and
 * three y0, each made from the p0 fields of a pair of classes in this package. The helper a runs a
 * converter on a value and returns its result, with Boolean.FALSE whenever there is nothing to
 * return.
 */
package com.raltevo.android.vhbuildertools.y2;

public abstract class v1 {
    public static final com.raltevo.android.vhbuildertools.s1.x a;
    public static final com.raltevo.android.vhbuildertools.s1.x b;
    public static final com.raltevo.android.vhbuildertools.s1.x c;
    public static final com.raltevo.android.vhbuildertools.s1.x d;
    public static final com.raltevo.android.vhbuildertools.s1.x e;
    public static final com.raltevo.android.vhbuildertools.s1.x f;
    public static final com.raltevo.android.vhbuildertools.s1.x g;
    public static final com.raltevo.android.vhbuildertools.s1.x h;
    public static final com.raltevo.android.vhbuildertools.s1.x i;
    public static final com.raltevo.android.vhbuildertools.s1.x j;
    public static final com.raltevo.android.vhbuildertools.s1.x k;
    public static final com.raltevo.android.vhbuildertools.s1.x l;
    public static final com.raltevo.android.vhbuildertools.s1.x m;
    public static final com.raltevo.android.vhbuildertools.s1.x n;
    public static final y0 o;
    public static final y0 p;
    public static final y0 q;
    public static final com.raltevo.android.vhbuildertools.s1.x r;
    public static final com.raltevo.android.vhbuildertools.s1.x s;

    static {
        com.raltevo.android.vhbuildertools.s1.x other = com.raltevo.android.vhbuildertools.s1.y.a;
        a = new com.raltevo.android.vhbuildertools.s1.x(g0.p0, h0.p0);
        b = new com.raltevo.android.vhbuildertools.s1.x(i0.p0, j0.p0);
        c = new com.raltevo.android.vhbuildertools.s1.x(l0.p0, n0.p0);
        d = new com.raltevo.android.vhbuildertools.s1.x(t1.p0, u1.p0);
        e = new com.raltevo.android.vhbuildertools.s1.x(r1.p0, s1.p0);
        f = new com.raltevo.android.vhbuildertools.s1.x(b1.p0, c1.p0);
        g = new com.raltevo.android.vhbuildertools.s1.x(f1.p0, g1.p0);
        h = new com.raltevo.android.vhbuildertools.s1.x(h1.p0, i1.p0);
        i = new com.raltevo.android.vhbuildertools.s1.x(j1.p0, k1.p0);
        j = new com.raltevo.android.vhbuildertools.s1.x(l1.p0, m1.p0);
        k = new com.raltevo.android.vhbuildertools.s1.x(s0.p0, t0.p0);
        l = new com.raltevo.android.vhbuildertools.s1.x(o0.p0, p0.p0);
        m = new com.raltevo.android.vhbuildertools.s1.x(n1.p0, o1.p0);
        n = new com.raltevo.android.vhbuildertools.s1.x(d1.p0, e1.p0);
        // o, p and q are built as y0 rather than s1.x, so each one is an s1.u and can be handed to
        // a as its then argument.
        o = new y0(q0.p0, r0.p0);
        p = new y0(p1.p0, q1.p0);
        q = new y0(z0.p0, a1.p0);
        r = new com.raltevo.android.vhbuildertools.s1.x(u0.p0, v0.p0);
        s = new com.raltevo.android.vhbuildertools.s1.x(w0.p0, x0.p0);
    }

    // Applies the given saver to a non-null value; falls back to false.
    public static final Object a(Object predicate, com.raltevo.android.vhbuildertools.s1.u then,
            com.raltevo.android.vhbuildertools.s1.d scope) {
        Object apply;

        // then is called only for a non-null predicate, so a null predicate yields FALSE without
        // calling it; a null from then also yields FALSE, so a caller cannot tell a converter that
        // returned FALSE from one that returned nothing.
        if (predicate != null && (apply = then.a(scope, predicate)) != null) {
            return apply;
        }
        return Boolean.FALSE;
    }
}
