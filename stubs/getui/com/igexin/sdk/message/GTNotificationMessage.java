// Stand-in for the Getui push SDK (com.igexin.sdk.message): a notification shown by the SDK. Ids
// that only Getui's server gives (app id, task id, message id, client id) are empty here.
package com.igexin.sdk.message;

public class GTNotificationMessage {
  private final String pkgName;
  private final String title;
  private final String content;

  public GTNotificationMessage(String pkgName, String title, String content) {
    this.pkgName = pkgName;
    this.title = title;
    this.content = content;
  }

  public String getAppid() { return ""; }
  public String getTaskId() { return ""; }
  public String getMessageId() { return ""; }
  public String getClientId() { return ""; }
  public String getPkgName() { return pkgName; }
  public String getTitle() { return title; }
  public String getContent() { return content; }
}
