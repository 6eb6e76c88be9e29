// Stands in for the Glassbox session-recording SDK's logging (com.soltefen.mobile.logging, not served by any
// registry): the loggers the SDK's classes copied into the tree (cpu, network, the view-tree masker) take.
package com.soltefen.mobile.logging;

import java.util.concurrent.ConcurrentHashMap;

/** Gives one {@link Logger} per class, tagged with the class's simple name. */
public final class LogFactory {
    private static final ConcurrentHashMap<Class<?>, Logger> LOGGERS = new ConcurrentHashMap<>();

    private LogFactory() {
    }

    public static Logger getLogger(Class<?> owner) {
        Logger logger = LOGGERS.get(owner);
        if (logger == null) {
            Logger created = new Logger(owner.getSimpleName());
            logger = LOGGERS.putIfAbsent(owner, created);
            if (logger == null) {
                logger = created;
            }
        }
        return logger;
    }
}
