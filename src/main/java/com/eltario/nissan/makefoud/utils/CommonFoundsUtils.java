/*
 * Takes a Bundle from a calling system, copies its values into static fields and into
 * MakeFoundsSharePreference, then opens either the list screen or the add screen. The screen
 * depends on the channel and role. The single instance is created eagerly. The static fields
 * isTest and userName are shared by the whole process and are overwritten on every call.
 */
package com.eltario.nissan.makefoud.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.makefoud.activity.MakeFoundListActivity;
import com.eltario.nissan.makefoud.activity.MakeFoundsAddActivity;

public class CommonFoundsUtils {

    private static final CommonFoundsUtils instance = new CommonFoundsUtils();
    /**
     * Keeps "1" only until toMakeFounds runs; after that it holds the bundle's value, and
     * Bundle.getString returns null when the key is absent.
     */
    public static String isTest="1";   //是否测试
    public static String userName = ""; //用户名

    private CommonFoundsUtils(){}
    public static CommonFoundsUtils getInstance(){
        return instance;
    }


    /**
     * 跳转至补件页面
     * */
    public void toMakeFounds(Context context, Bundle bundle){
        // 设置参数到sp
        String source = bundle.getString("source_system");
        String systemKey = bundle.getString("system_key");
        String oemCode = bundle.getString("oemCode");
        String tempId = bundle.getString("tempId");
        String roleId = bundle.getString("ROLE_ID");
        String channel = bundle.getString("channel");
        isTest = bundle.getString("isTest");
        userName = bundle.getString("userName");

        // All six values are written to preferences before any activity is started.
        MakeFoundsSharePreference.setSoucre(context,source);
        MakeFoundsSharePreference.setSystemKey(context,systemKey);
        MakeFoundsSharePreference.setOemCode(context,oemCode);
        MakeFoundsSharePreference.setTempId(context,tempId);
        MakeFoundsSharePreference.setRoleId(context,roleId);
        MakeFoundsSharePreference.setChannel(context,channel);

        //跳转到补件页面
        //判断渠道和角色来去哪个页面
        if (!StringUtils.isEmpty(channel) && "APP".equals(channel)) {

            if ("1".equals(roleId)) {  // 角色为1时去补件列表页面

                Intent intent = new Intent(context, MakeFoundListActivity.class);
                // Every branch forwards the whole incoming bundle under the extra key
                // "foundsBundle".
                intent.putExtra("foundsBundle", bundle);
                context.startActivity(intent);
            } else { // 否则去信息补录页面
                Intent intent = new Intent(context, MakeFoundsAddActivity.class);
                intent.putExtra("foundsBundle", bundle);
                context.startActivity(intent);
            }

        } else { // 其他渠道去补件列表页面
            Intent intent = new Intent(context, MakeFoundListActivity.class);
            intent.putExtra("foundsBundle", bundle);
            context.startActivity(intent);
        }

    }

}
