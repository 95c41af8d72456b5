// Stand-in for the Flurry analytics SDK: keeps the logged event names in memory, sends nothing.
package com.flurry.android;

import java.util.ArrayList;
import java.util.List;

public final class FlurryAgent {

    public static final List<String> events = new ArrayList<String>();

    private FlurryAgent() {
    }

    public static synchronized void logEvent(String event) {
        events.add(event);
    }
}
