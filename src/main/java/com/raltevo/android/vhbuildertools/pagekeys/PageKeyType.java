/*
 * Names page key kinds, each carrying the string that getValue returns, such as "deeplink" for
 * PAGE_DEEPLINK_KEY; valueOf matches constant names, not these strings, so a lookup by value needs
 * a scan of values().
 */
package com.raltevo.android.vhbuildertools.pagekeys;

import org.jetbrains.annotations.NotNull;

public enum PageKeyType {
    PAGE_PARENT_KEY("parent"),
    PAGE_PAGE_KEY("page"),
    PAGE_SIZEGUIDE_KEY("sizeGuide"),
    PAGE_MEDALLIA("medallia"),
    PAGE_WEBLINK_KEY("webLink"),
    PAGE_BROWSERLINK_KEY("browserLink"),
    PAGE_DEEPLINK_KEY("deeplink"),
    PAGE_PRODUCT("product"),
    PAGE_LOGOUT_KEY("logoutButton"),
    PAGE_NOTIFICATIONS("notifications");

    @NotNull
    private final String value;

    PageKeyType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
