/*
 * Represents one dictionary entry: its type, value and label, a sort order, display classes,
 * default and status flags, a remark, search and audit fields, and a nested params object.
 * SceneAdapter binds a list of these, shows dictLabel as each row's text and hands the whole entry
 * to its click listener. Beside the stored fields sits isCheck, a selection flag written through
 * setCheck. Getters and setters only read and write fields.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class DictData extends BaseBean2 {
    public String createBy;

    public String createTime;

    public String cssClass;

    public String dictCode;

    public String dictLabel;

    /**
     * Primitive int, so an entry with no sort value reads as 0 and would order before any positive
     * value.
     */
    public int dictSort;

    public String dictType;

    public String dictValue;

    /**
     * Under JavaBeans naming, the accessor pair isCheck/setCheck defines a property named check,
     * while the field itself is named isCheck, so a mapper working on accessors and one working on
     * fields see different names.
     */
    public boolean isCheck;

    public String isDefault;

    public String listClass;

    public DictParams params;

    public String remark;

    public Object searchValue;

    public String status;

    /**
     * updateBy and updateTime are typed Object while createBy and createTime are Strings, so the
     * update pair must be checked or cast before use as text.
     */
    public Object updateBy;

    public Object updateTime;

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCssClass() {
        return this.cssClass;
    }

    public String getDictCode() {
        return this.dictCode;
    }

    public String getDictLabel() {
        return this.dictLabel;
    }

    public int getDictSort() {
        return this.dictSort;
    }

    public String getDictType() {
        return this.dictType;
    }

    public String getDictValue() {
        return this.dictValue;
    }

    public String getIsDefault() {
        return this.isDefault;
    }

    public String getListClass() {
        return this.listClass;
    }

    public DictParams getParams() {
        return this.params;
    }

    public String getRemark() {
        return this.remark;
    }

    public Object getSearchValue() {
        return this.searchValue;
    }

    public String getStatus() {
        return this.status;
    }

    public Object getUpdateBy() {
        return this.updateBy;
    }

    public Object getUpdateTime() {
        return this.updateTime;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictSort(int dictSort) {
        this.dictSort = dictSort;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setListClass(String listClass) {
        this.listClass = listClass;
    }

    public void setParams(DictParams params) {
        this.params = params;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Declares no members of its own, so params holds only what BaseBean2 defines.
     */
    public static class DictParams extends BaseBean2 {
    }
}
