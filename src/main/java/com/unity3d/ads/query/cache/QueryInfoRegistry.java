/*
 * Keeps holders in a HashMap keyed by a string; putEntry with an existing key replaces the earlier
 * holder, and getEntry returns null for unknown keys.
 */
package com.unity3d.ads.query.cache;

import java.util.HashMap;
import java.util.Map;

public class QueryInfoRegistry {

  private Map<String, QueryInfoHolder> entries = new HashMap<>();


  /**
   * Returns the live map, so changes a caller makes to it change the registry itself.
   */
  public Map<String, QueryInfoHolder> getEntries() {
    return entries;
  }

  public QueryInfoHolder getEntry(String triggerPoint) {
    return entries.get(triggerPoint);
  }

  public void putEntry(String triggerPoint, QueryInfoHolder queryInfoHolder) {
    entries.put(triggerPoint, queryInfoHolder);
  }

}
