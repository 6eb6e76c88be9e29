package com.raltevo.android.vhbuildertools.mpulse;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides logging for the mPulse SDK
 *
 */
public final class MPulseLog {
    /**
     * All subsystems share this single logger; the subsystem shows only in the message prefix.
     */
    public static final Logger logger = Logger.getLogger(MPulseLog.class.getName());
    /**
     * Debug output is off until code sets one of these public static flags; the private
     * constructor does not run when the class loads.
     */
    public static boolean debugEnabled = false;
    public static boolean verboseEnabled = false;

    private MPulseLog() {
        debugEnabled = true;
        verboseEnabled = false;
    }

    /**
     * Prepends log messages with "MPulse."
     *
     * @param component
     *            The subsystem that is logging the message.
     * @return A string with the prepared subsystem name.
     */
    private static String prepareSubsystem(String component) {
        // For component "Beacon" on thread "main" this gives "MPulse.Beacon[main] ", with a
        // trailing space before the message. A null component appends "null".
        return new StringBuilder().append("MPulse.").append(component).append("[").append(Thread.currentThread().getName()).append("] ").toString();
    }

    /**
     * Fully-verbose debug logger. Only generated when debug logging is on.
     *
     * @param subsystem
     *            The subsystem generating the log message.
     * @param message
     *            The message to log.
     */
    public static void debug(String subsystem, String message) {
        // Debug lines are logged at INFO rather than FINE, so a logger left at the default INFO
        // level still prints them once either flag is on.
        if ((debugEnabled) || (verboseEnabled)) {
            logger.log(Level.INFO, prepareSubsystem(subsystem) + message);
        }
    }

    /**
     * Fully-verbose debug logger. Only generated when debug logging is on.
     *
     * @param subsystem
     *            The subsystem generating the log message.
     * @param message
     *            The message to log.
     * @param t
     *            The throwable that generated the event.
     *
     */
    public static void debugThrowable(String subsystem, String message, Exception t) {
        if ((debugEnabled) || (verboseEnabled)) {
            logger.log(Level.INFO, prepareSubsystem(subsystem) + message, t);
        }
    }

    /**
     * General error logging.
     *
     * @param subsystem
     *            The subsystem generating the log message.
     * @param message
     *            The message to log.
     *
     */
    public static void error(String subsystem, String message) {
        // Errors, warnings and info lines are logged whatever the debug flags say.
        logger.log(Level.SEVERE, prepareSubsystem(subsystem) + message);
    }

    /**
     * Helper error logging.
     *
     * @param subsystem
     *            The subsystem generating the log message.
     * @param message
     *            The message to log.
     * @param t
     *            The throwable that generated the event.
     *
     */
    public static void errorThrowable(String subsystem, String message, Exception t) {
        logger.log(Level.SEVERE, prepareSubsystem(subsystem) + message, t);
    }

    /**
     * General information logging.
     *
     * @param subsystem
     *            The subsystem generating the log message.
     * @param message
     *            The message to log.
     *
     */
    public static void info(String subsystem, String message) {
        logger.log(Level.INFO, prepareSubsystem(subsystem) + message);
    }

    /**
     * General warning logging.
     *
     * @param subsystem
     *            The subsystem generating the log message.
     * @param message
     *            The message to log.
     *
     */
    public static void warn(String subsystem, String message) {
        logger.log(Level.WARNING, prepareSubsystem(subsystem) + message);
    }

    /**
     * Helper warning logging.
     *
     * @param subsystem
     *            The subsystem generating the log message.
     * @param message
     *            The message to log.
     * @param t
     *            The throwable that generated the event.
     *
     */
    public static void warnThrowable(String subsystem, String message, Exception t) {
        logger.log(Level.WARNING, prepareSubsystem(subsystem) + message, t);
    }
}
