/*
 * User journey record holding a session id, a timestamp, a name, a value kept as text, and the
 * value's type, lifetime and group. Each constructor that takes arguments fills the fields and
 * then calls buildJson, so json mirrors the fields as they were at construction. Changing a field
 * later needs another buildJson call. Constructor errors are logged rather than thrown, which
 * leaves whatever was set before the failure.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.text.format.DateFormat;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserJourneyEvent extends FormItem {
    public JSONObject json;

    public String sessionId;
    public long timestamp;
    public String name;
	public String value;
	public ValueType valueType;
	public EventScope lifetime;
	public ModuleType groupType;


     public UserJourneyEvent() {

     }

     /**
      * The session id comes from stored config and defaults to an empty string. The timestamp is
      * the current time, and the value is kept as its toString text, or null.
      */
     public UserJourneyEvent(Object value, ModuleType groupType, EventScope lifeType, ValueType valueType, String name ) {
         try
         {
             this.sessionId = ConfigManager.getInstance().get(StorageKey.SESSION_ID, "");
             this.timestamp = System.currentTimeMillis();
             this.name = name;
             this.value = value != null ? value.toString(): null;
             this.valueType = valueType;
             this.lifetime = lifeType;
             this.groupType = groupType;

             buildJson();
         }
         catch (Exception e)
         {
             Logger2.error(e.getMessage());
         }
    }

    /**
     * Same as above, but the timestamp and session id come from the caller instead of the clock
     * and stored config.
     */
    public UserJourneyEvent(Object value, ModuleType groupType, EventScope lifeType, ValueType valueType, String name, long timestamp, String sessionId ) {
        try
        {
            this.sessionId = sessionId;
            this.timestamp = timestamp;
            this.name = name;
            this.value = value != null ? value.toString(): null;
            this.valueType = valueType;
            this.lifetime = lifeType;
            this.groupType = groupType;

            buildJson();
        }
        catch (Exception e)
        {
            Logger2.error(e.getMessage());
        }
    }

    public UserJourneyEvent(JSONObject value, ModuleType groupType, EventScope lifeType, String name) {
        try
        {
            this.sessionId = ConfigManager.getInstance().get(StorageKey.SESSION_ID, "");
            this.timestamp = System.currentTimeMillis();
            this.name = name;
            this.value = value != null ? value.toString(): null;
            // A JSON value is stored as its text, so its type is TypeString; with no value the
            // type is null.
            this.valueType = this.value != null ? ValueType.TypeString : null;
            this.lifetime = lifeType;
            this.groupType = groupType;

            buildJson();
        }
        catch (Exception e)
        {
            Logger2.error(e.getMessage());
        }
	}

	@Override
	public final DataCategory getCategory()
    {
		return DataCategory.UserJourneyData;
	}

	public final void buildJson() throws JSONException {
		json = new JSONObject();
        // Null fields are written as JSONObject.NULL so that every key is always present. The enum
        // fields serialize as their names.
        json.put( "sessionId", sessionId != null ? sessionId : JSONObject.NULL);
        json.put( "value", value != null ? value : JSONObject.NULL );
        json.put( "name", name != null ? name : JSONObject.NULL );
        json.put( "valueType", valueType != null ? valueType : JSONObject.NULL);
        json.put( "lifetime", lifetime != null ? lifetime : JSONObject.NULL );
        json.put( "groupType", groupType != null ? groupType : JSONObject.NULL );
        json.put( "timestamp", timestamp );
	}

    @Override
    public final String toString() 
    {
		String date = "";
		// A timestamp of zero or less leaves the brackets empty before the JSON text; otherwise
		// the local date and time, to the second, fill them. json must already be built, which the
		// no-argument constructor does not do.
		if (timestamp > 0)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis( timestamp);
			date = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar).toString();
		}
		return "[" + date + "]" + json.toString();
	}

}
