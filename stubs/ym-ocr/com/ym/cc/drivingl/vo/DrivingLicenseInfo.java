// Stand-in for the YM OCR SDK (com.ym.cc.drivingl.vo): a driving licence result handed back to the caller: the
// picture's path and the fields as GBK-encoded JSON.
package com.ym.cc.drivingl.vo;

import java.io.Serializable;

public class DrivingLicenseInfo implements Serializable {
  private String imgPath;
  private byte[] charInfo;

  public String getImgPath() {
    return imgPath;
  }

  public byte[] getCharInfo() {
    return charInfo;
  }

  public void setImgPath(String imgPath) {
    this.imgPath = imgPath;
  }

  public void setCharInfo(byte[] charInfo) {
    this.charInfo = charInfo;
  }
}
