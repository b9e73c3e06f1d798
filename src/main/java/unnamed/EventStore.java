/*
 * Appends events to a JSON array stored under their key in the private event_store preferences,
 * with one read, append and write per call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Keeps logged events per log key in the app's preferences, as a JSON array.
 */
public final class EventStore {
    public static volatile EventStore instance;
    private final SharedPreferences prefs;

    public EventStore(Context context) {
        this.prefs = context.getSharedPreferences("event_store", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two saves on this instance cannot both read the old array and overwrite each
     * other's events; a missing key starts from an empty array, and an empty list rewrites it
     * unchanged.
     */
    public synchronized void saveEvents(String key, List<LogEvent> events) throws JSONException {
        JSONArray saved = new JSONArray(prefs.getString(key, "[]"));
        for (LogEvent event : events) {
            saved.put(new JSONObject().put("domain", event.domain).put("value", event.value)
                    .put("data", event.data).put("time", event.time));
        }
        prefs.edit().putString(key, saved.toString()).apply();
    }
}
