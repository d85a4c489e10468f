/*
 * Stand-in for the finance lease servers (com.eltario.financelease: UrlUtils' API, the contract
 * signing server and the e-sign service), run on this machine inside Backend. Its data is in memory:
 * sale orders with their customer, car, financing and fund request, made by POST /lease/orders
 * {"SALE_ORDER_CODE","CUST_NAME","CUST_CERT_NO","PHONE","ACCOUNT","SIGN_BANK_CODE","UNIT_PRICE",...};
 * the SMS codes it sends are read from GET /lease/sms?phone=..., as from the phone.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class LeaseApi {
    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** SALE_ORDER_CODE -> the order's fields. */
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** phone -> the last code sent to it. */
    private final Map<String, String> sms = new ConcurrentHashMap<>();

    LeaseApi() {
        order(new HashMap<>(Map.of("SALE_ORDER_CODE", "SO20261214001", "CUST_NAME", "张三", "CUST_CERT_NO", "110101199003071234",
                "PHONE", "13800138000", "ACCOUNT", "6222020200112233445", "SIGN_BANK_CODE", "0103", "UNIT_PRICE", "150000",
                "NEW_CAR_PRICE", "160000", "ADDRESS", "北京市东城区东华门街道1号", "AUTHORITY", "北京市公安局东城分局")));
    }

    /** Answers the lease paths; false for any other path. */
    boolean handle(HttpExchange ex, String rawPath) throws IOException {
        String path = rawPath.replaceAll("/+", "/");
        if (!path.startsWith("/api/nfrzzl/") && !path.startsWith("/wx/nfrzzl/") && !path.startsWith("/tosignserver/") && !path.startsWith("/lease/")) {
            return false;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        if (body.startsWith("{")) {
            Map<String, Object> json = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            json.forEach((k, v) -> p.put(k, String.valueOf(v)));
        } else {
            p.putAll(form(body));
        }
        Object reply = answer(path.substring(path.lastIndexOf('/') + 1), path, p);
        byte[] out = (reply == null ? "" : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
        return true;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private Object answer(String name, String path, Map<String, String> p) {
        switch (name) {
            case "orders":
                return order(new HashMap<>(p));
            case "sms":
                return Map.of("code", sms.getOrDefault(String.valueOf(p.get("phone")), ""));
            case "getBId":
                return fundDetailParam(p);
            case "ocrCheck":
                return ocrCheck(p);
            case "getBankSignInfo":
                return bankSignInfo(p);
            case "fourFactCheck":
            case "SignSMS":
            case "singleContract":
                return sendSms(p);
            case "webSign":
            case "Contract":
            case "smsAuthorization":
                return bankSign(p);
            default:
                return null;
        }
    }

    // ---- orders

    /** Makes an order with its ids and statuses; the seed goes through here as POST /lease/orders does. */
    private Map<String, Object> order(Map<String, Object> o) {
        if (o.get("SALE_ORDER_CODE") == null || o.get("CUST_CERT_NO") == null || o.get("CUST_NAME") == null) {
            return result("0", "SALE_ORDER_CODE, CUST_NAME and CUST_CERT_NO are required");
        }
        int n = ids.incrementAndGet();
        for (String id : new String[]{"SALE_ORDER_ID", "RENT_REQUEST_ID", "FUNDS_REQUEST_ID", "CUST_ID", "AGENT_ID", "CAR_LIST_ID", "CONTRACT_ID", "RENT_INFO_ID"}) {
            o.putIfAbsent(id, id.replace("_ID", "") + "-" + n);
        }
        o.putIfAbsent("RENT_REQUEST_CODE", "RR" + n);
        o.putIfAbsent("CONTRACT_NUMBER", "HT" + n);
        o.putIfAbsent("APPLY_STATUES", "11");
        o.putIfAbsent("FR_APPLY_STATUES", "41");
        o.putIfAbsent("ONLINE_SIGN_TYPE", "1");
        o.putIfAbsent("FINANCIAL_BY", "金融专员");
        orders.put(String.valueOf(o.get("SALE_ORDER_CODE")), o);
        Map<String, Object> r = result("1", "ok");
        r.put("rows", o);
        return r;
    }

    private Map<String, Object> find(Map<String, String> p) {
        Map<String, Object> o = orders.get(String.valueOf(p.get("SALE_ORDER_CODE")));
        if (o == null && p.get("SECLOAN_ORDER_ID") != null) {
            o = orders.get(p.get("SECLOAN_ORDER_ID"));
        }
        for (String key : new String[]{"RENT_REQUEST_ID", "FUNDS_REQUEST_ID"}) {
            for (Map<String, Object> each : orders.values()) {
                if (o == null && p.get(key) != null && p.get(key).equals(each.get(key))) {
                    o = each;
                }
            }
        }
        return o;
    }

    private static Map<String, Object> result(String result, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", result);
        r.put("msg", msg);
        return r;
    }

    private static String s(Map<String, Object> o, String key) {
        Object v = o.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /** getBId: the order's ids and statuses for the NODE asked. */
    private Object fundDetailParam(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到订单" + p.get("SALE_ORDER_CODE"));
        }
        Map<String, Object> r = result("1", "查询成功");
        for (String k : new String[]{"SALE_ORDER_ID", "SALE_ORDER_CODE", "RENT_REQUEST_ID", "RENT_REQUEST_CODE", "FUNDS_REQUEST_ID", "CUST_ID",
                "AGENT_ID", "CAR_LIST_ID", "CONTRACT_ID", "CONTRACT_NUMBER", "RENT_INFO_ID", "COMP_ID", "APPLY_STATUES", "FR_APPLY_STATUES",
                "ONLINE_SIGN_TYPE", "FINANCIAL_BY"}) {
            r.put(k, o.get(k));
        }
        r.put("JG_CONTRACT_ID", o.get("CONTRACT_ID"));
        r.put("JG_APPID", "lease-app");
        return r;
    }

    // ---- ID card OCR: both sides must be images; the card read is the order's customer's

    private Object ocrCheck(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到融资订单");
        }
        if (!isImage(p.get("CERT_FRONT_PATH")) || !isImage(p.get("CERT_BACK_PATH"))) {
            return result("0", "身份证照片无法识别，请重新拍摄");
        }
        String cert = s(o, "CUST_CERT_NO");
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("birth", cert.substring(6, 10) + "-" + cert.substring(10, 12) + "-" + cert.substring(12, 14));
        rows.put("sex", (cert.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        rows.put("validDate", o.containsKey("VALID_DATE") ? o.get("VALID_DATE") : "20200101-20400101");
        rows.put("authority", o.get("AUTHORITY"));
        rows.put("address", o.get("ADDRESS"));
        Map<String, Object> r = result("1", "识别成功");
        r.put("CUST_NAME", o.get("CUST_NAME"));
        r.put("CUST_CERT_NO", cert);
        r.put("rows", rows);
        o.put("OCR_DONE", "1");
        return r;
    }

    private static boolean isImage(String base64) {
        try {
            return base64 != null && !base64.isEmpty()
                    && ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64))) != null;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    // ---- bank card signing: four elements checked, a code sent by SMS, the code signs

    private Object bankSignInfo(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到融资申请");
        }
        Map<String, Object> r = result("1", "查询成功");
        r.put("RENT_REQUEST_ID", o.get("RENT_REQUEST_ID"));
        r.put("NAME", o.get("CUST_NAME"));
        r.put("CARDNUM", o.get("CUST_CERT_NO"));
        r.put("ACCOUNT", o.get("ACCOUNT"));
        r.put("TELEPHONE", o.get("PHONE"));
        r.put("SIGN_BANK_CODE", o.get("SIGN_BANK_CODE"));
        r.put("RENT_PERIODS", o.get("RENT_PERIODS"));
        return r;
    }

    private Object sendSms(Map<String, String> p) {
        Map<String, Object> o = find(p);
        String phone = p.containsKey("MblPh_No") ? p.get("MblPh_No") : p.get("TELEPHONE");
        String name = p.containsKey("Acc_AccNm") ? p.get("Acc_AccNm") : p.get("NAME");
        String account = p.containsKey("TrdPCt_AccNo") ? p.get("TrdPCt_AccNo") : p.get("ACCOUNT");
        String cert = p.containsKey("TrdPCt_Crdt_No") ? p.get("TrdPCt_Crdt_No") : p.get("CARDNUM");
        if (o == null || !s(o, "PHONE").equals(phone) || !s(o, "CUST_NAME").equals(name) || !s(o, "ACCOUNT").equals(account)
                || !s(o, "CUST_CERT_NO").equals(cert)) {
            return result("0", "四要素校验不通过");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        return result("1", "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    private Object bankSign(Map<String, String> p) {
        Map<String, Object> o = find(p);
        String phone = p.containsKey("Aply_Psn_MblPh_No") ? p.get("Aply_Psn_MblPh_No") : p.get("TELEPHONE");
        String code = p.containsKey("CHECKCODE") ? p.get("CHECKCODE") : p.containsKey("VERIFY_CODE") ? p.get("VERIFY_CODE") : p.get("Cst_Rspn_CntDsc");
        if (o == null || code == null || !code.equals(sms.get(phone))) {
            return result("0", "验证码错误或已失效");
        }
        sms.remove(phone);
        o.put("BANK_SIGNED", p.get("SIGN_BANK_CODE"));
        return result("1", "签约成功");
    }
}
