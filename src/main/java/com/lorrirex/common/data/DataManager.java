package com.lorrirex.common.data;

import android.util.Base64;
import com.lorrirex.common.cipher.BaseCipher;
import com.lorrirex.common.json.JsonUtil;
import com.lorrirex.common.zip.GZipUtils;
import java.util.Map;

/**
 * The session's token and dynamic cipher (given at sign-in), and the reading of server replies
 * {"errorcode", "errormsg", "data"} whose data is packed the way the request asked.
 */
public class DataManager {
    private static final DataManager sInstance = new DataManager();
    private volatile String mToken;
    private volatile BaseCipher mDynamicCipher;

    public static DataManager getInstance() {
        return sInstance;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public BaseCipher getDynamicCipher() {
        return mDynamicCipher;
    }

    public void setDynamicCipher(BaseCipher cipher) {
        mDynamicCipher = cipher;
    }

    /** Undoes the packing in reverse order of the request: decrypt first, then unzip. */
    @SuppressWarnings("unchecked")
    public static DataResult parse(String json, boolean isEncrypt, boolean isCompress) throws Exception {
        Map<String, Object> map = JsonUtil.getJsonObjectMapper().readValue(json, Map.class);
        DataResult result = new DataResult();
        result.setErrorCode(map.get("errorcode") == null ? null : String.valueOf(map.get("errorcode")));
        result.setErrorMsg((String) map.get("errormsg"));
        String data = (String) map.get("data");
        if (data != null && isEncrypt) {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            data = new String(getInstance().getDynamicCipher().decrypt(bytes, 0, bytes.length), "UTF-8");
        }
        if (data != null && isCompress) {
            data = GZipUtils.decompress(Base64.decode(data, Base64.DEFAULT));
        }
        result.setData(data);
        return result;
    }
}
