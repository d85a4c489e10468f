/*
 * Holds one thread_info row: a download URL, its start and end points, the point reached so far
 * and the file's MD5. ThreadInfoDao fills it from a cursor and writes it back field by field.
 */
package com.lorrirex.networkutils.database.entity;

//下载实体类
public class ThreadInfo {
    private String url;           //下载文件的URL地址
    private long start;             //下载的文件的开始点
    private long end;               //下载文件的结束点
    private long currentPoint;      //当前下载到的位置
	private String md5;             //文件的md5
	
	//////////////////////////////////////////getter/setter/////////////////////////////////////////
	public long getCurrentPoint() {
		return currentPoint;
	}
	public void setCurrentPoint(long currentPoint) {
		this.currentPoint = currentPoint;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public long getEnd() {
		return end;
	}
	public void setEnd(long end) {
		this.end = end;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getMd5() {
		return md5;
	}
	public void setStart(long start) {
		this.start = start;
	}
	public long getStart() {
		return start;
	}
	
	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		// All five fields on one line, with md5 last.
		return "ThreadInfo [ url=" + url + ", start=" + start + ", end="
				+ end + ", currentPoint=" + currentPoint + ",md5="+md5+"]";
	}
	
}
