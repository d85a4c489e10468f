/*
 * Stand-in for the finance servers' pre-approval API (/mp/dnaf/midgro/..., com.eltario.nissan.preapply):
 * pre-audits and their customers, the product catalogue, loan terms computed from the car price and
 * the down-payment scale, the repayment plan (equal instalments), deals, files, SMS codes and face
 * checks. Add a pre-audit with POST /apply/preaudits {"primaryAuditID","name","idNumber",
 * "mobilePhone","carPrice","listPriceAmt","carMake","carVariantDesc", optional "customerEpboc",
 * "guarantorEpboc","coborrowerEpboc" ("1" authorized, "0" failed, "-1" not done)}; PA0001 is there
 * from the start. Every answer is {"result","msg","rows"}: result "1" on success, "0" with a msg.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Routes each request by path: a pre-audit POST is parsed from JSON, a multipart upload is stored
 * under a fresh /uploads/ path and served back from it, and the known /mp/dnaf/midgro/ names go
 * through call with parameters merged from the query string and any form body. All state lives in
 * in-memory maps keyed by ids from one counter, so calls depend on order: sendDealinfo must
 * succeed for a pre-audit before terms, repaymentPlan, createDeal or makeDocument accept its
 * tempId, and makeDocument also needs a face result of "1" for that pre-audit. Paths it does not
 * match return false without a response.
 */
public class ApplyApi {
    static final Gson GSON = new Gson();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** primaryAuditID -> the customer record as posted. */
    final Map<String, Map<String, String>> audits = new ConcurrentHashMap<>();
    /** tempId -> {primaryAuditID, carPrice}. */
    final Map<String, Map<String, String>> temps = new ConcurrentHashMap<>();
    /** applicationId -> the deal as submitted. */
    public final Map<String, Map<String, String>> deals = new ConcurrentHashMap<>();
    /** business_id -> file_info_id -> file. */
    public final Map<String, Map<String, Map<String, String>>> files = new ConcurrentHashMap<>();
    /** phone -> the last SMS code sent to it; one store for every finance module (BankApi sends and checks codes in it too). */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** business_id -> face result ("1" passed), as saveFaceInfo (BankApi) or faceFailEpboc records it. */
    final Map<String, String> faces = new ConcurrentHashMap<>();
    /** orderNo -> what getfaceid (BankApi) was asked with. */
    final Map<String, Map<String, String>> faceOrders = new ConcurrentHashMap<>();
    /** download path -> uploaded bytes. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    /** Catalogue: product group -> products; product -> quote types; each quote type has a yearly rate. */
    static final String[][] PRODUCTS = {{"SUB", "P100", "贴息零息贷"}, {"SUB", "P110", "贴息低息贷"}, {"NSUB", "P200", "常规贷"}};
    static final String[][] QUOTES = {{"P100", "Q1", "标准报价", "0"}, {"P110", "Q1", "标准报价", "3.5"}, {"P200", "Q1", "标准报价", "6.8"}, {"P200", "Q2", "含附加产品", "6.8"}};
    /** Scales: code, label, down-payment rate in percent. */
    static final String[][] SCALES = {{"S20", "首付20%", "20"}, {"S30", "首付30%", "30"}, {"S50", "首付50%", "50"}};
    static final int[] TERMS = {12, 24, 36};
    /** The add-on product financed with quote type Q2: code, name, amount. */
    static final String[] ADDON = {"INS", "车辆保险", "3000"};
    /** The APPROVE_LOOKUP lists of the base-data service: value code, entry code, entry name. */
    static final String[][] LOOKUPS = {{"VPS_VALUE", "G1", "无GPS"}, {"VPS_VALUE", "G2", "有线GPS"}, {"VPS_VALUE", "G3", "无线GPS"},
            {"DRIVING_LICENCE", "C1", "C1驾照"}, {"DRIVING_LICENCE", "N", "无驾照"}, {"PROPERTY_STATUS", "1", "自有住房"}, {"PROPERTY_STATUS", "2", "租房"},
            {"COMPANY_NATURE", "1", "国有企业"}, {"COMPANY_NATURE", "2", "民营企业"}, {"INDUSTRY", "IT", "信息技术"}, {"POSITION", "S", "职员"},
            {"MARITAL_STATUS", "1", "未婚"}, {"MARITAL_STATUS", "2", "已婚"}, {"EDUCATION", "B", "本科"}, {"RELIGION", "HAN", "汉族"},
            {"SPOUSEIDTYPE", "ID", "身份证"}, {"EMERGENCYCOTACTRELATION", "F", "父母"}, {"EMERGENCYCOTACTRELATION", "P", "朋友"}};
    /** Lookup lists: type code -> value code -> entries. */
    final Map<String, Map<String, List<Map<String, String>>>> lookups = new ConcurrentHashMap<>();

