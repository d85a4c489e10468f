// Stand-in for the YM driving licence OCR engine (com.ymjz.vo): the fields read from a licence.
package com.ymjz.vo;

import java.util.Map;

public class JiazInfo {
  private final Map<String, String> f;

  public JiazInfo(Map<String, String> fields) {
    f = fields;
  }

  public String getYMname() { return f.get("name"); }
  public String getYMcardNo() { return f.get("cardNo"); }
  public String getYMsex() { return f.get("sex"); }
  public String getYMbirthday() { return f.get("birthday"); }
  public String getYMaddress() { return f.get("address"); }
  public String getYMissuaedate() { return f.get("issueDate"); }
  public String getYMvalidperiod() { return f.get("validPeriod"); }
  public String getYMnation() { return f.get("nation"); }
  public String getYMdrivingType() { return f.get("drivingType"); }
  public String getYMregisterDate() { return f.get("registerDate"); }

  public int getYMrecognState() {
    return f.isEmpty() ? 0 : 1;
  }
}
