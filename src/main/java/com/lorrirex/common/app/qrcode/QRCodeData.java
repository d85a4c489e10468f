/*
 * Holds the fields that Parser.parseInner fills from a decoded QR code. The setters keep
 * references as given, so the params array is shared with whoever set it. toString builds a
 * one-line dump of every field for logging.
 */
package com.lorrirex.common.app.qrcode;

import com.lorrirex.common.data.entity.Command;

public class QRCodeData {

	private String mAppName;
	private Command mCommand;
	private int mCommandCode;
	private int mDeviceType;
	/**
	 * Parser always sets at least one element here, but the setter also accepts null.
	 */
	private String[] mParams;

	public String getAppName() {
		return mAppName;
	}

	public void setAppName(String appName) {
		this.mAppName = appName;
	}

	public int getDeviceType() {
		return mDeviceType;
	}

	public void setDeviceType(int deviceType) {
		this.mDeviceType = deviceType;
	}

	public int getCommandCode() {
		return mCommandCode;
	}

	public void setCommandCode(int commandCode) {
		this.mCommandCode = commandCode;
	}

	public String[] getParams() {
		return mParams;
	}

	public void setParams(String[] params) {
		this.mParams = params;
	}

	public Command getCommand() {
		return mCommand;
	}

	public void setCommand(Command command) {
		this.mCommand = command;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CommandCode: ").append(this.mCommandCode)
				.append(", AppName: ").append(this.mAppName)
				.append(", DeviceType: ").append(this.mDeviceType)
				.append(", Command: ").append(this.mCommand).append(", param[");
		// The trailing comma is removed after the loop. For example, ["a","b"] prints
		// "param[a,b]", and null or empty params print "param[]".
		if (this.mParams != null && this.mParams.length > 0) {
			String[] array = this.mParams;
			for (String string : array) {
				builder.append(string).append(",");
			}
			builder.deleteCharAt(builder.length() - 1);
		}
		builder.append("]");
		return builder.toString();
	}
}
