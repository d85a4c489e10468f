/*
 * Serializable base bean whose toString renders the whole object as JSON through fastjson.
 */
package app.mvp;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class BaseBean2 implements Serializable {
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }
}
