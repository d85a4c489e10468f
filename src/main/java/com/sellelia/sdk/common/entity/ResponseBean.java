/*
 * Response holding a string status code, a JSON data string and the callback to receive it. isSucc
 * needs the outer code to equal "000" and the data JSON to hold errCode 0. The file-name helpers
 * all start from getFileName, which reads fileName from the data JSON and gives an empty string
 * when data is empty, the key is absent or null, or the JSON does not parse. The suffix helpers
 * split that name at its last ".sbc".
 */
package com.sellelia.sdk.common.entity;

import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.util.DateUtil;
import com.sellelia.sdk.common.util.DebugLog;
import com.sellelia.sdk.common.util.StringUtil;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseBean {


    private String errCode;
    private String data;
    private IResponseResultCallback mResultCallback;
    /**
     * Same text as BleConstants.SUCCESS; it is compared by calling equals on this constant, so a
     * null errCode is simply unsuccessful rather than throwing.
     */
    private final String CODE_SUCCESS = "000";

    public ResponseBean(String errCode, String data, IResponseResultCallback resultCallback) {
        this.errCode = errCode;
        this.data = data;
        mResultCallback = resultCallback;
    }

    @Override
    public String toString() {
        return "ResponseBean{" +
                "errCode='" + errCode + '\'' +
                ", data='" + data + '\'' +
                ", mResultCallback=" + mResultCallback +
                ", CODE_SUCCESS='" + CODE_SUCCESS + '\'' +
                '}';
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public IResponseResultCallback getResultCallback() {
        return mResultCallback;
    }

    public void setResultCallback(IResponseResultCallback resultCallback) {
        mResultCallback = resultCallback;
    }

    public String getFileNameWithoutSuffix() {
        String name = getFileName();
        if (StringUtil.isEmpty(name)) return "";
        int index = name.lastIndexOf(".sbc");
        // index <= 0 rejects a name without ".sbc" (-1) and a name that is only ".sbc" (0).
        // Example: "rec.sbc" gives "rec", and "a.sbc.sbc" gives "a.sbc".
        if (index <= 0) return "";
        return name.substring(0, index);
    }

    public String getFileSuffix() {
        String name = getFileName();
        if (StringUtil.isEmpty(name)) return "";
        int index = name.lastIndexOf(".sbc");
        if (index <= 0) return "";
        // Returns everything from the last ".sbc" to the end, so "rec.sbc" gives ".sbc" and
        // "rec.sbc.bak" gives ".sbc.bak".
        return name.substring(index);
    }

    public String getFileName() {
        if (StringUtil.isEmpty(data)) return "";
        try {
            JSONObject jsonObject = new JSONObject(data);
            // isNull covers both an absent key and a JSON null, so neither reaches getString.
            if (!jsonObject.isNull(BleConstants.KEY_FILENAME)) {
                return jsonObject.getString(BleConstants.KEY_FILENAME);
            }
        } catch (JSONException e) {
            DebugLog.i("bean", "", e);
        }
        return "";
    }

    public boolean isSucc() {
        if (!CODE_SUCCESS.equals(errCode)) {
            return false;
        }
        if (StringUtil.isEmpty(data)) return false;
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Both the outer code and this inner errCode must pass. A missing inner errCode, or
            // one that cannot be read as an int (JSONException), yields false.
            if (!jsonObject.isNull("errCode")
                    && jsonObject.getInt("errCode") == 0) {
                return true;
            }
        } catch (JSONException e) {
            DebugLog.i("bean", "", e);
        }
        return false;
    }

    /**
     * 获取列表名称
     *
     * @return 名称
     */
    public String getDataFileName() {
        String name = getFileName();
        if (StringUtil.isEmpty(name)) return "";
        // The month and day come from parsing the name with getDataL, so the name has to follow
        // its yyyy_MM_dd_HH_mm_ss pattern for them to come out right.
        String result = DateUtil.getDateFomat(getDataL(name), "MM月dd日") + " A1录音";
        DebugLog.e("*****", result + "");
        return result;
    }


    public long getDataL(String name) {
        // replace removes every ".sbc", not just the one at the end, before parsing; a new
        // SimpleDateFormat is built on each call.
        return DateUtil.getDateLine(name.replace(".sbc",""), new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss"));
    }
}
