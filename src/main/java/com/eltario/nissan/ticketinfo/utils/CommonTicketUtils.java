/*
 * Entry point into the ticket module. toTicket copies launch values from a Bundle into static
 * fields and into the ticket preference file, then opens TicketInfoActivity with the same Bundle.
 * The static fields are shared across the process, so they hold whatever the last toTicket call
 * wrote. HttpEngine reads isTicketTest on each request.
 */
package com.eltario.nissan.ticketinfo.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eltario.nissan.ticketinfo.activity.TicketInfoActivity;

public class CommonTicketUtils {

    /**
     * Eager singleton. The class keeps no instance state, so this instance only gives toTicket
     * something to be called on.
     */
    private static final CommonTicketUtils instance = new CommonTicketUtils();

    public static String isTicketTest = "";

    public static String userName = "";

    private CommonTicketUtils() {
    }

    public static CommonTicketUtils getInstance() {
        return instance;
    }

    /**
     * The values are stored before the activity starts, so that screen and its requests find them
     * in place. A key missing from data is stored as null, because Bundle.getString returns null
     * for it. A null data throws at the first read.
     */
    public void toTicket(Context context, Bundle data) {
        String source = data.getString("source_system");
        String systemKey = data.getString("system_key");
        String oemCode = data.getString("oemCode");
        String customerId = data.getString("tempId");
        String isTest = data.getString("isTest");
        String username = data.getString("userName");
        isTicketTest = isTest;
        userName = username;
        TicketInfoSharePreference.setSoucre(context, source);
        TicketInfoSharePreference.setSystemKey(context, systemKey);
        TicketInfoSharePreference.setOemCode(context, oemCode);
        TicketInfoSharePreference.setTempId(context, customerId);
        Intent intent = new Intent(context, TicketInfoActivity.class);
        // The whole Bundle is also forwarded under "ticketBundle", so the activity can read any
        // key, including ones not saved above.
        intent.putExtra("ticketBundle", data);
        context.startActivity(intent);
    }

}
