// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model): what ID card recognition reads.
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * The direction, quality and risk setters store nothing here, unlike Baidu's SDK.
 */
public class IDCardParams {
  private File imageFile;
  private String idCardSide;

  public void setImageFile(File imageFile) {
    this.imageFile = imageFile;
  }

  public File getImageFile() {
    return imageFile;
  }

  public void setIdCardSide(String idCardSide) {
    this.idCardSide = idCardSide;
  }

  public String getIdCardSide() {
    return idCardSide;
  }

  public void setDetectDirection(boolean detectDirection) {
  }

  public void setImageQuality(int quality) {
  }

  public void setDetectRisk(boolean detectRisk) {
  }
}
