/*
 * Carries one page of ConnectEvent rows with the same paging fields as AppealPage (current, size,
 * pages, total, query flags and Object-typed countId and maxLimit) on top of what ApiResult
 * provides. Getters and setters pass values through unchanged, and nothing recomputes the counts
 * from the records list.
 */
package app.voice.model;

import java.util.List;

import app.mvp.base.ApiResult;

public class RecordPage extends ApiResult {
    /**
     * Object-typed, as is maxLimit, so the value must be type-checked before use.
     */
    public Object countId;

    public int current;

    public boolean hitCount;

    public Object maxLimit;

    public boolean optimizeCountSql;

    /**
     * The wildcard element type means entries can only be read as Object.
     */
    public List<?> orders;

    public int pages;

    /**
     * Null if no rows were supplied; check before iterating or calling size().
     */
    public List<ConnectEvent> records;

    public boolean searchCount;

    public int size;

    /**
     * An int, so a total above Integer.MAX_VALUE cannot be represented.
     */
    public int total;

    public Object getCountId() {
        return this.countId;
    }

    public int getCurrent() {
        return this.current;
    }

    public Object getMaxLimit() {
        return this.maxLimit;
    }

    public List<?> getOrders() {
        return this.orders;
    }

    public int getPages() {
        return this.pages;
    }

    public List<ConnectEvent> getRecords() {
        return this.records;
    }

    public int getSize() {
        return this.size;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isHitCount() {
        return this.hitCount;
    }

    public boolean isOptimizeCountSql() {
        return this.optimizeCountSql;
    }

    public boolean isSearchCount() {
        return this.searchCount;
    }

    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<ConnectEvent> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
