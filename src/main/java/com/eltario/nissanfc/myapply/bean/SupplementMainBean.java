/*
 * Holds one supplement item's title and content text, which SuppleMainAdapter shows in a row, plus
 * an isFinish flag kept as a string that the adapter does not read.
 */
package com.eltario.nissanfc.myapply.bean;

public class SupplementMainBean {
    private String title;
    private String contentStr;
    private String isFinish;

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public String getContentStr() {
        return contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
