/*
 * Holds one AdLoadCallback for subclasses to invoke; each setListener call replaces the previous
 * callback.
 */
package com.unity3d.ads.request.loader;

import com.unity3d.ads.signals.request.AdLoadCallback;

public class ListenerHolder {

  protected AdLoadCallback listener;

  public void setListener(AdLoadCallback listener) {
    this.listener = listener;
  }

}
