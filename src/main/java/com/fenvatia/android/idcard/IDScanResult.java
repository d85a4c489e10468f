/*
 * Holds an ID card recognition result as eight fields, each wrapped in an ItemBean that carries
 * one string value. The field names match the JSON keys built by IDCameraActivity.createResult.
 */
package com.fenvatia.android.idcard;

/**
 * 身份证识别结果
 */
public class IDScanResult {

    /**
     * Capitalized field names equal the JSON keys; a field stays null until its setter is called.
     */
    private ItemBean Name;
    private ItemBean Sex;
    private ItemBean Folk;
    private ItemBean Birt;
    private ItemBean Addr;
    private ItemBean Num;
    private ItemBean Issue;
    private ItemBean Valid;

    public ItemBean getName() {
        return Name;
    }

    public void setName(ItemBean name) {
        Name = name;
    }

    public ItemBean getSex() {
        return Sex;
    }

    public void setSex(ItemBean sex) {
        Sex = sex;
    }

    public ItemBean getFolk() {
        return Folk;
    }

    public void setFolk(ItemBean folk) {
        Folk = folk;
    }

    public ItemBean getBirt() {
        return Birt;
    }

    public void setBirt(ItemBean birt) {
        Birt = birt;
    }

    public ItemBean getAddr() {
        return Addr;
    }

    public void setAddr(ItemBean addr) {
        Addr = addr;
    }

    public ItemBean getNum() {
        return Num;
    }

    public void setNum(ItemBean num) {
        Num = num;
    }

    public ItemBean getIssue() {
        return Issue;
    }

    public void setIssue(ItemBean issue) {
        Issue = issue;
    }

    public ItemBean getValid() {
        return Valid;
    }

    public void setValid(ItemBean valid) {
        Valid = valid;
    }

    /**
     * Wraps a single string value so each field can be read through getValue; the value is null
     * until set.
     */
    public static class ItemBean {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
