// Stand-in for the React Native host (com.facebook.react): an activity that would run the JS app; here it only names the main component.
package com.facebook.react;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ReactActivity extends AppCompatActivity {
  protected String getMainComponentName() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setText("React Native component: " + getMainComponentName()
        + "\nThe JS bundle is not run by this stand-in.");
    setContentView(text);
  }
}
