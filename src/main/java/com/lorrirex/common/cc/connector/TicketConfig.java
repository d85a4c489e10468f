package com.lorrirex.common.cc.connector;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The heartbeat ticket: sent in each heartbeat, replaced by the one the server answers with. Kept
 * across starts.
 */
public class TicketConfig {
    private static TicketConfig sInstance;
    private final SharedPreferences mPreferences;

    private TicketConfig(Context context) {
        mPreferences = context.getSharedPreferences("lorrirex_ticket", Context.MODE_PRIVATE);
    }

    public static synchronized TicketConfig getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TicketConfig(context.getApplicationContext());
        }
        return sInstance;
    }

    public String getTicket() {
        return mPreferences.getString("Ticket", null);
    }

    public void setTicket(String ticket) {
        mPreferences.edit().putString("Ticket", ticket).apply();
    }
}
