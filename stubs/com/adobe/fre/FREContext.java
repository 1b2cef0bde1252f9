// Stand-in for the Adobe AIR runtime's Java API. The host sets the activity and reads the status events.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
	/** {code, level} of each status event. */
	public final List<String[]> statusEvents = new ArrayList<String[]>();
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		statusEvents.add(new String[] { code, level });
	}
}
