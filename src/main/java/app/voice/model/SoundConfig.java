/*
 * Returns sound settings on top of ApiResult: storage settings in ctyunOSSInfo as an OssInfo, a
 * dataSource string and a shortSoundTime int. Nothing here checks these, so ctyunOSSInfo may be
 * null.
 */
package app.voice.model;

import app.mvp.base.ApiResult;

public class SoundConfig extends ApiResult {
    public OssInfo ctyunOSSInfo;

    public String dataSource;

    public int shortSoundTime;

    public OssInfo getCtyunOSSInfo() {
        return this.ctyunOSSInfo;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public int getShortSoundTime() {
        return this.shortSoundTime;
    }

    public void setCtyunOSSInfo(OssInfo ctyunOSSInfo) {
        this.ctyunOSSInfo = ctyunOSSInfo;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setShortSoundTime(int shortSoundTime) {
        this.shortSoundTime = shortSoundTime;
    }
}
