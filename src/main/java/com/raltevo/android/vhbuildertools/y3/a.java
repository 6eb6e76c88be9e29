/*
 * Holds one named value whose type code b decides which field carries it: codes 900, 902 and 906
 * use the int c, 901 and 905 the float d, 903 the String e and 904 the boolean f. Constructors
 * fill that field directly or route an Object through a(), and toString prints name and value in a
 * format chosen by the same code.
 */
package com.raltevo.android.vhbuildertools.y3;

import com.raltevo.android.vhbuildertools.text.StringFormatter;
import com.raltevo.android.vhbuildertools.layout3.HashUtils;

public final class a {
    public final String a_3;
    public final int b;
    /**
     * Every constructor first sets c to Integer.MIN_VALUE and d to NaN, so whichever of them the
     * type code does not use keeps that marker.
     */
    public int c;
    public float d;
    public String e;
    public boolean f;

    /**
     * Copies all six fields, so the copy matches other in name, code and value, and its e refers
     * to the same String.
     */
    public a(a other) {
        this.c = Integer.MIN_VALUE;
        this.d = Float.NaN;
        this.e = null;
        this.a_3 = other.a_3;
        this.b = other.b;
        this.c = other.c;
        this.d = other.d;
        this.e = other.e;
        this.f = other.f;
    }

    public a(String name, int type) {
        this.c = Integer.MIN_VALUE;
        this.d = Float.NaN;
        this.e = null;
        this.a_3 = name;
        this.b = type;
    }

    public a(String name, int type, float value) {
        this.c = Integer.MIN_VALUE;
        this.d = Float.NaN;
        this.e = null;
        this.a_3 = name;
        this.b = type;
        this.d = value;
    }

    /**
     * With code 901 the int is stored in d as a float, so (name, 901, 5) gives d = 5.0 and leaves
     * c at Integer.MIN_VALUE; any other code, even 903, puts the value in c.
     */
    public a(String name, int type, int value) {
        this.c = Integer.MIN_VALUE;
        this.d = Float.NaN;
        this.e = null;
        this.a_3 = name;
        this.b = type;
        if (type == 901) {
            this.d = value;
        } else {
            this.c = value;
        }
    }

    public a(String name, int type, String value) {
        this.c = Integer.MIN_VALUE;
        this.d = Float.NaN;
        this.e = null;
        this.a_3 = name;
        this.b = type;
        this.e = value;
    }

    public a(String name, int type, boolean value) {
        this.c = Integer.MIN_VALUE;
        this.d = Float.NaN;
        this.e = null;
        this.a_3 = name;
        this.b = type;
        this.f = value;
    }

    /**
     * Takes only the name and code from other; the value comes from the argument through a(), so
     * other's c, d, e and f are not carried over.
     */
    public a(a other, Object value) {
        this.c = Integer.MIN_VALUE;
        this.d = Float.NaN;
        this.e = null;
        this.a_3 = other.a_3;
        this.b = other.b;
        a(value);
    }

    public a(String name, int type, Object value) {
        this.c = Integer.MIN_VALUE;
        this.d = Float.NaN;
        this.e = null;
        this.a_3 = name;
        this.b = type;
        a(value);
    }

    /**
     * The Object must match the code: an Integer for int codes and a Float, not a Double, for 901
     * and 905, or the cast throws ClassCastException; null throws NullPointerException on unboxing
     * except for 903, which stores it. Unknown codes change nothing.
     */
    public final void a(Object value) {
        switch (this.b) {
            case 900:
                this.c = ((Integer) value).intValue();
                return;
            case 901:
                this.d = ((Float) value).floatValue();
                return;
            case 902:
                this.c = ((Integer) value).intValue();
                return;
            case 903:
                this.e = (String) value;
                return;
            case 904:
                this.f = ((Boolean) value).booleanValue();
                return;
            case 905:
                this.d = ((Float) value).floatValue();
                return;
            case 906:
                this.c = ((Integer) value).intValue();
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        String prefix = HashUtils.appendLabel(new StringBuilder(), this.a_3, ':');
        switch (this.b) {
            case 900:
                return StringFormatter.startBuilder(prefix).append(this.c).toString();
            case 901:
                return StringFormatter.startBuilder(prefix).append(this.d).toString();
            case 902:
                StringBuilder sbStartBuilder = StringFormatter.startBuilder(prefix);
                String hexString = Integer.toHexString(this.c);
                // Left-pad the colour to eight hex digits.
                String string = "00000000".substring(hexString.length(), 8).concat(hexString);
                sbStartBuilder.append("#" + string.substring(string.length() - 8));
                return sbStartBuilder.toString();
            case 903:
                return StringFormatter.startBuilder(prefix).append(this.e).toString();
            case 904:
                return StringFormatter.startBuilder(prefix).append(Boolean.valueOf(this.f)).toString();
            case 905:
                return StringFormatter.startBuilder(prefix).append(this.d).toString();
            // Code 906 has no branch here, so a value that a() stores in c for it is printed by
            // this default, the same as an unknown code.
            default:
                return StringFormatter.withFallback(prefix, "????");
        }
    }
}
