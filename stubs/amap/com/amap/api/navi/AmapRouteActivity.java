// Stand-in for the AMap navigation SDK (com.amap.api.navi): the navigation screen. No map is drawn and
// no route is calculated here: it shows the start and end it was opened with.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AmapRouteActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AmapNaviParams params = AmapNaviPage.getInstance().getParams();
    TextView text = new TextView(this);
    if (params != null) {
      text.setText(params.getStart().getName() + " → " + params.getEnd().getName()
          + (params.getEnd().getCoordinate() == null ? "" : " (" + params.getEnd().getCoordinate().latitude + ","
          + params.getEnd().getCoordinate().longitude + ")"));
    }
    setContentView(text);
  }
}
