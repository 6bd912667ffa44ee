// Stand-in for TalkingData's com.tendcloud.tenddata.TCAgent (vendor analytics SDK): keeps the events
// in memory instead of sending them.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TCAgent {
	private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

	public static void onEvent(Context context, String eventId) {
		EVENTS.add(eventId);
	}

	/** Event ids logged so far, oldest first. */
	public static List<String> events() {
		return new ArrayList<String>(EVENTS);
	}

	public static void clear() {
		EVENTS.clear();
	}
}
