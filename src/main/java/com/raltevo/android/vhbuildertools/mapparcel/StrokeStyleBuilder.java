package com.raltevo.android.vhbuildertools.mapparcel;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;

public final class StrokeStyleBuilder {
    public int color;
    public boolean geodesic;
    public StampStyle stampStyle;
    public int triadicColor;
    public float width;

    private StrokeStyleBuilder() {
    }

    public StrokeStyleBuilder(AbstractCameraBase abstractCameraBase) {
    }

    /**
     * No null check here, so a null style throws NullPointerException on the first field read.
     */
    public StrokeStyleBuilder(@NonNull StrokeStyle strokeStyle) {
        this.width = strokeStyle.p0;
        // The Pair only boxes and unboxes the two ints; the values are copied unchanged.
        Pair pair = new Pair(Integer.valueOf(strokeStyle.q0), Integer.valueOf(strokeStyle.r0));
        this.color = ((Integer) pair.first).intValue();
        this.triadicColor = ((Integer) pair.second).intValue();
        this.geodesic = strokeStyle.s0;
        this.stampStyle = strokeStyle.t0;
    }
}
