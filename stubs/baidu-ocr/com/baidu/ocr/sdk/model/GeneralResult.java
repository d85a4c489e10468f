// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model): general recognition's answer as its JSON text.
package com.baidu.ocr.sdk.model;

public class GeneralResult {
  private final String jsonRes;

  public GeneralResult(String jsonRes) {
    this.jsonRes = jsonRes;
  }

  public String getJsonRes() {
    return jsonRes;
  }
}
