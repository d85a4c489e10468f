// Stand-in for the React Native host (com.facebook.react.uimanager): a native view type exposed to JS.
package com.facebook.react.uimanager;

public abstract class ViewManager {
  public abstract String getName();
}
