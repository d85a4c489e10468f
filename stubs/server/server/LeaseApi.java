/*
 * Stand-in for the finance lease servers (com.eltario.financelease: UrlUtils' API, the contract
 * signing server and the e-sign service), run on this machine inside Backend. Its data is in memory:
 * sale orders with their customer, car, financing and fund request, made by POST /lease/orders
 * {"SALE_ORDER_CODE","CUST_NAME","CUST_CERT_NO","PHONE","ACCOUNT","SIGN_BANK_CODE","UNIT_PRICE",...};
 * the SMS codes it sends go to the backend's one store of codes (ApplyApi's, which BankApi shares), read
 * from GET /lease/sms?phone=..., as from the phone, whichever API sent them. It serves the files it hands
 * out under /lease/files/: the attachments as uploaded, each order's contract and credit authorisation
 * PDFs (BankApi's documents) and its Alipay code (a QR code of the payment link, made with ZXing core).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
    /** phone -> the last code sent to it (ApplyApi's store). */
    private final Map<String, String> sms;

    LeaseApi(Map<String, String> sms) {
        this.sms = sms;
        // a returned order with a guarantor and a contact, and no invoice yet
        order(GSON.fromJson("{\"SALE_ORDER_CODE\":\"SO20261214003\",\"CUST_NAME\":\"王芳\",\"CUST_CERT_NO\":\"320102199205204528\","
                + "\"PHONE\":\"13700137000\",\"ACCOUNT\":\"6222020200155667788\",\"SIGN_BANK_CODE\":\"0103\",\"UNIT_PRICE\":\"120000\","
                + "\"NEW_CAR_PRICE\":\"128000\",\"USER_ID\":\"u002\",\"GUARANTOR_NAME\":\"王建国\",\"GUARANTOR_CERT_NO\":\"320102196508124513\","
                + "\"GUARANTOR_PHONE\":\"13600136000\",\"GUARANTOR_REL\":\"父母\",\"CONTACT_NAME\":\"李明\",\"CONTACT_PHONE\":\"13500135000\","
                + "\"CONTACT_REL\":\"朋友\",\"APPLY_STATUES\":\"113\",\"REVIEW_TWO_ISSUE_R\":\"收入证明不清晰，请重新上传\",\"RETURN_DATE\":\"2026-12-13\"}",
                new TypeToken<Map<String, Object>>() { }.getType()));
        // the seed order, made as POST /lease/orders makes one
        order(GSON.fromJson("{\"SALE_ORDER_CODE\":\"SO20261214001\",\"CUST_NAME\":\"张三\",\"CUST_CERT_NO\":\"110101199003071234\","
                + "\"PHONE\":\"13800138000\",\"ACCOUNT\":\"6222020200112233445\",\"SIGN_BANK_CODE\":\"0103\",\"UNIT_PRICE\":\"150000\","
                + "\"INVOICE_MONEY\":\"150000\",\"INVOICE_DATE\":\"20261210\",\"VIN\":\"LGBH52E05RY000001\",\"ENGINE_NUM\":\"HR16DE-000001\","
                + "\"NEW_CAR_PRICE\":\"160000\",\"USER_ID\":\"u001\",\"ADDRESS\":\"北京市东城区东华门街道1号\",\"AUTHORITY\":\"北京市公安局东城分局\"}",
                new TypeToken<Map<String, Object>>() { }.getType()));
        // an order with 金融先行 open (IS_OPEN_JRXX), its contract signed on the e-sign list (ONLINE_SIGN_TYPE 2)
        order(GSON.fromJson("{\"SALE_ORDER_CODE\":\"SO20261214002\",\"CUST_NAME\":\"孙七\",\"CUST_CERT_NO\":\"110101198506152317\","
                + "\"PHONE\":\"13800138002\",\"ACCOUNT\":\"6222020200112233452\",\"SIGN_BANK_CODE\":\"0103\",\"UNIT_PRICE\":\"150000\","
                + "\"NEW_CAR_PRICE\":\"160000\",\"IS_OPEN_JRXX\":\"1\",\"ONLINE_SIGN_TYPE\":\"2\"}", new TypeToken<Map<String, Object>>() { }.getType()));
    }

    /** Answers the lease paths; false for any other path. */
    boolean handle(HttpExchange ex, String rawPath) throws IOException {
        String path = rawPath.replaceAll("/+", "/");
        if (!path.startsWith("/api/nfrzzl/") && !path.startsWith("/wx/nfrzzl/") && !path.startsWith("/tosignserver/") && !path.startsWith("/lease/")) {
            return false;
        }
        if (path.startsWith("/lease/files/")) {
            byte[] file = served(path.substring("/lease/files/".length()), "http://" + ex.getRequestHeaders().getFirst("Host"));
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(file == null ? new byte[0] : file);
            }
            return true;
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), p);
        } else if (body.startsWith("{")) {
            Map<String, Object> json = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            json.forEach((k, v) -> p.put(k, String.valueOf(v)));
        } else {
            p.putAll(form(body));
        }
        p.put("_host", "http://" + ex.getRequestHeaders().getFirst("Host"));
        Object reply = path.startsWith("/tosignserver/contract/") || path.startsWith("/lease/esign/")
                ? sign(path, p) : answer(path.substring(path.lastIndexOf('/') + 1), path, p);
        byte[] out = (reply == null ? "" : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
        return true;
    }

    /** The parts of a multipart body (read as ISO-8859-1, byte for byte): text parts by name, a file part as "file:NAME" in Base64. */
    private static void multipart(String body, String boundary, Map<String, String> p) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            String content = part.substring(split + 4, part.length() - 2);
            if (part.substring(0, split).contains("filename=")) {
                p.put("file:" + name.group(1), Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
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
            case "getSignInfo":
                return path.contains("esignFlowService") ? esignInfo(p) : signInfo(p);
            case "cntquery":
                return contract(p.get("contract_id"));
            case "skipSign":
                return skipSigner(p);
            case "signCompleted":
                return signCompleted(p);
            case "queryEsignOtherStatu":
                return creditState(p);
            case "createOtherEsignFlow.do":
                return creditFlow(p);
            case "getInsertKey":
            case "checkIsStartESign":
            case "getYsCreditLine":
                return preApproval(name, p);
            case "uploadBase64Img":
                return uploadImage(p);
            case "ocrCheckByWx":
                return preApprovalOcr(p);
            case "sendEsignAuthByWx":
                return preApprovalSign(p);
            case "getValueListNameByCodes.do":
                return valueList(p);
            case "queryKPList.do":
                return rows(find(p) == null ? List.of() : List.of(Map.of("KP_DETAIL_ID", "KP-" + find(p).get("AGENT_ID"), "KP_NAME", "本店开票点", "AGENT_ID", find(p).get("AGENT_ID"))));
            case "qryCompany.do":
                return companies(p);
            case "qryFourObjCheck.do":
                return rows(List.of());
            case "getSameRentCust.do":
                return Map.of("result", "1", "msg", "查询成功", "rows", Map.of("CUST_LIST", List.of()));
            case "qryFundRequestDetail.do":
                return fundDetail(p);
            case "validateFourElements.do":
                return fourElements(p, "NEW_DEBIT_BY", "CERT_NUMBER", "NEW_CARD_NUM", "PHONE");
            case "abcSign.do":
                return fourElements(p, "NAME", "CARDNUM", "ACCOUNT", "TELEPHONE");
            case "saveFundsRequest.do":
                return saveFund(p);
            case "queryFile.do":
                return files(p);
            case "upload.do":
                return upload(p);
            case "deleteFileInfo.do":
                return deleteFile(p);
            case "fundsCommitCheck.do":
                return commitCheck(p);
            case "getMortgageRule.do":
                return rows(List.of(Map.of("PO_CODE", "1", "PO_RS", "")));
            case "updFundApplyStatus.do":
                return submitFund(p);
            case "qrcodeUrlCreate":
                return aliPayCode(p);
            case "getRentRequestDetail.do":
                return rentDetail(p);
            case "getRentPeriods.do":
                return periods(p);
            case "getProduct.do":
                return products(p);
            case "getProReleasePolicy.do":
                return policy(p);
            case "qryDynamicRentInfoBySdk.do":
                return dynamicRent(p);
            case "getRepayPlan.do":
                return repayPlan(p);
            case "saveRentInfo":
                return saveRent(p);
            case "updateJrxxState.do":
                return financialInfo(p);
            case "tencentAntecedentTrial":
                return find(p) == null ? result("0", "未查询到融资申请") : result("1", "预审通过");
            case "sendCustInfoToCredit.do":
                return sendToCredit(p);
            case "getCreditInfos":
                return creditInfos(p);
            case "saveRentRequestYsRhInfo.do":
                return saveCreditResult(p);
            case "updApplyStatus.do":
                return submitRent(p);
            case "saveRequestReturnChange.do":
                return returnChange(p);
            case "query.do":
                return issueRecords(p);
            case "queryCustomerPersonal.do":
                return people(p);
            case "getBillDetails":
                return bill(p);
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
        o.putIfAbsent("CUST_SALE_ORDER_ID", "CSO-" + n);
        o.putIfAbsent("COMP_ID", "C01");
        o.putIfAbsent("RENT_REQUEST_CODE", "RR" + n);
        o.putIfAbsent("CONTRACT_NUMBER", "HT" + n);
        o.putIfAbsent("APPLY_STATUES", "11");
        o.putIfAbsent("FR_APPLY_STATUES", "41");
        o.putIfAbsent("ONLINE_SIGN_TYPE", "1");
        o.putIfAbsent("FINANCIAL_BY", "金融专员");
        o.putIfAbsent("SELL_BY", "sales01");
        List<Map<String, Object>> signers = new ArrayList<>();
        signers.add(signer(o, "2", "1", "CUST_NAME", "CUST_CERT_NO", "PHONE"));
        if (o.get("GUARANTOR_CERT_NO") != null) {
            signers.add(signer(o, "4", "4", "GUARANTOR_NAME", "GUARANTOR_CERT_NO", "GUARANTOR_PHONE"));
        }
        o.put("signers", signers);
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
        for (String key : new String[]{"RENT_REQUEST_ID", "FUNDS_REQUEST_ID", "CONTRACT_NUMBER"}) {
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
                "ONLINE_SIGN_TYPE", "FINANCIAL_BY", "CUST_SALE_ORDER_ID"}) {
            r.put(k, o.get(k));
        }
        r.put("BUSINESS_ID", o.get("FUNDS_REQUEST_ID"));
        r.put("BUSINESS_P_ID", o.get("RENT_REQUEST_ID"));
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

    // ---- contract signing (the signing server and the e-sign service share the order's signers)

    private static Map<String, Object> signer(Map<String, Object> o, String party, String role, String name, String cert, String phone) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("partynum", party);
        m.put("CUSTOMER_ROLE", role);
        m.put("SIGNER_NAME", o.get(name));
        m.put("SIGNER_CODE", o.get(cert));
        m.put("SIGNER_IDCODE", o.get(cert));
        m.put("SIGNER_PHONE", o.get(phone));
        m.put("IS_SIGN", "0");
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> signers(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.get("signers");
    }

    private static boolean allSigned(Map<String, Object> o) {
        return signers(o).stream().allMatch(x -> "1".equals(x.get("IS_SIGN")));
    }

    private Map<String, Object> byField(String key, String value) {
        return orders.values().stream().filter(o -> value != null && value.equals(o.get(key))).findFirst().orElse(null);
    }

    /** The signing server's contract: the last party that signed (1, the lessor, at first) and whether all have. */
    private Object contract(String contractId) {
        Map<String, Object> o = byField("CONTRACT_ID", contractId);
        Map<String, Object> r = new LinkedHashMap<>();
        if (o == null) {
            r.put("code", 0);
            r.put("msg", "合同不存在");
            return r;
        }
        r.put("code", 1);
        r.put("success", true);
        r.put("contract_id", contractId);
        r.put("completed", allSigned(o));
        r.put("lastparty", o.containsKey("LAST_PARTY") ? Integer.parseInt(s(o, "LAST_PARTY")) : 1);
        return r;
    }

    private Object signInfo(Map<String, String> p) {
        Map<String, Object> o = byField("FUNDS_REQUEST_ID", p.get("fundsRequestId"));
        if (o == null) {
            return result("0", "未查询到签约信息");
        }
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("doc_sign_url", p.get("_host") + "/tosignserver/contract/" + o.get("CONTRACT_ID"));
        rows.put("doc_view_url", p.get("_host") + "/lease/files/" + o.get("CONTRACT_NUMBER") + ".pdf");
        rows.put("app_id", "lease-app");
        rows.put("BUSINESS_ID", o.get("FUNDS_REQUEST_ID"));
        rows.put("signers", signers(o));
        Map<String, Object> r = result("1", "查询成功");
        r.put("rows", rows);
        return r;
    }

    /** The e-sign service's view of a fund request: its signers while some have not signed (SIGN_STATE 2), then the files (1). */
    private Object esignInfo(Map<String, String> p) {
        Map<String, Object> o = byField("FUNDS_REQUEST_ID", p.get("FUNDS_REQUEST_ID"));
        if (o == null) {
            return result("0", "未查询到签约信息");
        }
        Map<String, Object> r = result("1", "查询成功");
        r.put("SIGN_STATE", allSigned(o) ? "1" : "2");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : signers(o)) {
            Map<String, Object> m = new LinkedHashMap<>(x);
            m.put("SIGN_URL", p.get("_host") + "/lease/esign/" + o.get("FUNDS_REQUEST_ID") + "/" + x.get("SIGNER_CODE"));
            list.add(m);
        }
        r.put("signers", list);
        r.put("files", List.of(Map.of("docName", "融资租赁合同", "saveLocalPath", "/lease/files/" + o.get("CONTRACT_NUMBER") + ".pdf")));
        return r;
    }

    /**
     * A signing page's submit: POST /tosignserver/contract/{CONTRACT_ID}?signer_code=... or
     * /lease/esign/{FUNDS_REQUEST_ID, or credit-SALE_ORDER_CODE, or ys-SECLOAN_ORDER_ID}/{SIGNER_CODE};
     * the answer is what the page hands to the app.
     */
    private Object sign(String path, Map<String, String> p) {
        String[] parts = path.split("/");
        String flow = parts[parts.length - (path.startsWith("/lease/") ? 2 : 1)];
        String code = path.startsWith("/lease/") ? parts[parts.length - 1] : p.get("signer_code");
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> o = flow.startsWith("credit-") ? orders.get(flow.substring(7))
                : flow.startsWith("ys-") ? orders.get(flow.substring(3))
                : path.startsWith("/lease/") ? byField("FUNDS_REQUEST_ID", flow) : byField("CONTRACT_ID", flow);
        Map<String, Object> who = o == null ? null : signers(o).stream().filter(x -> String.valueOf(x.get("SIGNER_CODE")).equals(code)).findFirst().orElse(null);
        if (who == null) {
            r.put("code", 0);
            r.put("msg", "签署人不存在");
            return r;
        }
        if (flow.startsWith("credit-") || flow.startsWith("ys-")) {
            o.put(flow.startsWith("ys-") ? "YS_SIGNED" : "CREDIT_SIGNED", "1");
        } else {
            who.put("IS_SIGN", "1");
            o.put("LAST_PARTY", who.get("partynum"));
        }
        r.put("code", 1);
        r.put("success", true);
        r.put("contract_id", o.get("CONTRACT_ID"));
        r.put("lastparty", Integer.parseInt(String.valueOf(who.get("partynum"))));
        r.put("completed", allSigned(o));
        return r;
    }

    private Object skipSigner(Map<String, String> p) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", byField("CONTRACT_ID", p.get("contract_id")) == null ? 0 : 1);
        return r;
    }

    private Object signCompleted(Map<String, String> p) {
        Map<String, Object> o = byField("FUNDS_REQUEST_ID", p.get("fundsRequestId"));
        if (o == null || !allSigned(o)) {
            return result("0", "合同尚未签署完成");
        }
        o.put("CONTRACT_SIGNED", "1");
        return result("1", "签署完成");
    }

    // ---- lease credit authorisation (e-sign flow SDK_SQB of an order)

    private Object creditState(Map<String, String> p) {
        Map<String, Object> o = orders.get(String.valueOf(p.get("BUSINESS_ID")));
        if (o == null || !o.containsKey("CREDIT_FLOW")) {
            return result("0", "未发起授权");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("BUSINESS_ID", o.get("SALE_ORDER_CODE"));
        row.put("SIGN_FLOW_ID", o.get("CREDIT_FLOW"));
        row.put("OTHER_SIGN_TYPE", p.get("OTHER_SIGN_TYPE"));
        if ("1".equals(o.get("CREDIT_SIGNED"))) {
            String pdf = "/lease/files/credit-" + o.get("SALE_ORDER_CODE") + ".pdf";
            row.put("STATE", "2");
            row.put("PDF_PATH", pdf);
            row.put("RESULT", GSON.toJson(List.of(Map.of("FILE_URL", pdf, "fileName", "征信授权书"))));
        } else {
            row.put("STATE", "1");
            row.put("RESULT", GSON.toJson(Map.of("data", Map.of("signUrls", List.of(Map.of("signUrl", creditUrl(o, p)))))));
        }
        Map<String, Object> r = result("1", "查询成功");
        r.put("rows", List.of(row));
        return r;
    }

    private static String creditUrl(Map<String, Object> o, Map<String, String> p) {
        return p.get("_host") + "/lease/esign/credit-" + o.get("SALE_ORDER_CODE") + "/" + o.get("CUST_CERT_NO");
    }

    private Object creditFlow(Map<String, String> p) {
        Map<String, Object> o = orders.get(String.valueOf(p.get("BUSINESS_ID")));
        if (o == null) {
            return result("0", "未查询到订单");
        }
        o.put("CREDIT_FLOW", "flow-" + ids.incrementAndGet());
        Map<String, Object> r = result("1", "发起成功");
        r.put("signFlowId", o.get("CREDIT_FLOW"));
        r.put("signUrls", List.of(Map.of("accountName", o.get("CUST_NAME"), "signUrl", creditUrl(o, p))));
        return r;
    }

    // ---- pre-approval of a dealer's user (userId): ID images, OCR, credit e-sign, then the credit line

    private Object preApproval(String name, Map<String, String> p) {
        Map<String, Object> o = byField("USER_ID", p.get("userId"));
        if (o == null) {
            return result("0", "用户不存在");
        }
        boolean signed = "1".equals(o.get("YS_SIGNED"));
        if ("getInsertKey".equals(name)) {
            Map<String, Object> r = result("1", "ok");
            r.put("SECLOAN_ORDER_ID", o.get("SALE_ORDER_CODE"));
            return r;
        }
        if ("checkIsStartESign".equals(name)) {
            return signed ? result("1", "已完成征信授权") : result("-1", "请先完成实名认证与征信授权");
        }
        if (!signed) {
            return result("-1", "征信授权未完成，暂无预审额度");
        }
        // the line: 80% of the guide price, in whole hundreds
        Map<String, Object> r = result("1", "查询成功");
        r.put("CREDITLINE", String.valueOf(Math.round(Double.parseDouble(s(o, "NEW_CAR_PRICE")) * 0.8 / 100) * 100));
        return r;
    }

    private Object uploadImage(Map<String, String> p) {
        Map<String, Object> o = orders.get(String.valueOf(p.get("BUSINESS_ID")));
        if (o == null || !isImage(p.get("IMG_PATH"))) {
            return result("0", "图片上传失败");
        }
        o.put("1".equals(p.get("TYPE")) ? "YS_FRONT" : "YS_BACK", "1");
        return result("1", p.get("MATERIAL_NAME") + "上传成功");
    }

    private Object preApprovalOcr(Map<String, String> p) {
        Map<String, Object> o = orders.get(String.valueOf(p.get("SECLOAN_ORDER_ID")));
        if (o == null || !o.containsKey("YS_FRONT") || !o.containsKey("YS_BACK")) {
            return result("0", "请先上传身份证正反面");
        }
        o.put("YS_PHONE", p.get("LINK_WAY"));
        Map<String, Object> r = result("1", "识别成功");
        r.put("CUST_NAME", o.get("CUST_NAME"));
        r.put("CUST_CERT_NO", o.get("CUST_CERT_NO"));
        return r;
    }

    private Object preApprovalSign(Map<String, String> p) {
        Map<String, Object> o = orders.get(String.valueOf(p.get("SECLOAN_ORDER_ID")));
        if (o == null || !o.containsKey("YS_PHONE")) {
            return result("0", "请先完成实名认证");
        }
        Map<String, Object> r = result("1", "发起成功");
        r.put("signUrls", List.of(Map.of("signUrl", p.get("_host") + "/lease/esign/ys-" + o.get("SALE_ORDER_CODE") + "/" + o.get("CUST_CERT_NO"))));
        return r;
    }

    // ---- value lists (the dictionary of codes the screens show by name)

    private static final Map<String, List<List<String>>> VALUES = Map.ofEntries(
            Map.entry("SIGN_TYPE", List.of(List.of("1", "线上签约"), List.of("2", "线下签约"))),
            Map.entry("YES_NO", List.of(List.of("1", "是"), List.of("0", "否"))),
            Map.entry("IS_FUNDS_ADVANCE", List.of(List.of("1", "是"), List.of("0", "否"))),
            Map.entry("REPAYMENT_BANK", List.of(List.of("0103", "中国工商银行"), List.of("0102", "中国农业银行"), List.of("0107", "中国建设银行"))),
            Map.entry("LOCATION_TYPE", List.of(List.of("1", "本地"), List.of("2", "异地"))),
            Map.entry("CUST_REPAYMENT_TYPE", List.of(List.of("1", "银行卡代扣"), List.of("2", "支付宝"))),
            Map.entry("ARIYA_IS_OPEN_ALIPAY", List.of(List.of("IS_OPEN", "1"))),
            Map.entry("SIGN_OPEN", List.of(List.of("SIGN_OPEN", "0"))),
            Map.entry("FLOW_TYPE", List.of(List.of("1", "标准流程"), List.of("2", "快速流程"))));

    private Object valueList(Map<String, String> p) {
        Map<String, Object> rows = new LinkedHashMap<>();
        List<Map<String, Object>> codes = GSON.fromJson(String.valueOf(p.get("MAIN_CODES")).trim(), new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> c : codes) {
            List<Map<String, String>> list = new ArrayList<>();
            for (List<String> v : VALUES.getOrDefault(String.valueOf(c.get("MAIN_CODE")), List.of())) {
                list.add(Map.of("DETAILS_CODE", v.get(0), "DETAILS_NAME", v.get(1)));
            }
            rows.put(String.valueOf(c.get("MAIN_CODE")), list);
        }
        return Map.of("result", "1", "msg", "查询成功", "rows", rows);
    }

    private static Map<String, Object> rows(Object rows) {
        Map<String, Object> r = result("1", "查询成功");
        r.put("rows", rows);
        return r;
    }

    /** The lease companies: by COMP_ID, or those doing the business type asked (BUSS_TYPE 1 回租, 2 直租). */
    private Object companies(Map<String, String> p) {
        List<Map<String, String>> all = List.of(
                Map.of("COMP_ID", "C01", "COMPANY_ID", "C01", "COMPANY_NAME", "东方融资租赁有限公司", "COMPANY_ORG", "91310000MA1FL0001X", "BUSS_TYPE", "1"),
                Map.of("COMP_ID", "C02", "COMPANY_ID", "C02", "COMPANY_NAME", "南方汽车租赁有限公司", "COMPANY_ORG", "91440000MA4UL0002Y", "BUSS_TYPE", "2"));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> c : all) {
            if (p.get("COMP_ID") != null ? c.get("COMP_ID").equals(p.get("COMP_ID")) : p.get("BUSS_TYPE") == null || c.get("BUSS_TYPE").equals(p.get("BUSS_TYPE"))) {
                out.add(c);
            }
        }
        return rows(out);
    }

    // ---- fund request (放款申请): the order's parties, car and financing, with what was saved

    @SuppressWarnings("unchecked")
    private static Map<String, Object> part(Map<String, Object> o, String key) {
        return (Map<String, Object>) o.computeIfAbsent(key, k -> new LinkedHashMap<String, Object>());
    }

    private Object fundDetail(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到放款申请");
        }
        Map<String, Object> saved = part(o, "FUND"), rent = part(o, "RENT");
        Map<String, Object> fund = new LinkedHashMap<>();
        for (String k : new String[]{"RENT_REQUEST_CODE", "CONTRACT_NUMBER", "COMP_ID", "AGENT_ID"}) {
            fund.put(k, o.get(k));
        }
        fund.put("CUSTOMER_TYPE", "1");
        fund.put("SIGN_TYPE", "2");
        fund.put("IS_FUNDS_ADVANCE", "1");
        fund.put("CUST_REPAYMENT_TYPE", "1");
        fund.put("CHARGEBACKS_RELATION", "1");
        fund.put("CHARGEBACKS_ACCOUNT", o.get("ACCOUNT"));
        fund.put("REPAYMENT_BANK", o.get("SIGN_BANK_CODE"));
        fund.put("NEW_STATE", o.containsKey("FOUR_CHECKED") ? "1" : "0");
        fund.put("NEW_STATE_NAME", o.containsKey("FOUR_CHECKED") ? "已校验" : "未校验");
        fund.put("APPLY_FINAL_TIME", "2026-01-01");
        fund.put("KP_DETAIL_ID", "KP-" + o.get("AGENT_ID"));
        fund.putAll(saved);
        Map<String, Object> car = new LinkedHashMap<>(Map.of("UNIT_PRICE", s(o, "UNIT_PRICE"), "RENT_PERSON_IDENTIFY", s(o, "CUST_CERT_NO")));
        for (String k : new String[]{"INVOICE_MONEY", "INVOICE_DATE", "VIN", "ENGINE_NUM", "VEHICLE_DOOR", "MORTGAGE_DATE", "PLATE_NUM", "ADDED_TAX_AMOUNT"}) {
            car.put(k, saved.get(k));
        }
        Map<String, Object> rentInfo = new LinkedHashMap<>(rent);
        rentInfo.putIfAbsent("BUSINESS_TYPE", "1");
        rentInfo.put("RENT_PERIODS", rent.get("LOAN_TENOR"));
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("FUND_INFO", List.of(fund));
        rows.put("CAR_LIST", List.of(car));
        rows.put("AGENT_INFO", List.of(Map.of("AGENT_ID", s(o, "AGENT_ID"))));
        rows.put("CUST_INFO", List.of(Map.of("CUST_NAME", s(o, "CUST_NAME"), "CERT_NO", s(o, "CUST_CERT_NO"))));
        rows.put("RENT_INFO", List.of(rentInfo));
        rows.put("LINK_INFO", List.of(Map.of("LINK_TYPE", "1", "LINK_WAY", s(o, "PHONE"))));
        rows.put("IS_SHOW_ONLINE_SIGN", "0");
        return rows(rows);
    }

    /** The four elements (name, ID number, bank card, phone) against the customer's. */
    private Object fourElements(Map<String, String> p, String name, String cert, String card, String phone) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到放款申请");
        }
        List<String> wrong = new ArrayList<>();
        if (!s(o, "CUST_NAME").equals(p.get(name))) wrong.add("姓名");
        if (!s(o, "CUST_CERT_NO").equals(p.get(cert))) wrong.add("证件号码");
        if (!s(o, "ACCOUNT").equals(p.get(card))) wrong.add("银行卡号");
        if (!s(o, "PHONE").equals(p.get(phone))) wrong.add("手机号");
        if (!wrong.isEmpty()) {
            return result("0", "四要素校验不通过：" + String.join("、", wrong) + "不一致");
        }
        o.put("FOUR_CHECKED", "1");
        return result("1", "四要素校验通过");
    }

    private Object saveFund(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到放款申请");
        }
        Map<String, Object> fund = part(o, "FUND");
        for (String k : new String[]{"INVOICE_MONEY", "INVOICE_DATE", "VIN", "ENGINE_NUM", "VEHICLE_DOOR", "MORTGAGE_DATE", "PLATE_NUM",
                "ADDED_TAX_AMOUNT", "SIGN_TYPE", "KP_DETAIL_ID", "CUST_REPAYMENT_TYPE", "CHARGEBACKS_RELATION", "CHARGEBACKS_ACCOUNT", "ORG_MOBILE"}) {
            if (p.get(k) != null && !p.get(k).isEmpty()) {
                fund.put(k, p.get(k));
            }
        }
        return result("1", "保存成功");
    }

    /** The materials each attachment list (PARAMETER_CF_CODE) asks for: id, name, required. */
    private static final Map<String, List<List<String>>> MATERIALS = Map.of(
            "TLB_F_000", List.of(List.of("M-ID", "身份证", "1"), List.of("M-DL", "驾驶证", "0")),
            "TLB_F_003", List.of(List.of("M-INV", "购车发票", "0")));
    /** Uploaded files: BUSINESS_ID + material -> files. */
    private final Map<String, List<Map<String, String>>> uploads = new ConcurrentHashMap<>();
    /** ATTACHMENT_INFO_ID.jpg -> the bytes uploaded. */
    private final Map<String, byte[]> attachments = new ConcurrentHashMap<>();

    /** The material groups asked for, each with the files uploaded to this business. */
    private Object files(Map<String, String> p) {
        List<Map<String, Object>> groups = new ArrayList<>();
        Map<String, Object> o = byField("FUNDS_REQUEST_ID", p.get("BUSINESS_ID"));
        for (List<String> m : MATERIALS.getOrDefault(String.valueOf(p.get("PARAMETER_CF_CODE")), List.of())) {
            Map<String, Object> g = new LinkedHashMap<>(Map.of("TB_MATERIAL_ID", m.get(0), "MATERIAL_CODE", m.get(0), "MATERIAL_NAME", m.get(1),
                    "IS_REQUIRED", m.get(2), "BUSINESS_TYPE", "1"));
            g.put("rows", new ArrayList<>(uploads.getOrDefault(p.get("BUSINESS_ID") + "/" + m.get(0), List.of())));
            g.put("UPDATE_BY", o == null ? "" : o.get("SELL_BY"));
            groups.add(g);
        }
        return rows(groups);
    }

    private Object upload(Map<String, String> p) {
        String image = p.get("file:uploadfile");
        if (p.get("BUSINESS_ID") == null || p.get("TB_MATERIAL_ID") == null || !isImage(image)) {
            return result("0", "上传失败：不是图片");
        }
        String id = "ATT-" + ids.incrementAndGet();
        Map<String, String> f = Map.of("ATTACHMENT_INFO_ID", id, "FILE_URL", "/lease/files/" + id + ".jpg", "MATERIAL_NAME", String.valueOf(p.get("MATERIAL_NAME")),
                "TB_MATERIAL_ID", p.get("TB_MATERIAL_ID"), "IS_UPLOAD", "1");
        uploads.computeIfAbsent(p.get("BUSINESS_ID") + "/" + p.get("TB_MATERIAL_ID"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(f);
        attachments.put(id + ".jpg", Base64.getDecoder().decode(image));
        return result("1", "上传成功");
    }

    private Object deleteFile(Map<String, String> p) {
        boolean removed = false;
        for (List<Map<String, String>> list : uploads.values()) {
            removed |= list.removeIf(f -> f.get("ATTACHMENT_INFO_ID").equals(p.get("ATTACHMENT_INFO_ID")));
        }
        attachments.remove(p.get("ATTACHMENT_INFO_ID") + ".jpg");
        return removed ? result("1", "删除成功") : result("0", "附件不存在");
    }

    /** Before submitting: the invoice and car must have been saved and the four elements checked. */
    private Object commitCheck(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到放款申请");
        }
        Map<String, Object> fund = part(o, "FUND");
        if (!fund.containsKey("VIN") || !fund.containsKey("INVOICE_MONEY")) {
            return result("0", "请先保存发票与车辆信息");
        }
        if (!o.containsKey("FOUR_CHECKED") && !"2".equals(fund.get("CUST_REPAYMENT_TYPE"))) {
            return result("0", "还款账户四要素未校验");
        }
        return result("1", "校验通过");
    }

    private Object submitFund(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null || !"1".equals(((Map<?, ?>) commitCheck(p)).get("result"))) {
            return o == null ? result("0", "未查询到放款申请") : commitCheck(p);
        }
        o.put("FR_APPLY_STATUES", "42");
        return result("1", "放款申请已提交");
    }

    private Object aliPayCode(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到放款申请");
        }
        Map<String, Object> r = result("1", "ok");
        r.put("code_img", p.get("_host") + "/lease/files/alipay-" + o.get("FUNDS_REQUEST_ID") + ".png");
        return r;
    }

    // ---- financing (融资信息): products by term and lease type, their amount items, the repayment plan

    /** The release policies: id, name, lease type (1 回租, 2 直租), the terms offered, the yearly rate. */
    private static final List<List<String>> PRODUCTS = List.of(
            List.of("R-STD", "标准融资方案", "1", "12,24,36", "0.0599"),
            List.of("R-LOW", "低首付方案", "1", "24,36", "0.0799"),
            List.of("R-DIR", "直租方案", "2", "36", "0.0499"));

    private static List<String> product(String id) {
        return PRODUCTS.stream().filter(x -> x.get(0).equals(id)).findFirst().orElse(null);
    }

    private Object rentDetail(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到融资申请");
        }
        Map<String, Object> saved = part(o, "RENT");
        Map<String, Object> car = new LinkedHashMap<>(Map.of("UNIT_PRICE", s(o, "UNIT_PRICE"), "NEW_PRICE", s(o, "NEW_CAR_PRICE"),
                "CAR_VENDOR_ID", "V01", "CAR_SERIES_ID", "S01", "CAR_MODEL_ID", "M01"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("RENT_REQUEST_ID", o.get("RENT_REQUEST_ID"));
        info.put("RENT_PERIODS", saved.getOrDefault("LOAN_TENOR", ""));
        info.put("RELEASE_OUT_NAME", saved.containsKey("RELEASE_OUT_ID") ? product(s(saved, "RELEASE_OUT_ID")).get(1) : "");
        for (String k : new String[]{"RENT_AMOUNT_SJ", "INTEREST_MONEY", "USER_INTEREST_MONEY", "MONTH_REPAYMENT", "DOWN_INITIAL_RENT_AMOUNT", "FINAL_PAY_AMOUNT",
                "BAIL_AMOUNT", "UP_INTEREST_MONEY_D", "UP_INTEREST_RATE_C", "JRXX_XS_STATUS", "IS_CONFRIM_JRXX"}) {
            info.put(k, saved.getOrDefault(k, "0"));
        }
        info.put("IS_OPEN_JRXX", o.getOrDefault("IS_OPEN_JRXX", "0"));
        Map<String, Object> rent = new LinkedHashMap<>();
        rent.put("RELEASE_OUT_ID", saved.getOrDefault("RELEASE_OUT_ID", ""));
        rent.put("RELEASE_OUT_CODE", saved.getOrDefault("RELEASE_OUT_ID", ""));
        rent.put("BUSINESS_TYPE_NAME", "2".equals(saved.get("BUSINESS_TYPE")) ? "直租" : "回租");
        rent.put("APPLY_STATUES", o.get("APPLY_STATUES"));
        rent.put("SELL_BY", o.get("SELL_BY"));
        rent.put("PACKING_ID", saved.getOrDefault("RELEASE_OUT_ID", ""));
        rent.put("KP_MAX", "0");
        rent.put("KP_MAX_CAR", "0");
        rent.put("CUSTOMER_TYPE", "1");
        fill(rent, o, "AGENT_ID BUSINESS_TYPE CAR_DEAL CSL_B_TYPE FILE_REMARK FINAL_IS_EXIT FLOW_TYPE FLOW_TYPE_NAME IS_CSL IS_LESS_MORTGAGE "
                + "JRXX_XS_STATUS_NAME LESS_MORTGAGE_REASON LOCATION_TYPE ONLINECARTYPE PARTY_TYPE RENT_REQUEST_ID REVIEW_TWO_ISSUE_R SALE_ORDER_CODE SALE_ORDER_ID");
        fill(info, o, "AGENT_INTEREST_MONEY BAIL_SCALE COMPANY_NAME DOWN_INITIAL_RENT_SCALE FINAL_PAY_SCALE INTERNAL_BUCKLE_AMOUNT IS_CONFRIM_JRXX IS_CSL "
                + "IS_WYC JRXX_XS_STATUS POUNDAGE_AMOUNT POUNDAGE_SCALE REFUND_DESC RENT_INTEREST_MONEY RENT_REQUEST_CODE SALE_ORDER_CODE SALE_ORDER_ID "
                + "TIRM_INTEREST_MONEY UP_INTEREST_MONEY_D UP_INTEREST_RATE_C VEHICLE_CATEGORY VERSION_NUM");
        fill(car, o, "CAR_MODEL_CODE CAR_MODEL_NAME CAR_SERIES_NAME CAR_VENDOR_NAME OPTION_CODE");
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("CAR_LIST", List.of(car));
        rows.put("INFO_LIST", List.of(info));
        rows.put("RENT_LIST", List.of(rent));
        rows.put("AGENT_LIST", List.of(Map.of("IS_OPEN_FLOW_TYPE", "0")));
        rows.put("CAR_AMOUNT", List.of());
        Map<String, Object> cust = new LinkedHashMap<>();
        for (String k : new String[]{"CUST_NAME", "SALE_ORDER_CODE", "SALE_ORDER_ID", "CUST_ID"}) {
            cust.put(k, o.get(k));
        }
        cust.put("CERT_NO", o.get("CUST_CERT_NO"));
        cust.put("CERT_TYPE_NAME", "身份证");
        cust.putAll(Map.of("PARAMETER_CF_CODE", "TC_Q_001", "NODE", "APP001", "SALE_ORDER_TYPE", "21", "R_TYPE", "1,3", "MARRIAGE_STATUS", "1"));
        fill(cust, o, "BIRTH_DAY BUSINESS_AREA CUSTOMER_REL_NAME DEIVING_LICENSE_TYPE_NAME ECONOMIC_INDUSTRY_TYPE_NAME EDULEVEL_NAME ENTITY INDUSTRY_NAME "
                + "LIVE_DATE_B ORGANIZATION_CODE QUASI_DRIVING_NAME SEX_NAME USER_AGE USER_LIVE_BUILDING_TYPE_NAME");
        rows.put("CUST_LIST", List.of(cust));
        rows.put("LINK_LIST", List.of(Map.of("CUST_ID", s(o, "CUST_ID"), "CUST_CODE", "CC-" + o.get("CUST_ID"), "LINK_TYPE", "1", "LINK_WAY", s(o, "PHONE"))));
        return rows(rows);
    }

    /** Each key: the order's value, else "". */
    private static void fill(Map<String, Object> row, Map<String, Object> o, String keys) {
        for (String k : keys.split(" ")) {
            row.putIfAbsent(k, s(o, k));
        }
    }

    private Object periods(Map<String, String> p) {
        java.util.TreeSet<Integer> terms = new java.util.TreeSet<>();
        for (List<String> x : PRODUCTS) {
            if (x.get(2).equals(p.getOrDefault("BUSS_TYPE", "1"))) {
                for (String t : x.get(3).split(",")) {
                    terms.add(Integer.parseInt(t));
                }
            }
        }
        List<Map<String, String>> out = new ArrayList<>();
        terms.forEach(t -> out.add(Map.of("RENT_PERIODS", String.valueOf(t))));
        return rows(out);
    }

    private Object products(Map<String, String> p) {
        List<Map<String, String>> out = new ArrayList<>();
        for (List<String> x : PRODUCTS) {
            if (x.get(2).equals(p.getOrDefault("BUSS_TYPE", "1")) && List.of(x.get(3).split(",")).contains(p.get("RENT_PERIOD"))) {
                out.add(Map.of("RELEASE_OUT_ID", x.get(0), "PACKING_ID", x.get(0), "PACKING_NAME", x.get(1)));
            }
        }
        return rows(out);
    }

    private Object policy(Map<String, String> p) {
        List<String> x = product(p.get("RELEASE_OUT_ID"));
        return x == null ? result("0", "未查询到放款政策")
                : rows(List.of(Map.of("RELEASE_OUT_ID", x.get(0), "RELEASE_OUT_NAME", x.get(1), "REMARK", x.get(1) + "：年利率" + x.get(4), "FINAL_IS_EXIT", "0")));
    }

    private static Map<String, String> item(String name, String title, String readOnly, String checkType, String... limits) {
        Map<String, String> m = new LinkedHashMap<>(Map.of("paramName", name, "title", title, "type", "textNumber", "readOnly", readOnly,
                "checkType", checkType, "scope", "1", "paramValue", ""));
        for (int i = 0; i + 1 < limits.length; i += 2) {
            m.put(limits[i], limits[i + 1]);
        }
        return m;
    }

    /**
     * The amount items of a policy, as the screen reads them: the financed price (checkType 2, an
     * amount range), the down payment and the final payment (1, scales of the price), the deposit
     * (3, typed, within a scale and an amount), the rate; the low down payment policy asks a deposit
     * of 5000, shows its scale, and adds a fee that counts into the car's total (its THAWING_ID).
     */
    private Object dynamicRent(Map<String, String> p) {
        List<String> x = product(p.get("RELEASE_OUT_ID"));
        if (x == null) {
            return result("0", "未查询到放款政策");
        }
        boolean low = "R-LOW".equals(x.get(0));
        List<Map<String, String>> items = new ArrayList<>(List.of(
                item("RENT_AMOUNT", "租赁物价款", "true", "2", "minAmount", "30000", "maxAmount", "800000"),
                item("DOWN_INITIAL_RENT_AMOUNT", "首付款", "false", "1", "minScale", low ? "0.1" : "0.2", "maxScale", "0.5"),
                item("FINAL_PAY_AMOUNT", "尾款", "false", "1", "minScale", "0", "maxScale", "0.3", "paramValue", "0"),
                item("BAIL_AMOUNT", "保证金", "false", "3", "minScale", "0", "minAmount", "0", "maxScale", "0.1", "maxAmount", "10000", "paramValue", low ? "5000" : "0"),
                item("RENT_RATE", "期租利率", "true", "", "paramValue", x.get(4))));
        if (low) {
            items.add(item("UNIT_GPS", "GPS费", "false", "", "THAWING_ID", "T-GPS", "paramValue", "0"));
            items.add(item("BAIL_SCALE", "保证金比例(%)", "true", "", "paramValue", "0"));
        }
        return rows(items);
    }

    /** A file handed out under /lease/files/: an attachment as uploaded, a contract's or signed credit authorisation's PDF, a fund request's Alipay code. */
    private byte[] served(String name, String host) {
        String id = name.replaceFirst("\\.(pdf|png)$", "");
        Map<String, Object> o = name.matches("alipay-.*\\.png") ? byField("FUNDS_REQUEST_ID", id.substring(7))
                : name.matches("credit-.*\\.pdf") ? orders.get(id.substring(7)) : name.endsWith(".pdf") ? byField("CONTRACT_NUMBER", id) : null;
        if (attachments.containsKey(name) || o == null) {
            return attachments.get(name);
        }
        if (name.startsWith("alipay-")) {   // the payment link of the fund request: its monthly repayment
            return qr(host + "/lease/pay?FUNDS_REQUEST_ID=" + id.substring(7) + "&AMOUNT=" + String.format("%.2f", num(part(o, "RENT"), "MONTH_REPAYMENT")));
        }
        Map<String, Object> all = new LinkedHashMap<>(o);
        all.putAll(part(o, "RENT"));
        StringBuilder text = new StringBuilder(name.startsWith("credit-") ? "CREDIT AUTHORISATION" : "FINANCE LEASE CONTRACT");
        for (String k : (name.startsWith("credit-") ? "SALE_ORDER_CODE CUST_NAME CUST_CERT_NO PHONE CREDIT_SIGNED"
                : "CONTRACT_NUMBER SALE_ORDER_CODE CUST_NAME CUST_CERT_NO PHONE UNIT_PRICE LOAN_TENOR RENT_AMOUNT_SJ MONTH_REPAYMENT CONTRACT_SIGNED").split(" ")) {
            text.append('\n').append(k).append('=').append(s(all, k));
        }
        return name.startsWith("credit-") && !"1".equals(o.get("CREDIT_SIGNED")) ? null : BankApi.pdf(text.toString());
    }

    /** A QR code of the text, as a PNG. */
    private static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static double num(Map<String, ?> p, String key) {
        String v = p.get(key) == null ? null : String.valueOf(p.get(key));
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /**
     * Equal monthly payments on the financed amount (price less down payment) at the policy's rate,
     * the final payment (balloon) paid with the last one. The customer's interest is that less the
     * dealer's subsidy (UP_INTEREST_MONEY_D), or, with a customer rate (UP_INTEREST_RATE_C, yearly, as
     * the policy's), the interest of the same plan at that rate, the subsidy being the difference;
     * with neither sent, those kept on the order the plan is for (RENT_REQUEST_ID, sent with 金融先行).
     */
    private Object repayPlan(Map<String, String> p) {
        List<String> x = product(p.get("RELEASE_OUT_ID"));
        if (x == null) {
            return result("0", "未查询到放款政策");
        }
        if (!List.of(x.get(3).split(",")).contains(p.get("LOAN_TENOR"))) {
            return result("0", x.get(1) + "不支持" + p.get("LOAN_TENOR") + "期");
        }
        int n = Integer.parseInt(p.get("LOAN_TENOR"));
        double financed = num(p, "RENT_AMOUNT") - num(p, "LOAN_DOWN_PRINAMT"), balloon = num(p, "LOAN_LAST_PRINAMT");
        if (financed <= 0 || balloon >= financed) {
            return result("0", "融资金额须大于尾款");
        }
        double r = Double.parseDouble(x.get(4)) / 12;
        double month = (financed - balloon / Math.pow(1 + r, n)) * r / (1 - Math.pow(1 + r, -n));
        double balance = financed, interest = 0;
        List<Map<String, Object>> plan = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            double in = balance * r, capital = month - in + (i == n ? balloon : 0);
            balance -= capital;
            interest += in;
            plan.add(Map.of("LOAN_TENOR", i, "REFUND_AMOUNT", round2(in + capital), "REFUND_CAPITAL", round2(capital),
                    "REFUND_INTEREST", round2(in), "RESIDUE_TENOR_CAPITAL", round2(Math.max(balance, 0)), "INTEREST_RATE", r * 12));
        }
        Map<String, ?> jrxx = num(p, "UP_INTEREST_MONEY_D") == 0 && num(p, "UP_INTEREST_RATE_C") == 0 && find(p) != null ? part(find(p), "RENT") : p;
        double rate = num(jrxx, "UP_INTEREST_RATE_C"), rc = rate / 12;
        double user = rate > 0 ? n * (financed - balloon / Math.pow(1 + rc, n)) * rc / (1 - Math.pow(1 + rc, -n)) + balloon - financed
                : interest - num(jrxx, "UP_INTEREST_MONEY_D");
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("MONTH_REPAYMENT", round2(month));
        rows.put("INTEREST_MONEY", round2(interest));
        rows.put("USER_INTEREST_MONEY", round2(user));
        rows.put("UP_INTEREST_MONEY_D", round2(interest - user));
        rows.put("UP_INTEREST_RATE_C", rate);
        rows.put("TIRM_INTEREST_MONEY", 0);
        rows.put("RENT_INTEREST_MONEY", 0);
        rows.put("AGENT_INTEREST_MONEY", 0);
        rows.put("REPAY_PLAN", plan);
        return rows(rows);
    }

    /** Saves the financing of the order; the plan is computed again from the amounts posted and must match. */
    @SuppressWarnings("unchecked")
    private Object saveRent(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到融资申请");
        }
        Map<String, String> q = new HashMap<>(Map.of("RELEASE_OUT_ID", String.valueOf(p.get("RELEASE_OUT_ID")), "LOAN_TENOR", String.valueOf(p.get("RENT_PERIODS"))));
        q.put("RENT_AMOUNT", p.get("RENT_AMOUNT"));
        q.put("LOAN_DOWN_PRINAMT", p.get("DOWN_INITIAL_RENT_AMOUNT"));
        q.put("LOAN_LAST_PRINAMT", p.get("FINAL_PAY_AMOUNT"));
        if ("1".equals(p.get("IS_CONFRIM_JRXX"))) {   // 金融先行: the subsidy or customer rate sent, else the order's
            q.put("RENT_REQUEST_ID", s(o, "RENT_REQUEST_ID"));
            q.put("UP_INTEREST_MONEY_D", p.get("UP_INTEREST_MONEY_D"));
            q.put("UP_INTEREST_RATE_C", p.get("USER_INTEREST_RATE"));
        }
        Object plan = repayPlan(q);
        if (!"1".equals(((Map<String, Object>) plan).get("result"))) {
            return plan;
        }
        Map<String, Object> rows = (Map<String, Object>) ((Map<String, Object>) plan).get("rows");
        if (Math.abs(num(p, "MONTH_REPAYMENT") - (double) rows.get("MONTH_REPAYMENT")) > 0.01) {
            return result("0", "月还款额与还款计划不符，请重新计算");
        }
        Map<String, Object> rent = part(o, "RENT");
        for (String k : new String[]{"RELEASE_OUT_ID", "BUSINESS_TYPE", "RENT_AMOUNT", "DOWN_INITIAL_RENT_AMOUNT", "FINAL_PAY_AMOUNT", "BAIL_AMOUNT", "RENT_AMOUNT_SJ"}) {
            rent.put(k, p.get(k));
        }
        rent.put("LOAN_TENOR", p.get("RENT_PERIODS"));
        rent.put("MONTH_REPAYMENT", rows.get("MONTH_REPAYMENT"));
        rent.put("INTEREST_MONEY", rows.get("INTEREST_MONEY"));
        rent.put("USER_INTEREST_MONEY", rows.get("USER_INTEREST_MONEY"));
        rent.put("UP_INTEREST_MONEY_D", rows.get("UP_INTEREST_MONEY_D"));
        rent.put("UP_INTEREST_RATE_C", rows.get("UP_INTEREST_RATE_C"));
        rent.put("IS_CONFRIM_JRXX", p.get("IS_CONFRIM_JRXX"));
        o.put("RENT_PERIODS", p.get("RENT_PERIODS"));
        return result("1", "保存成功");
    }

    /** The financial information (subsidy) of the financing, and whether the sales manager has it (JRXX_XS_STATUS 1). */
    private Object financialInfo(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到融资申请");
        }
        Map<String, Object> rent = part(o, "RENT");
        rent.put("UP_INTEREST_MONEY_D", p.get("UP_INTEREST_MONEY_D"));
        rent.put("JRXX_XS_STATUS", p.get("JRXX_XS_STATUS"));
        return result("1", "更新成功");
    }

    // ---- the financing's submit (融资信息 提交 / 预审查询): credit, its result, the status, the return records, the people

    /** The customer's data of the order is sent to credit reporting, whose result getCreditInfos then gives. */
    private Object sendToCredit(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到订单" + p.get("SALE_ORDER_CODE"));
        }
        o.put("CREDIT_SENT", "1");
        return result("1", "报送成功");
    }

    /** The customer's age in whole years, from the birth date in the ID number. */
    private static int age(String cert) {
        return java.time.Period.between(java.time.LocalDate.parse(cert.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE),
                java.time.LocalDate.now()).getYears();
    }

    /**
     * The credit result of an order sent (BUSINESS_CODE: its SALE_ORDER_ID): the pre-approval rules (PA) its customer and saved
     * financing hit, mortgage-free (IS_MDY 1) as the order's IS_LESS_MORTGAGE, and the central bank reports needed: the lessee's
     * always, the guarantor's when it has one; no co-lessee here.
     */
    private Object creditInfos(Map<String, String> p) {
        Map<String, Object> o = byField("SALE_ORDER_ID", p.get("BUSINESS_CODE"));
        if (o == null || !o.containsKey("CREDIT_SENT")) {
            return result("0", o == null ? "未查询到订单" : "客户信息尚未报送征信");
        }
        Map<String, Object> rent = part(o, "RENT");
        double price = s(rent, "RENT_AMOUNT").isEmpty() ? 0 : Double.parseDouble(s(rent, "RENT_AMOUNT"));
        double down = s(rent, "DOWN_INITIAL_RENT_AMOUNT").isEmpty() ? 0 : Double.parseDouble(s(rent, "DOWN_INITIAL_RENT_AMOUNT"));
        List<Map<String, String>> rules = new ArrayList<>();
        int age = age(s(o, "CUST_CERT_NO"));
        if (age < 22 || age > 55) {
            rules.add(Map.of("RULEID", "PA001", "RULEDESC", "申请人年龄" + age + "岁", "RULE_TYPE", "PA"));
        }
        if (price > 0 && down < price * 0.3) {
            rules.add(Map.of("RULEID", "PA002", "RULEDESC", "首付比例低于30%", "RULE_TYPE", "PA"));
        }
        if (!s(rent, "LOAN_TENOR").isEmpty() && Integer.parseInt(s(rent, "LOAN_TENOR")) > 24) {
            rules.add(Map.of("RULEID", "PA003", "RULEDESC", "融资期限超过24期", "RULE_TYPE", "PA"));
        }
        Map<String, Object> r = result("1", "查询成功");
        r.put("IS_MDY", "1".equals(o.get("IS_LESS_MORTGAGE")) ? "1" : "0");
        r.put("matchRulesBR", rules);
        r.put("NEED_QUERY_RH", "1");
        r.put("NEED_QUERY_RH_ZD", "1");
        r.put("NEED_QUERY_RH_GD", "0");
        r.put("NEED_QUERY_RH_DB", o.get("GUARANTOR_CERT_NO") != null ? "1" : "0");
        r.put("ONLINECARTYPE", s(o, "ONLINECARTYPE"));
        return r;
    }

    /** Keeps the credit result the app saves (FILE_REMARK and the reports needed) on the order. */
    private Object saveCreditResult(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到融资申请");
        }
        for (String k : new String[]{"FILE_REMARK", "NEED_QUERY_RH", "NEED_QUERY_RH_ZD", "NEED_QUERY_RH_GD", "NEED_QUERY_RH_DB"}) {
            o.put(k, p.getOrDefault(k, ""));
        }
        return result("1", "保存成功");
    }

    /** The financing's button APP001_002 (提交): the saved financing is submitted, APPLY_STATUES 21, no longer open to changes. */
    private Object submitRent(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到融资申请");
        }
        if (!"APP001_002".equals(p.get("BUTTON"))) {
            return result("0", "不支持的操作" + p.get("BUTTON"));
        }
        if (!part(o, "RENT").containsKey("LOAN_TENOR")) {
            return result("0", "请先保存融资信息");
        }
        o.put("APPLY_STATUES", "21");
        return result("1", "提交成功");
    }

    /** The change of a returned order (APPLY_STATUES 113 or 115) as submitted again, kept on the order. */
    private Object returnChange(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null) {
            return result("0", "未查询到融资申请");
        }
        Map<String, Object> change = part(o, "RETURN_CHANGE");
        for (String k : new String[]{"CUST_ID", "SALE_ORDER_TYPE", "PARAMETER_CF_CODE", "TYPE"}) {
            change.put(k, p.getOrDefault(k, ""));
        }
        return result("1", "保存成功");
    }

    /** The return records of a financing (BUSINESS_CODE: its RENT_REQUEST_ID): its return reason REVIEW_TWO_ISSUE_R, of RETURN_DATE. */
    private Object issueRecords(Map<String, String> p) {
        Map<String, Object> o = byField("RENT_REQUEST_ID", p.get("BUSINESS_CODE"));
        Map<String, Object> list = result(o == null ? "0" : "1", o == null ? "未查询到融资申请" : "查询成功");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (o != null && !s(o, "REVIEW_TWO_ISSUE_R").isEmpty()) {
            rows.add(Map.of("ISSUE_RECORD_ID", "IR-" + o.get("RENT_REQUEST_ID"), "BUSINESS_CODE", o.get("RENT_REQUEST_ID"),
                    "ISSUE_DETAIL_NAME", "退回原因：", "REMARK", s(o, "REVIEW_TWO_ISSUE_R"), "FOUND_DATE", s(o, "RETURN_DATE")));
        }
        list.put("pageindex", 1);
        list.put("pages", 1);
        list.put("records", rows.size());
        list.put("rows", rows);
        return Map.of("RECORD_LIST", list);
    }

    /** The order's people of a CUSTOMER_ROLE: its contact for 3 (CONTACT_NAME, _PHONE, _REL), else its guarantor (GUARANTOR_...). */
    private Object people(Map<String, String> p) {
        Map<String, Object> o = find(p);
        String role = "3".equals(p.get("CUSTOMER_ROLE")) ? "CONTACT" : "GUARANTOR";
        if (o == null || o.get(role + "_NAME") == null) {
            return rows(List.of());
        }
        String cert = s(o, role + "_CERT_NO");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CUSTOMER_ROLE", p.get("CUSTOMER_ROLE"));
        row.put("SALE_ORDER_ID", o.get("SALE_ORDER_ID"));
        row.put("CUST_NAME", o.get(role + "_NAME"));
        row.put("CUSTOMER_REL_NAME", s(o, role + "_REL"));
        row.put("LINK_WAY", s(o, role + "_PHONE"));
        row.put("CERT_NO", cert);
        if (cert.length() == 18) {
            row.put("CERT_TYPE_NAME", "身份证");
            row.put("BIRTH_DAY", java.time.LocalDate.parse(cert.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE).toString());
            row.put("SEX_NAME", (cert.charAt(16) - '0') % 2 == 1 ? "男" : "女");
            row.put("USER_AGE", String.valueOf(age(cert)));
        }
        row.put("LINK_LIST", List.of(Map.of("LINK_TYPE", "1", "LINK_WAY", s(o, role + "_PHONE"))));
        row.put("ADDRESS_LIST", List.of());
        return rows(List.of(row));
    }

    // ---- the car and invoice of a fund request (放款申请 findCarBtn)

    /** The order's invoice and car (INVOICE_MONEY, INVOICE_DATE yyyyMMdd, VIN, ENGINE_NUM), as the invoice platform gives them. */
    private Object bill(Map<String, String> p) {
        Map<String, Object> o = find(p);
        if (o == null || o.get("VIN") == null || o.get("INVOICE_MONEY") == null) {
            return result("0", o == null ? "未查询到订单" + p.get("SALE_ORDER_CODE") : "订单尚无发票信息");
        }
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("TOTAL_AMOUNT", o.get("INVOICE_MONEY"));
        rows.put("INVOICE_DATE", s(o, "INVOICE_DATE"));
        rows.put("vin", o.get("VIN"));
        rows.put("ENGINE_NO", s(o, "ENGINE_NUM"));
        rows.put("CUST_NAME", o.get("CUST_NAME"));
        rows.put("CRED_NO", o.get("CUST_CERT_NO"));
        return rows(rows);
    }
}
