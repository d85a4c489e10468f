/*
 * Enters, validates and reloads the invoice for one contract through CommonTicketUtils.toTicket,
 * using FinanceFlow's screen, click, toast and wait helpers. The class keeps the fenlaza.server
 * property as it was before the backend started, puts it back after all tests and stops the
 * backend it started. Invoices saved by the screen are read from backend.bank.invoices, keyed by
 * contract number and version.
 */
package com.eltario.nissan.ticketinfo;

import android.app.Activity;
import android.os.Bundle;

import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.ticketinfo.activity.TicketInfoActivity;
import com.eltario.nissan.ticketinfo.utils.CommonTicketUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

import static com.eltario.nissan.FinanceFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TicketInfoTest {
    private static Backend backend;
    private static String server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Read before Backend.configure runs, so stopBackend can put back the earlier value; when
        // there was none, nothing is restored.
        server = System.getProperty("fenlaza.server");
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        if (server != null) System.setProperty("fenlaza.server", server);
    }

    static void type(Activity a, int id, String text) {
        ((FormItemEditable) a.findViewById(id)).setContent(text);
    }

    /** No invoice yet; a 7-digit number is refused; saved; the next visit shows it. */
    @Test
    public void invoiceIsSavedAndShownAgain() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("source_system", "dealer_app_android");
        bundle.putString("system_key", "key-1");
        bundle.putString("contractNumber", "D2026000001");
        bundle.putString("versionNumber", "1");
        bundle.putString("isTest", "1");
        bundle.putString("userName", "经销商员工");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonTicketUtils.getInstance().toTicket(host, bundle);

        TicketInfoActivity ticket = next(TicketInfoActivity.class);
        toast("暂无发票信息，请录入");
        type(ticket, R.id.form_into_invoiceCode, "031001900111");
        // Seven digits: the save is refused with the eight-digit message and the screen stays
        // open.
        type(ticket, R.id.form_into_invoiceNo, "1234567");
        type(ticket, R.id.form_into_invoiceDate, "2026-12-01");
        type(ticket, R.id.form_into_invoiceAmount, "158000.00");
        type(ticket, R.id.form_into_vin, "LGBH52E05NY000001");
        click(ticket, R.id.updateBtn);
        toast("发票号码应为8位数字");
        type(ticket, R.id.form_into_invoiceNo, "12345678");
        click(ticket, R.id.updateBtn);
        // The screen finishing shows the save went through. The key D2026000001/1 joins the
        // contractNumber and versionNumber from the bundle.
        waitFor(ticket::isFinishing);
        assertEquals("158000.00", backend.bank.invoices.get("D2026000001/1").get("invoiceAmount"));

        // Opened again with the same bundle, the screen must now load the saved invoice instead of
        // the empty notice.
        CommonTicketUtils.getInstance().toTicket(host, bundle);
        TicketInfoActivity again = next(TicketInfoActivity.class);
        FormItemEditable number = again.findViewById(R.id.form_into_invoiceNo);
        // Waited for, because the saved values arrive after the screen opens.
        waitFor(() -> "12345678".equals(number.getContent()));
        assertTrue(((FormItemEditable) again.findViewById(R.id.form_into_vin)).getContent().startsWith("LGBH"));
    }
}
