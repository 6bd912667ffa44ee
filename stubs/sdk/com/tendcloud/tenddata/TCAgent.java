// Stand-in for TalkingData's com.tendcloud.tenddata.TCAgent (vendor analytics SDK): sends nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
	public static void onEvent(Context context, String eventId) {
	}
}
