/*
 * Holds the invoice portal's host constants and the paths of its four endpoints. HttpEngine
 * appends one of these paths to the server address it looks up, so each path begins with a slash.
 */
package com.eltario.nissan.ticketinfo.httpUtils;

public class UrlUtils {

    //测试域名
    public final static String BASE_TEST_URL = "https://test.invoice-portal.example:9097";

    //灰度域名
    public final static String BASE_GRAY_URL = "https://test.invoice-portal.example:9098";

    //正式域名
    public final static String BASE_PRO_URL = "https://prod.invoice-portal.example";


    /**
     * Path that HttpEngine.queryCreateDeal appends to the server address; the other three paths
     * are used the same way by their methods.
     */
    public final static String QUERY_DEAL = "/mp/dnaf/midgro/InvoiceController/queryCreateDeal.do";

    public final static String INVOICE_SCAN = "/mp/dnaf/midgro/InvoiceController/invoiceScan.do";

    public final static String OEM_INVOICE = "/mp/dnaf/midgro/InvoiceController/getOemInvoiceInfo.do";

    public static final String SAVE_INVOICE = "/mp/dnaf/midgro/InvoiceController/saveInvoiceInfo.do";

}
