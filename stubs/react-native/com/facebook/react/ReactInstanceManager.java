// Stand-in for the React Native host (com.facebook.react): keeps the package list; no JS engine runs here.
package com.facebook.react;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReactInstanceManager {
  private final List<ReactPackage> packages;

  ReactInstanceManager(List<ReactPackage> packages) {
    this.packages = Collections.unmodifiableList(new ArrayList<>(packages));
  }

  /** The packages in the order the host's getPackages() gave them. */
  public List<ReactPackage> getPackages() {
    return packages;
  }
}
