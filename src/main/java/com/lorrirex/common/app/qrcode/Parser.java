/*
 * Turns a scanned QR code value into a QRCodeData. Both parse overloads pick the payload out of
 * the input (the "k" query parameter of an http or https URL, or for a Uri with another scheme its
 * host) and pass it to parseInner. parseInner decrypts it with Cipher.decrypt, splits the plain
 * text into command code, app name, device type and parameters, and maps the code to a Command
 * through getCommand. Any exception on the way is logged, and the caller gets null.
 */
package com.lorrirex.common.app.qrcode;

import android.net.Uri;

import com.lorrirex.common.data.entity.Command;
import com.lorrirex.common.log.Logger;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Parser {

	private final static String TAG = "Parser";

	public static QRCodeData parse(Uri uri) {
		String data = null;
		if (uri != null) {
			if ("http".equalsIgnoreCase(uri.getScheme())
					|| "https".equalsIgnoreCase(uri.getScheme())) {
				data = uri.getQueryParameter("k");
			} else {
				data = uri.getHost();
			}
		}
		QRCodeData entity = null;
		// Decryption and number parsing errors are caught here, so a malformed or missing payload
		// returns null instead of throwing.
		try {
			if (data != null) {
				entity = parseInner(data);
			}
		} catch (Exception ex) {
			Logger.e(TAG, "Failed to parse uri: " + uri, ex);
		}
		return entity;
	}

	/**
	 * 解析二维码数据
	 * 
	 * @param dataString
	 *            二维码数据（可以是URL或经过加密的字符串）
	 * @return 解析后的QRCodeData对象
	 */
	public static QRCodeData parse(String dataString) {
		if (dataString != null) {
			if (dataString.toLowerCase().startsWith("http://")
					|| dataString.toLowerCase().startsWith("https://")) {
				// The prefix check ignores case. Any string that is not a URL is taken whole as
				// the payload, so unlike the Uri overload nothing is taken from a host.
				dataString = Uri.parse(dataString).getQueryParameter("k");
			}
		}
		QRCodeData entity = null;
		try {
			if (dataString != null) {
				entity = parseInner(dataString);
			}
		} catch (Exception ex) {
			Logger.e(TAG, "Failed to parse data: " + dataString, ex);
		}
		return entity;
	}

	// 解密字符串获取二维码信息，格式为 "指令码:应用名;设备类型;参数..."
	private static QRCodeData parseInner(String query)
			throws UnsupportedEncodingException, NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException,
			IllegalBlockSizeException, BadPaddingException {
		String rt = Cipher.decrypt(query);
		// Example: "1002:demo;3;a;b" gives nIndex 4, command code 1002, appName "demo", deviceType
		// 3 and params ["a","b"]. With no colon, nIndex is -1 and substring(0, -1) below throws.
		int nIndex = rt.indexOf(":");
		String str = rt.substring(nIndex + 1);
		String[] arr = str.split(";");
		String appName = arr[0];
		// Fewer than two fields throws ArrayIndexOutOfBoundsException. split also drops trailing
		// empty fields, so "x;3;;" yields no parameters.
		int deviceType = Integer.parseInt(arr[1]);
		int commandCode = Integer.parseInt(rt.substring(0, nIndex));

		String[] params = null;
		if (arr.length > 2) {
			params = new String[arr.length - 2];
			System.arraycopy(arr, 2, params, 0, params.length);
		} else {
			// With only a name and a type, params is a single empty string, so the result never
			// holds null or an empty array.
			params = new String[] { "" };
		}

		QRCodeData result = new QRCodeData();
		result.setAppName(appName);
		result.setDeviceType(deviceType);
		result.setCommandCode(commandCode);
		result.setCommand(getCommand(commandCode));
		result.setParams(params);
		return result;
	}
	
	/**
	 * 输出与二维码指定方式对应的目标控制指令
	 *
	 * @param commandCode
	 *            二维码指令码
	 * @return 二维码指定方式对应的目标控制指令
	 */
	private static Command getCommand(int commandCode) {
		// Any code not listed below keeps these defaults. Codes 1001 and 1005 share one device id,
		// and 1003 and 1004 share another.
		byte deviceId = -128;
		short commandCodeShort = -1;

		switch (commandCode) {
		case 1001:
		case 1005:
			deviceId = 8;
			commandCodeShort = -32768;
			break;
		case 1002:
			deviceId = 11;
			commandCodeShort = -32768;
			break;
		case 1003:
		case 1004:
			deviceId = 12;
			commandCodeShort = -32768;
			break;
		}
		return new Command(deviceId, commandCodeShort);
	}
}
