// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model): the fields read from an ID card side.
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class IDCardResult {
  private final Map<String, String> fields;
  private final String idCardSide;

  public IDCardResult(Map<String, String> fields, String idCardSide) {
    this.fields = fields;
    this.idCardSide = idCardSide;
  }

  private Word word(String key) {
    return fields.containsKey(key) ? new Word(fields.get(key)) : null;
  }

  public Word getName() { return word("name"); }
  public Word getGender() { return word("gender"); }
  public Word getEthnic() { return word("ethnic"); }
  public Word getBirthday() { return word("birthday"); }
  public Word getAddress() { return word("address"); }
  public Word getIdNumber() { return word("idNumber"); }
  public Word getIssueAuthority() { return word("issueAuthority"); }
  public Word getExpiryDate() { return word("expiryDate"); }
  public Word getSignDate() { return word("signDate"); }

  public int getDirection() {
    return 0;
  }

  public int getWordsResultNumber() {
    return fields.size();
  }

  public String getIdCardSide() {
    return idCardSide;
  }

  /** "normal" when fields were read, else "non_idcard". */
  public String getImageStatus() {
    return fields.isEmpty() ? "non_idcard" : "normal";
  }

  /** Copies and screens cannot be told apart here. */
  public String getRiskType() {
    return "unknown";
  }
}