    ApplyApi() {
        // seed, through the same path as the POSTs
        preaudit(Map.of("primaryAuditID", "PA0001", "name", "张三", "idNumber", "310101199001011234", "mobilePhone", "13800138000",
                "carPrice", "200000", "listPriceAmt", "210000", "carMake", "日产", "carVariantDesc", "轩逸 2.0 CVT"));
        for (String[] v : LOOKUPS) {
            lookups.computeIfAbsent("APPROVE_LOOKUP", k -> new ConcurrentHashMap<>()).computeIfAbsent(v[0], k -> new ArrayList<>())
                    .add(Map.of("lookup_type_code", "APPROVE_LOOKUP", "lookup_value", v[1], "lookup_value_code", v[1], "lookup_value_name", v[2], "remark", v[2]));
        }
    }

    /** POST /apply/preaudits. */
    public Map<String, Object> preaudit(Map<String, String> req) {
        for (String k : new String[]{"primaryAuditID", "name", "idNumber", "mobilePhone", "carPrice"}) {
            if (empty(req.get(k))) return fail(k + " is required");
        }
        if (!req.get("carPrice").matches("\\d+")) return fail("carPrice must be a whole number");
        audits.put(req.get("primaryAuditID"), new LinkedHashMap<>(req));
        return ok(req.get("primaryAuditID"));
    }

