/*
 * Passes intents between the SDK's parts inside the process, using one shared instance built on
 * the application context. Two indexes are kept in step under the receivers lock: receivers maps
 * each receiver to its registrations, and actions maps each action to the registrations that list
 * it. register adds to both and unregister removes from both. send looks up the intent's action,
 * matches every candidate filter, and queues a PendingDelivery that BroadcastHandler later
 * delivers on the main looper.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * In-process broadcasts between the survey SDK's parts (like LocalBroadcastManager): receivers
 * register for an intent filter, and {@link #send} queues the intent for every match, delivered on
 * the main looper by {@link BroadcastHandler}.
 */
public final class BroadcastHub {
    /** Broadcast action of SDK errors posted with {@link #post}. */
    public static final String ACTION_SDK_ERROR = "com.medallia.digital.mobilesdk.SDK_ERROR";
    /**
     * Extras of the error broadcast that post sends: the error code and its description.
     */
    public static final String EXTRA_ERROR_CODE = "com.medallia.digital.mobilesdk.extra_error_code";
    public static final String EXTRA_ERROR_DESCRIPTION = "com.medallia.digital.mobilesdk.extra_error_description";

    /**
     * A static lock guards lazy creation of the singleton, since no instance exists yet to
     * synchronise on.
     */
    private static final Object LOCK = new Object();
    private static BroadcastHub instance;

    public final Context context;
    /** Registrations by receiver; also the lock for {@link #pending} and {@link #actions}. */
    public final HashMap<BroadcastReceiver, ArrayList<Registration>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<Registration>> actions = new HashMap<>();
    /**
     * Intents queued by send and not yet delivered. Each entry keeps the registrations that
     * matched at send time.
     */
    public final ArrayList<PendingDelivery> pending = new ArrayList<>();
    public final BroadcastHandler handler;

    private BroadcastHub(Context context) {
        this.context = context;
        this.handler = new BroadcastHandler(this, Looper.getMainLooper());
    }

    public static BroadcastHub getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // The application context is kept when there is one, so the hub does not hold a
                // shorter-lived context. Once the instance exists, the context passed to later
                // calls is ignored.
                instance = new BroadcastHub(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            return instance;
        }
    }

    /**
     * Same as getInstance, so every caller shares the one hub whatever context it passes.
     */
    public static BroadcastHub forContext(Context context) {
        return getInstance(context);
    }

    public void register(IntentFilter filter, BroadcastReceiver receiver) {
        synchronized (receivers) {
            // Each call makes a new Registration. Registering the same receiver twice for a
            // matching filter therefore lists it twice, and send queues it once per registration.
            Registration registration = new Registration(filter, receiver);
            ArrayList<Registration> forReceiver = receivers.get(receiver);
            if (forReceiver == null) {
                forReceiver = new ArrayList<>(1);
                receivers.put(receiver, forReceiver);
            }
            forReceiver.add(registration);
            // A filter with no actions is recorded under the receiver but under no action, so send
            // can never reach it.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<Registration> forAction = actions.get(action);
                if (forAction == null) {
                    forAction = new ArrayList<>(1);
                    actions.put(action, forAction);
                }
                forAction.add(registration);
            }
        }
    }

    public void registerReceiver(IntentFilter filter, BroadcastReceiver receiver) {
        register(filter, receiver);
    }

    public void unregister(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // Removing by receiver drops all of its registrations at once; a receiver that was
            // never registered is a no-op.
            ArrayList<Registration> forReceiver = receivers.remove(receiver);
            if (forReceiver == null) {
                return;
            }
            for (Registration registration : forReceiver) {
                for (int i = 0; i < registration.filter.countActions(); i++) {
                    String action = registration.filter.getAction(i);
                    ArrayList<Registration> forAction = actions.get(action);
                    if (forAction != null) {
                        forAction.remove(registration);
                        // Empty action lists are removed, so send's null check returns false for
                        // actions that have no receivers left.
                        if (forAction.isEmpty()) {
                            actions.remove(action);
                        }
                    }
                }
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        unregister(receiver);
    }

    /** Queues the intent for every registration whose filter matches; false when none does. */
    public boolean send(Intent intent) {
        synchronized (receivers) {
            // Only registrations that list the intent's exact action are checked against the full
            // filter, for example just those registered for ACTION_SDK_ERROR.
            ArrayList<Registration> forAction = actions.get(intent.getAction());
            if (forAction == null) {
                return false;
            }
            // The MIME type and categories are resolved once for all filters. IntentFilter.match
            // returns a negative code on a mismatch, so a value of zero or more means the filter
            // accepts the intent.
            String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            Set<String> categories = intent.getCategories();
            ArrayList<Registration> matched = new ArrayList<>();
            for (Registration registration : forAction) {
                int match = registration.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(), categories, "BroadcastHub");
                if (match >= 0) {
                    matched.add(registration);
                }
            }
            if (matched.isEmpty()) {
                return false;
            }
            pending.add(new PendingDelivery(intent, matched));
            // One queued message is enough: sends that arrive before the main looper handles it
            // only add to pending.
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
            return true;
        }
    }

    public boolean sendBroadcast(Intent intent) {
        return send(intent);
    }

    /** Logs an SDK error and broadcasts it to the SDK's parts, when the SDK has a context. */
    public static void post(SerializableConfig error) {
        // A null error is ignored and not logged.
        if (error == null) {
            return;
        }
        // The error is logged even when there is no context; it is broadcast only when a context
        // exists.
        Logger2.error(error.getDescription());
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_SDK_ERROR);
        intent.putExtra(EXTRA_ERROR_CODE, error.getErrorCode());
        intent.putExtra(EXTRA_ERROR_DESCRIPTION, error.getDescription());
        // The result of send is not used, so with no receiver registered the error is only logged.
        getInstance(context).send(intent);
    }
}
