// Stand-in for the YM vehicle licence OCR engine (com.ym.vehicle.vo): the fields read from a licence.
package com.ym.vehicle.vo;

import java.util.Map;

public class VehicleInfo {
  private final Map<String, String> f;

  public VehicleInfo(Map<String, String> fields) {
    f = fields;
  }

  public String getName() { return f.get("name"); }
  public String getIssuaedate() { return f.get("issueDate"); }
  public String getCardNo() { return f.get("cardNo"); }
  public String getAddress() { return f.get("address"); }
  public String getUseCharace() { return f.get("useCharacter"); }
  public String getVin() { return f.get("vin"); }
  public String getRegisterdate() { return f.get("registerDate"); }
  public String getVechieleType() { return f.get("vehicleType"); }
  public String getEngine_pn() { return f.get("enginePn"); }
  public String getModel() { return f.get("model"); }
  public String getType() { return f.get("type"); }

  public int getYMRecognState() {
    return f.isEmpty() ? 0 : 1;
  }
}
