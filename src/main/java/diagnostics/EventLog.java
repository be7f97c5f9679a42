/*
 * Writes each event to the Android log at info level, tagged "EventLog".
 */
package diagnostics;

import android.util.Log;

public class EventLog {
    public static void record(String event) {
        Log.i("EventLog", event);
    }
}
