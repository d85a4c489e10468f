/*
 * Carries one page of ranking results as an ApiResult subtype. Its records list holds RankRecord
 * entries, and the other fields give paging figures such as the current page, page count, page
 * size and total. All fields are public, and the accessors store and return them unchanged.
 */
package app.complaint.model;

import app.mvp.base.ApiResult;

import java.util.List;

public class PageResult extends ApiResult {
    public String countId;
    public int current;
    /**
     * The flag and limit fields use boxed Boolean and Integer, so they stay null when unset,
     * unlike the int paging fields, which default to 0.
     */
    public Boolean hitCount;
    public Integer maxLimit;
    public Boolean optimizeCountSql;
    public int pages;
    public List<RankRecord> records;
    public Boolean searchCount;
    public int size;
    public int total;

    public String getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public Boolean getHitCount() {
        return hitCount;
    }

    public Integer getMaxLimit() {
        return maxLimit;
    }

    public Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public int getPages() {
        return pages;
    }

    public List<RankRecord> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(Boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setMaxLimit(Integer maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RankRecord> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This boxed overload writes the same int field as setCurrent(int); a null argument throws
     * NullPointerException on unboxing.
     */
    public void setCurrent(Integer current) {
        this.current = current;
    }
}
