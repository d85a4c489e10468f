// Stand-in for the ID card OCR engine (com.fenvatia.android.vo): the fields read from a card.
package com.fenvatia.android.vo;

import java.util.Map;

public class IDCard {
  private final Map<String, String> f;

  public IDCard(Map<String, String> fields) {
    f = fields;
  }

  public String getName() { return f.get("name"); }
  public String getSex() { return f.get("sex"); }
  public String getEthnicity() { return f.get("ethnicity"); }
  public String getBirth() { return f.get("birth"); }
  public String getAddress() { return f.get("address"); }
  public String getCardNo() { return f.get("cardNo"); }
  public String getAuthority() { return f.get("authority"); }
  public String getPeriod() { return f.get("period"); }
}
