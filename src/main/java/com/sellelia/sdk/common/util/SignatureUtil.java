package com.sellelia.sdk.common.util;

import com.iflytek.util.hmac.HmacLib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class SignatureUtil {
	/**
	 * Make a unique ID, it's used as unique identifier
	 *
	 * @return hex string of at least 16 characters
	 */
	public static String generateStringID() {
		UUID uuid = UUID.randomUUID();
		long msb = uuid.getMostSignificantBits();
		long lsb = uuid.getLeastSignificantBits();
		// Long.toHexString drops leading zeros and gives at most 16 digits, so after padding the
		// ID is always exactly 16 chars; for example, "1f" becomes "1f00000000000000".
		StringBuilder stringBuilder = new StringBuilder(Long.toHexString(msb ^ lsb));
		while (stringBuilder.length() < 16) {
			stringBuilder.append("0");
		}

		return stringBuilder.toString();
	}

	/**
	 * Format the current time for the Hmac signature
	 *
	 * @return formatted time in the default time zone
	 */
	public static String getHmacForTime() {
		Date date = new Date();
		// Locale.US keeps day and month names in English whatever the device locale; the zone
		// shown is the default one.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy",
				Locale.US);
		String hmacTime = simpleDateFormat.format(date);
		return hmacTime;
	}

	// only for app
	public static String generateSignatureApp(
			String secret,
			String path,
			String AlgorithmVer,
			String bizID,
			String random,
			String utcTime) {
		// The order of puts does not matter because HmacLib sorts the pairs. A null argument is
		// signed as the text "null".
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("path", path);
		paramMap.put("X-Header-List-Ver", "1");
		paramMap.put("X-Algorithm-Ver", AlgorithmVer);
		paramMap.put("method", "GET");
		paramMap.put("X-Biz-Id", bizID);
		paramMap.put("X-UTCTime", utcTime);
		paramMap.put("X-Random", random);

		// Version 1 equals HmacLib.VERSION_1. The result is null when secret is null or empty.
		return HmacLib.doFinal(paramMap, secret, 1);
	}

}
