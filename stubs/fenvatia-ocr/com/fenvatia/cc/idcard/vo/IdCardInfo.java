// Stand-in for the ID card OCR SDK (com.fenvatia.cc.idcard.vo): a result handed back to the
// caller: the picture's path and the fields as GBK-encoded JSON.
package com.fenvatia.cc.idcard.vo;

import java.io.Serializable;

public class IdCardInfo implements Serializable {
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
