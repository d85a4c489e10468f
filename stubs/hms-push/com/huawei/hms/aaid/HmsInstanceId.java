// Stand-in for Huawei HMS (com.huawei.hms.aaid.HmsInstanceId). The app instance id (AAID) is made
// and kept on the device; push tokens come from Huawei's push server through HMS Core, neither of
// which is here, so asking for or deleting one fails with ApiException.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
  private final SharedPreferences store;

  private HmsInstanceId(Context context) {
    store = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
  }

  public static HmsInstanceId getInstance(Context context) {
    return new HmsInstanceId(context);
  }

  public Task<AAIDResult> getAAID() {
    String id = store.getString("aaid", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      store.edit().putString("aaid", id).apply();
    }
    return new Task<>(new AAIDResult(id), null);
  }

  public void deleteAAID() {
    store.edit().remove("aaid").apply();
  }

  public String getToken(String appId, String scope) throws ApiException {
    throw new ApiException("HMS Core is not on this device: no push token for app " + appId);
  }

  public void deleteToken(String appId, String scope) throws ApiException {
    throw new ApiException("HMS Core is not on this device: no push token for app " + appId);
  }
}
