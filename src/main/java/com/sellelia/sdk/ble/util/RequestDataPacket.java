/*
 * Serializes a request map to JSON text, appends BleConstants.RESULT_SUFFIX, logs the packet and
 * returns it; a null map skips all of this and yields an empty string.
 */
package com.sellelia.sdk.ble.util;

import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.util.DebugLog;

import java.util.Map;

import org.json.JSONObject;

public class RequestDataPacket {
    public static String getRequestData(Map map) {
        String pack="";
        if(map!=null){
            JSONObject jsonObject = new JSONObject(map);
            String rawHashCode=jsonObject.toString();
            String rawType= BleConstants.RESULT_SUFFIX;
            pack=rawHashCode+rawType;
            DebugLog.e("packet ",""+pack);

            return pack;
        }
        return pack;
    }
}
