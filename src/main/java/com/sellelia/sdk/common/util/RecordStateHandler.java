/*
 * Parses a JSON record-state notification into a RecordStateResult with a new Gson; a null result
 * is passed through.
 */
package com.sellelia.sdk.common.util;

import com.google.gson.Gson;

public class RecordStateHandler extends AbsNotifyHandler {

	@Override
	public RecordStateResult parseResult(String result) {
		Gson gson = new Gson();
		RecordStateResult state = gson.fromJson(result, RecordStateResult.class);
		return state == null ? null : state;
	}

}
