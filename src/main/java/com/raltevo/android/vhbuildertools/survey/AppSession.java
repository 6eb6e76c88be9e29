package com.raltevo.android.vhbuildertools.survey;

/** The SDK's session, one per process: the credentials of the API token it was last started with. */
public final class AppSession {
    private static AppSession instance;

    /** Set by {@link InitTask} once the token is accepted; a later init with the same token is refused. */
    public PropertyAuthInfo propertyAuth;

    private AppSession() {
    }

    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }
}
