/*
 * Carries one page of AppealRecord rows on top of what ApiResult supplies: page position and size
 * (current, size), totals (pages, total), the rows themselves and several query flags. Every field
 * is public and also reachable through getter and setter pairs that assign and return without
 * checks, so values stay exactly as filled in, nulls and zero defaults included.
 */
package app.voice.model;

import java.util.List;

import app.mvp.base.ApiResult;

public class AppealPage extends ApiResult {
    /**
     * Typed as Object, like maxLimit, so it takes whatever value the source supplies; check its
     * runtime type before use.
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
     * Null when no rows were supplied; guard before iterating.
     */
    public List<AppealRecord> records;

    public boolean searchCount;

    /**
     * Nothing ties current, pages, size and total to records.size(); they are stored as received
     * and never recomputed here.
     */
    public int size;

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

    public List<AppealRecord> getRecords() {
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

    public void setRecords(List<AppealRecord> records) {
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
