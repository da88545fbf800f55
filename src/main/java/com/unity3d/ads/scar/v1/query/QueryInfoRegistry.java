/*
 * Maps request ids to SignalInfo using a HashMap. A lookup of an unknown id returns null, and
 * putting under an existing id replaces the earlier entry. getQueryInfoMap returns the map itself,
 * so changes made through it show up in lookups.
 */
package com.unity3d.ads.scar.v1.query;

import java.util.HashMap;
import java.util.Map;

public class QueryInfoRegistry {

    private Map<String, SignalInfo> queryInfos;

    public QueryInfoRegistry() {
        queryInfos = new HashMap<>();
    }

    public Map<String, SignalInfo> getQueryInfoMap() {
        return queryInfos;
    }

    public SignalInfo getQueryInfo(String requestId) {
        return queryInfos.get(requestId);
    }

    public void putQueryInfo(String requestId, SignalInfo signalInfo) {
        queryInfos.put(requestId, signalInfo);
    }

}