    /** Answers the paths it knows; false for the others. */
    public boolean handle(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".do", "");
        Object answer;
        if (path.equals("/apply/preaudits")) {
            answer = preaudit(GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType()));
        } else if (path.contains("/SignDocumentController/importImage") || path.contains("/uploadFileToImage")) {
            answer = upload(ex);
        } else if (path.startsWith("/uploads/")) {
            byte[] bytes = uploads.get(path);
            ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            if (bytes != null) ex.getResponseBody().write(bytes);
            return true;
        } else if (path.contains("/mp/dnaf/midgro/") && NAMES.contains(name)) {
            answer = call(name, params(ex));
        } else {
            return false;
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        return true;
    }

    static final java.util.Set<String> NAMES = java.util.Set.of("sendDealinfo", "queryCustomerInfo", "queryCustEpbocInfo", "getProduct",
            "getQuotetype", "getScale", "queryLV", "getTerm", "getRepaymentPlan", "createDeal", "querFileInfoNew", "saveFileInfo",
            "delFileInfo", "sendShortMsg", "faceFailEpboc", "makeDocument");

    Object call(String name, Map<String, String> p) {
        switch (name) {
            case "sendDealinfo": return sendDealinfo(p);
            case "queryCustomerInfo": return customer(p);
            case "queryCustEpbocInfo": return epboc(p);
            case "getProduct": return products(p);
            case "getQuotetype": return quoteTypes(p);
            case "getScale": return scales(p);
            case "queryLV": return lookup(p);
            case "getTerm": return terms(p);
            case "getRepaymentPlan": return repaymentPlan(p);
            case "createDeal": return createDeal(p);
            case "querFileInfoNew": return fileList(p);
            case "saveFileInfo": return saveFile(p);
            case "delFileInfo": return deleteFiles(p);
            case "sendShortMsg": return sendSms(p);
            case "faceFailEpboc": return faceFail(p);
            case "makeDocument": return makeDocument(p);
            default: return null;
        }
    }

    Map<String, Object> sendDealinfo(Map<String, String> p) {
        Map<String, String> audit = audits.get(String.valueOf(p.get("primaryAuditID")));
        if (audit == null) return fail("未找到预审申请 " + p.get("primaryAuditID"));
        String price = empty(p.get("carPrice")) ? audit.get("carPrice") : p.get("carPrice");
        if (!isNumber(price)) return fail("车价格式不正确");
        String tempId = "T" + ids.incrementAndGet();
        temps.put(tempId, Map.of("primaryAuditID", audit.get("primaryAuditID"), "carPrice", price));
        return ok(Map.of("tempId", tempId));
    }

    Map<String, Object> customer(Map<String, String> p) {
        Map<String, String> a = audits.get(String.valueOf(p.get("primaryAuditID")));
        if (a == null) return fail("未找到预审申请 " + p.get("primaryAuditID"));
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("primaryAuditID", a.get("primaryAuditID"));
        rows.put("carPrice", Integer.parseInt(a.get("carPrice")));
        if (isNumber(a.get("listPriceAmt"))) rows.put("listPriceAmt", Float.parseFloat(a.get("listPriceAmt")));
        rows.put("carMake", a.get("carMake"));
        rows.put("carVariantDesc", a.get("carVariantDesc"));
        rows.put("channelId", "APP");
        rows.put("customer", Map.of("name", a.get("name"), "idNumber", a.get("idNumber"), "mobilePhone", a.get("mobilePhone"), "role", "customer"));
        return ok(rows);
    }

    Map<String, Object> epboc(Map<String, String> p) {
        Map<String, String> a = audits.get(String.valueOf(p.get("primaryAuditID")));
        if (a == null) return fail("未找到预审申请 " + p.get("primaryAuditID"));
        return ok(Map.of("customer", a.getOrDefault("customerEpboc", "1"), "guarantor", a.getOrDefault("guarantorEpboc", "1"),
                "coborrower", a.getOrDefault("coborrowerEpboc", "1")));
    }

    Map<String, Object> products(Map<String, String> p) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] r : PRODUCTS) {
            if (r[0].equals(p.get("productGroup"))) list.add(Map.of("productCode", r[1], "productLabel", r[2]));
        }
        return list.isEmpty() ? fail("该产品类型下没有产品") : ok(Map.of("listProduct", list));
    }

    Map<String, Object> quoteTypes(Map<String, String> p) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] r : QUOTES) {
            if (r[0].equals(p.get("productCode"))) list.add(Map.of("quotetypeCode", r[1], "quotetypeLabel", r[2]));
        }
        return list.isEmpty() ? fail("未知产品 " + p.get("productCode")) : ok(Map.of("listQuote", list));
    }

    Map<String, Object> scales(Map<String, String> p) {
        if (quote(p) == null) return fail("未知报价类型");
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] s : SCALES) list.add(Map.of("scaleCode", s[0], "scaleLabel", s[1]));
        return ok(Map.of("listScale", list));
    }

    Map<String, Object> lookup(Map<String, String> p) {
        Map<String, List<Map<String, String>>> type = lookups.getOrDefault(String.valueOf(p.get("lookup_type_code")), Map.of());
        List<Map<String, String>> list = empty(p.get("lookup_value_code")) && !type.isEmpty()
                ? type.values().stream().flatMap(List::stream).collect(java.util.stream.Collectors.toList()) : type.get(String.valueOf(p.get("lookup_value_code")));
        return list == null ? fail("未知数据字典") : ok(list);
    }

    /** The terms of a scale, each with the amounts for the tempId's car price. */
    Map<String, Object> terms(Map<String, String> p) {
        Map<String, String> temp = temps.get(String.valueOf(p.get("tempId")));
        if (temp == null) return fail("tempId 无效");
        String[] q = quote(p), scale = scale(p.get("scaleCode"));
        if (q == null || scale == null) return fail("产品、报价类型或首付比例无效");
        BigDecimal price = new BigDecimal(temp.get("carPrice"));
        BigDecimal rate = new BigDecimal(scale[2]);
        BigDecimal down = price.multiply(rate).divide(BigDecimal.valueOf(100), 0, RoundingMode.HALF_UP);
        List<Map<String, String>> bundling = new ArrayList<>();
        BigDecimal extra = BigDecimal.ZERO;
        if ("Q2".equals(q[1])) {
            // the main product first (the car at the scale's down payment), then the add-on
            extra = new BigDecimal(ADDON[2]);
            String car = audits.getOrDefault(temp.get("primaryAuditID"), Map.of()).getOrDefault("carVariantDesc", "车辆");
            bundling.add(Map.of("itemCode", "CAR", "itemName", car, "amount", price.toPlainString(), "dwpRate", scale[2],
                    "dwpAmount", down.toPlainString(), "financedAmount", price.subtract(down).toPlainString(), "customerRate", q[3]));
            bundling.add(Map.of("itemCode", ADDON[0], "itemName", ADDON[1], "amount", ADDON[2], "dwpRate", "0", "dwpAmount", "0",
                    "financedAmount", ADDON[2], "customerRate", q[3]));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int months : TERMS) {
            Map<String, Object> other = new LinkedHashMap<>();
            other.put("totalVehiclecost", price.toPlainString());
            other.put("downPaymentRate", scale[2]);
            other.put("downPayment", down.toPlainString());
            other.put("financedAmount", price.subtract(down).add(extra).toPlainString());
            other.put("minDownpaymentRate", SCALES[0][2]);
            other.put("maxDownpaymentRate", SCALES[SCALES.length - 1][2]);
            other.put("minFinancedAmount", "10000");
            other.put("maxFinancedAmount", price.subtract(price.multiply(new BigDecimal(SCALES[0][2])).divide(BigDecimal.valueOf(100))).add(extra).toPlainString());
            other.put("balloon", "0");
            other.put("totalAdditionalcost", extra.doubleValue());
            other.put("totalCost", price.add(extra).doubleValue());
            other.put("bundlingList", bundling);
            list.add(Map.of("termCode", String.valueOf(months), "termLabel", months + "期", "otherInfo", other));
        }
        return ok(Map.of("listTerm", list));
    }

    /** Equal monthly instalments of the financed amount at the quote type's yearly rate, due monthly from next month. */
    Map<String, Object> repaymentPlan(Map<String, String> p) {
        if (!temps.containsKey(String.valueOf(p.get("tempId")))) return fail("tempId 无效");
        String[] q = quote(p);
        if (q == null || !isNumber(p.get("termCode")) || !isNumber(p.get("financedAmount"))) return fail("期限或贷款金额无效");
        return ok(Map.of("repaymentPlan", plan(new BigDecimal(p.get("financedAmount")), Integer.parseInt(p.get("termCode")),
                new BigDecimal(q[3]), LocalDate.now())));
    }

    static List<Map<String, String>> plan(BigDecimal amount, int months, BigDecimal yearlyRate, LocalDate start) {
        BigDecimal r = yearlyRate.divide(BigDecimal.valueOf(1200), 12, RoundingMode.HALF_UP);
        BigDecimal pay = r.signum() == 0 ? amount.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP)
                : amount.multiply(r).multiply(r.add(BigDecimal.ONE).pow(months))
                .divide(r.add(BigDecimal.ONE).pow(months).subtract(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
        List<Map<String, String>> rows = new ArrayList<>();
        BigDecimal left = amount;
        for (int i = 1; i <= months; i++) {
            BigDecimal interest = left.multiply(r).setScale(2, RoundingMode.HALF_UP);
            BigDecimal principal = i == months ? left : pay.subtract(interest);
            left = left.subtract(principal);
            rows.add(Map.of("dueDate", start.plusMonths(i).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                    "principal", principal.toPlainString(), "interest", interest.toPlainString(), "outStanding", left.toPlainString()));
        }
        return rows;
    }

    Map<String, Object> createDeal(Map<String, String> p) {
        Map<String, String> temp = temps.get(String.valueOf(p.get("tempId")));
        if (temp == null || !temp.get("primaryAuditID").equals(p.get("primaryAuditID"))) return fail("tempId 与预审申请不符");
        if (quote(p) == null || scale(p.get("scaleCode")) == null || !isNumber(p.get("term"))) return fail("贷款信息不完整");
        if (!isNumber(p.get("financedAmont")) || !isNumber(p.get("dwpAmount"))) return fail("金额格式不正确");
        String id = "AP" + ids.incrementAndGet();
        Map<String, String> deal = new LinkedHashMap<>(p);
        deal.put("applicationId", id);
        deals.put(id, deal);
        Map<String, Object> rows = new LinkedHashMap<>();
        for (String k : new String[]{"applicationId", "scaleCode", "term", "financedAmont", "dwpAmount", "quotetypeCode", "morgage"}) rows.put(k, deal.get(k));
        rows.put("financialProduct", p.get("financialProduct"));
        rows.put("carPrice", (int) Float.parseFloat(isNumber(p.get("carPrice")) ? p.get("carPrice") : temp.get("carPrice")));
        rows.put("loanAmount", p.get("financedAmont"));
        return ok(rows);
    }

    /** File groups of a pre-audit: 9 signed authorization and interview photo, 3 credit authorization, 4 ID card. */
    Map<String, Object> fileList(Map<String, String> p) {
        String business = String.valueOf(p.get("business_id"));
        if (!audits.containsKey(business)) return fail("未找到预审申请 " + business);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] t : new String[][]{{"9", "签字授权书和面签照"}, {"3", "征信授权书"}, {"4", "身份证"}}) {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> f : files.getOrDefault(business, Map.of()).values()) {
                if (t[0].equals(f.get("file_type"))) list.add(f);
            }
            rows.add(Map.of("fileType", t[0], "fileTypeName", t[1], "broadHeading", "2", "subclass", "1",
                    "isAllUpload", list.isEmpty() ? "0" : "1", "fileList", list));
        }
        return ok(rows);
    }

    /** A file uploaded, or with "ocr" "1" the ID card picture of a getfaceid OCR order. */
    Map<String, Object> saveFile(Map<String, String> p) {
        boolean scan = "1".equals(p.get("ocr"));
        if (scan && !faceOrders.containsKey(String.valueOf(p.get("orderNo")))) return fail("识别记录不存在");
        for (String k : scan ? new String[]{"business_id", "file_type"} : new String[]{"business_id", "file_type", "file_name", "download_url"}) {
            if (empty(p.get(k))) return fail(k + " 不能为空");
        }
        String id = String.valueOf(ids.incrementAndGet());
        Map<String, String> f = new LinkedHashMap<>();
        for (String k : new String[]{"business_id", "business_type_code", "file_type", "file_name", "file_path", "download_url", "signtype", "broadHeading", "subclass", "orderNo"}) {
            if (p.get(k) != null) f.put(k, p.get(k));
        }
        f.put("file_info_id", id);
        f.put("is_upload", "1");
        files.computeIfAbsent(p.get("business_id"), k -> new ConcurrentHashMap<>()).put(id, f);
        return ok(id);
    }

    Map<String, Object> deleteFiles(Map<String, String> p) {
        List<String> list = empty(p.get("fileInfoIdList")) ? List.of() : GSON.fromJson(p.get("fileInfoIdList"), new TypeToken<List<String>>() { }.getType());
        int removed = 0;
        for (String id : list) {
            for (Map<String, Map<String, String>> m : files.values()) removed += m.remove(id) != null ? 1 : 0;
        }
        return removed == 0 || removed != list.size() ? fail("文件不存在") : ok(removed);
    }

    Map<String, Object> upload(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String head = new String(body, StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n").matcher(head);
        if (!m.find()) return fail("没有文件");
        String boundary = head.substring(0, head.indexOf("\r\n"));
        int end = head.indexOf("\r\n" + boundary, m.end());
        String fileName = m.group(1);
        String path = "/uploads/" + ids.incrementAndGet() + "/" + fileName;
        uploads.put(path, java.util.Arrays.copyOfRange(body, m.end(), end < 0 ? body.length : end));
        return ok(List.of(Map.of("file_name", fileName, "file_path", path, "download_url", path.substring(1))));
    }

    Map<String, Object> sendSms(Map<String, String> p) {
        if (!isPhone(p.get("PHONE_NO"))) return fail("手机号码格式不正确");
        if (empty(p.get("business_id"))) return fail("business_id 不能为空");
        String code = String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000));
        smsCodes.put(p.get("PHONE_NO"), code);
        return ok(null);
    }

    /** The face check of the business (pre-audit or credit authorisation) failed. */
    Map<String, Object> faceFail(Map<String, String> p) {
        if (empty(p.get("primaryAuditID")) || empty(p.get("idNumber"))) return fail("申请编号和证件号码不能为空");
        faces.put(p.get("primaryAuditID"), "0");
        return ok(null);
    }

    Map<String, Object> makeDocument(Map<String, String> p) {
        String business = String.valueOf(p.get("primaryAuditID"));
        if (!"1".equals(faces.get(business))) return fail("人脸识别未通过");
        return temps.containsKey(String.valueOf(p.get("tempId"))) ? ok("DOC-" + business) : fail("tempId 无效");
    }

    String[] quote(Map<String, String> p) {
        for (String[] q : QUOTES) {
            if (q[0].equals(p.get("productCode") != null ? p.get("productCode") : p.get("financialProduct")) && q[1].equals(p.get("quotetypeCode"))) return q;
        }
        return null;
    }

    /** The deal as saved, with the catalogue's labels of its product, quote type and scale codes. */
    static Map<String, Object> labelled(Map<String, Object> d) {
        Map<String, Object> out = new LinkedHashMap<>(d);
        for (String[] r : PRODUCTS) if (r[1].equals(d.get("financialProduct"))) out.put("productLabel", r[2]);
        for (String[] q : QUOTES) if (q[0].equals(d.get("financialProduct")) && q[1].equals(d.get("quotetypeCode"))) out.put("quotetypeLabel", q[2]);
        for (String[] s : SCALES) if (s[0].equals(d.get("scaleCode"))) out.put("scaleLabel", s[1]);
        return out;
    }

    static String[] scale(String code) {
        for (String[] s : SCALES) {
            if (s[0].equals(code)) return s;
        }
        return null;
    }

    static Map<String, Object> ok(Object rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "1");
        m.put("msg", "操作成功");
        m.put("rows", rows);
        return m;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "0");
        m.put("msg", msg);
        return m;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean isNumber(String s) {
        return s != null && s.matches("\\d+(\\.\\d+)?");
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** Query parameters and, for a form POST, the body's fields. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    static void parse(String query, Map<String, String> p) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
