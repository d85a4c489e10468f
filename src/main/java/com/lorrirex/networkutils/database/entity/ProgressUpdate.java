/*
 * Carries a URL and its new download position as the single argument that ThreadInfoDao's update
 * path needs.
 */
package com.lorrirex.networkutils.database.entity;

public class ProgressUpdate {
	public String url;
	public long currentPoint;
}
