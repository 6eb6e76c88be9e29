package com.raltevo.android.vhbuildertools.fp;

import com.raltevo.android.vhbuildertools.mpulse.j;
import com.raltevo.android.vhbuildertools.zo.b;

import java.util.Date;

/**
 * An mPulse custom timer: started when made ({@link #l}, {@link #j}); the caller sets the elapsed
 * milliseconds ({@link #i}) and hands it to the collector with its settings ({@link #m}).
 */
public final class c {
    public final String tag;
    public final j m;
    public Date l;
    public boolean j;
    public int i;
    public String pageGroup;

    public c(String tag, j settings) {
        this.tag = tag;
        this.m = settings;
        this.l = new Date();
        this.j = true;
        d();
    }

    /** Takes the session's current page group. */
    public void d() {
        pageGroup = b.h().d_3;
    }

    @Override
    public String toString() {
        return "{timer=" + tag + ", pageGroup=" + pageGroup + ", duration=" + i + "}";
    }
}
