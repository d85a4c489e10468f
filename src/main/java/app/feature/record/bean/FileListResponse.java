/*
 * Bean that fastjson fills from one chunk of a device file-list response: the chunk's files plus
 * paging fields such as the current chunk, the total count and a last-chunk marker.
 */
package app.feature.record.bean;

import app.mvp.BaseBean2;
import app.voice.model.FileInfo;

import java.util.List;

public class FileListResponse extends BaseBean2 {
    public int curChunk;
    public int errCode;
    /**
     * FileListCallback treats 1 as marking the final chunk.
     */
    public int isLast;
    /**
     * FileListCallback iterates this without a null check, so every chunk must carry a list, even
     * an empty one.
     */
    public List<FileInfo> list;
    public int opt;
    public int optNum;
    public String recFileName;
    /**
     * FileListCallback does not treat a last chunk with totalNum 0 or less as final.
     */
    public int totalNum;

    public int getCurChunk() {
        return this.curChunk;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public int getIsLast() {
        return this.isLast;
    }

    public List<FileInfo> getList() {
        return this.list;
    }

    public int getOpt() {
        return this.opt;
    }

    public int getOptNum() {
        return this.optNum;
    }

    public String getRecFileName() {
        return this.recFileName;
    }

    public int getTotalNum() {
        return this.totalNum;
    }

    public void setCurChunk(int curChunk) {
        this.curChunk = curChunk;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }

    public void setList(List<FileInfo> list) {
        this.list = list;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public void setOptNum(int optNum) {
        this.optNum = optNum;
    }

    public void setRecFileName(String recFileName) {
        this.recFileName = recFileName;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
