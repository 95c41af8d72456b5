// Stand-in for the BlueKai data SDK: keeps the pairs it is handed in memory, sends nothing.
package com.bluekai.sdk;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BlueKai {

    public final Map<String, String> pairs = new ConcurrentHashMap<String, String>();

    public BlueKai(Context context) {
    }

    public void put(String key, String value) {
        pairs.put(key, value);
    }
}
