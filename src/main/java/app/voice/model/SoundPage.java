/*
 * Carries one page of VoiceRecord rows with current, size, pages, total, an orders list and three
 * query flags, on top of ApiResult. Unlike AppealPage and RecordPage, it declares no countId or
 * maxLimit. Accessors pass values through, and the counts are never checked against the records
 * list.
 */
package app.voice.model;

import java.util.List;

import app.mvp.base.ApiResult;

public class SoundPage extends ApiResult {
    public int current;

    public boolean hitCount;

    public boolean optimizeCountSql;

    public List<?> orders;

    public int pages;

    /**
     * May be null when no rows were supplied; guard before iterating.
     */
    public List<VoiceRecord> records;

    public boolean searchCount;

    public int size;

    /**
     * Primitive, so an absent total reads as 0 and cannot be told apart from an empty result.
     */
    public int total;

    public int getCurrent() {
        return this.current;
    }

    public List<?> getOrders() {
        return this.orders;
    }

    public int getPages() {
        return this.pages;
    }

    public List<VoiceRecord> getRecords() {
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

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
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

    public void setRecords(List<VoiceRecord> records) {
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
