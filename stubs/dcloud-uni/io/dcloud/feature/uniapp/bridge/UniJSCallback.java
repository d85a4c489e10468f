// Stand-in for the DCloud uni-app module SDK (io.dcloud.feature.uniapp.bridge): the JS function a UniModule method answers through.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
  void invoke(Object data);
}
