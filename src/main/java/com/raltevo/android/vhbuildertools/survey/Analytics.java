/*
 * Runs one process-wide analytics log that keeps recent events and user-journey steps in lists
 * capped at MAX_EVENTS, and passes sent events to a listener. sendEvent turns a JSONObject into an
 * event through the mapper, records it in the sent list and calls the listener only when ready is
 * true and a listener is set. setReady sets that flag and clears the waiting payloads and actions.
 * It then sends the init event if one was waiting, followed by the payloads.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's analytics and user-journey log. Events are kept here (the most recent
 * {@link #MAX_EVENTS}) and, once analytics is {@link #ready}, handed to the listener the SDK sets;
 * until then sent events wait in {@link #pendingEvents} / {@link #pendingActions}.
 */
public final class Analytics {
    /** Told of each event sent. */
    public interface Listener {
        void onEvent(AnalyticsEvent event);
    }

    /**
     * Each capped list drops its oldest entry when an add takes it past this size, so the 501st
     * add removes index 0 and leaves 500.
     */
    public static final int MAX_EVENTS = 500;

    private static Analytics instance;
    private static final HashMap<String, Boolean> PREFERENCES = new HashMap<>();

    public final ArrayList<AnalyticsEvent> events = new ArrayList<>();
    public final ArrayList<UserJourneyEvent> journey = new ArrayList<>();
    public final HashMap<EventName, JSONObject> pendingEvents = new HashMap<>();
    public final HashMap<AnalyticsAction, Object> pendingActions = new HashMap<>();
    public final ArrayList<AnalyticsEvent> sent = new ArrayList<>();
    public final AnalyticsEventMapper eventMapper = new AnalyticsEventMapper();
    /**
     * eventFactory and converter point to the same mapper object as eventMapper.
     */
    public final AnalyticsEventMapper eventFactory = eventMapper;
    public final AnalyticsEventMapper converter = eventMapper;
    public boolean ready;
    public Listener listener;

    private Analytics() {
    }

    /**
     * The method is synchronized on the class, so two first calls at the same time still create
     * only one instance.
     */
    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /** Flags the analytics configuration sets by name. */
    public static HashMap<String, Boolean> getPreferences() {
        return PREFERENCES;
    }

    /**
     * Synchronized on the instance, so concurrent adds cannot both pass the size check; trimming
     * right after each add keeps the list at MAX_EVENTS or fewer.
     */
    private synchronized void keep(AnalyticsEvent event) {
        events.add(event);
        if (events.size() > MAX_EVENTS) {
            events.remove(0);
        }
        Logger2.debug("Analytics > " + event.name);
    }

    public void addEvent(AnalyticsEvent event) {
        keep(event);
    }

    public synchronized void addEvent(UserJourneyEvent event) {
        journey.add(event);
        if (journey.size() > MAX_EVENTS) {
            journey.remove(0);
        }
    }

    public void trackEvent(UserJourneyEvent event) {
        addEvent(event);
    }

    public void addJourneyEvent(JourneyEvent event) {
        keep(event);
    }

    public void track(AnalyticsEvent event) {
        keep(event);
    }

    /** Sends an event: to the listener when ready, otherwise it is only kept. */
    public void sendEvent(Object event) {
        // Input that is neither an AnalyticsEvent nor a JSONObject, or a JSONObject the mapper
        // turns into null, is dropped and nothing is recorded.
        AnalyticsEvent analyticsEvent = event instanceof AnalyticsEvent ? (AnalyticsEvent) event
                : event instanceof JSONObject ? eventFactory.create((JSONObject) event) : null;
        if (analyticsEvent == null) {
            return;
        }
        synchronized (this) {
            sent.add(analyticsEvent);
            if (sent.size() > MAX_EVENTS) {
                sent.remove(0);
            }
        }
        // The listener is copied to a local so the null check and the call use the same reference,
        // and it is called outside the lock.
        Listener current = listener;
        if (ready && current != null) {
            current.onEvent(analyticsEvent);
        }
    }

    public void send(Object event) {
        sendEvent(event);
    }

    /**
     * An AnalyticsEvent ends up in both the events and sent lists; a JSONObject goes only into
     * sent.
     */
    public void reportEvent(Object event) {
        if (event instanceof AnalyticsEvent) {
            keep((AnalyticsEvent) event);
        }
        sendEvent(event);
    }

    public void notifyListener(Object event) {
        sendEvent(event);
    }

    public void sendInit() {
        sendEvent(new AnalyticsEvent(null, EventSource.api, EventCategory.Session, "Init"));
    }

    /** Records that a form was (or failed to be) displayed, with the error when it failed. */
    public void trackFormDisplayed(String formId, DisplayMode displayMode, boolean fromNotification, OperationStatus status, SerializableConfig error) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("formId", formId);
            payload.put("formViewType", displayMode != null ? displayMode.toString() : null);
            payload.put("isNotification", fromNotification);
            payload.put("status", status != null ? status.toString() : null);
            if (error != null) {
                payload.put("errorCode", error.getErrorCode());
                payload.put("errorMessage", error.getMessage());
            }
            AnalyticsEvent event = new AnalyticsEvent(payload, EventCategory.feedback, EventScope.Session, "FormDisplayedFromNotification");
            keep(event);
            sendEvent(event);
        } catch (JSONException e) {
            Logger2.error(e.getMessage());
        }
    }

    /** Marks analytics ready and sends what waited for it: the init call first, then the events. */
    public void setReady() {
        List<JSONObject> waiting;
        boolean initWaiting;
        // The flag and the queues change together under the lock, and the sends happen after it is
        // released. Payloads are keyed by EventName, so each name has at most one waiting payload,
        // and they are sent in HashMap order, not the order they arrived.
        synchronized (this) {
            ready = true;
            waiting = new ArrayList<>(pendingEvents.values());
            pendingEvents.clear();
            initWaiting = pendingActions.containsKey(AnalyticsAction.init);
            pendingActions.clear();
        }
        // ready is already true here, so the init event reaches any listener that is set.
        if (initWaiting) {
            sendInit();
        }
        for (JSONObject payload : waiting) {
            sendEvent(payload);
        }
    }
}
