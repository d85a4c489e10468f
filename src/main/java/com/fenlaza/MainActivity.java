package com.fenlaza;

import com.facebook.react.ReactActivity;

/**
 * The launcher: hosts the React Native root component of the JS bundle.
 */
public class MainActivity extends ReactActivity {
  @Override
  protected String getMainComponentName() {
    return "fenlaza";
  }
}
