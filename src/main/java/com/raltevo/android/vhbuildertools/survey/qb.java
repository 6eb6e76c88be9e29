package com.raltevo.android.vhbuildertools.survey;

/** The SDK's intercept state (invitations the SDK shows by itself), held by {@link r1#a}. */
public final class qb {
    /** Intercepts are enabled; they are until the host app disables them. */
    public boolean p0 = true;
    /** Intercepts are governed by the SDK configuration, so the host app's enable/disable is ignored. */
    public boolean q0;
}
