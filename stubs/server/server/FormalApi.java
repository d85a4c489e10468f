/*
 * Stand-in for the finance servers' formal-application API (com.eltario.nissanfc.formalapply): deals
 * with their actors, the lookup lists and provinces the forms pick from, the deal's tempId for the
 * loan terms (answered by ApplyApi's catalogue), saving the forms, the decision check and the submit.
 * A deal's files are a LendApi contract of the same number. Add a deal with POST /formal/deals
 * {"applicationId","primaryAuditID","name","idNumber","mobilePhone","carPrice","listPriceAmt","carMake"};
 * FA0001 is there from the start.
 */
package server;

import static server.ApplyApi.empty;
import static server.ApplyApi.fail;
import static server.ApplyApi.ok;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FormalApi {
    private final ApplyApi apply;
    private final LendApi lend;
    /** applicationId -> deal. */
    public final Map<String, Map<String, Object>> deals = new ConcurrentHashMap<>();
    static final String[][] CITIES = {{"SH", "上海市", "SH01", "上海市"}, {"JS", "江苏省", "JS01", "南京市"}, {"JS", "江苏省", "JS02", "苏州市"}};
    static final Set<String> NAMES = Set.of("queryDealInfo", "queryDealEpbocInfo", "queryLVMultiple", "queryProvinceCity", "syncEpbocFileInfo",
            "getTempId", "saveDealInfo", "updateDealInfo", "queryDealCheckInfo", "submitDealInfo", "deleteUploadFileInfo");

    FormalApi(ApplyApi apply, LendApi lend) {
        this.apply = apply;
        this.lend = lend;
        deal(Map.of("applicationId", "FA0001", "primaryAuditID", "PA0001", "name", "张三", "idNumber", "310101199001011234",
                "mobilePhone", "13800138000", "carPrice", "200000", "listPriceAmt", "210000", "carMake", "日产"));
    }

    /** POST /formal/deals. */
    public Map<String, Object> deal(Map<String, String> req) {
        for (String k : new String[]{"applicationId", "primaryAuditID", "name", "idNumber", "mobilePhone", "carPrice"}) {
            if (empty(req.get(k))) return fail(k + " is required");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"applicationId", "primaryAuditID", "carPrice", "listPriceAmt", "carMake"}) d.put(k, req.get(k));
        d.put("VERSION_NUMBER", "1");
        d.put("channelId", "APP");
        d.put("SUBMIT_STATUS", "0");
        d.put("actorList", List.of(Map.of("role", "customer", "name", req.get("name"), "idNumber", req.get("idNumber"),
                "mobilePhone", req.get("mobilePhone"), "idType", "ID")));
        d.put("emergencyContactlist", new ArrayList<>());
        d.put("bundlingList", new ArrayList<>());
        deals.put(req.get("applicationId"), d);
        lend.contract(Map.of("contract_number", req.get("applicationId"), "version_number", "1", "customer_name", req.get("name"),
                "id_number", req.get("idNumber"), "customer_mobile", req.get("mobilePhone"), "channel", "OEM"));
        return ok(req.get("applicationId"));
    }

    public boolean handle(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".do", "");
        Object answer;
        if (path.equals("/formal/deals")) {
            answer = deal(ApplyApi.GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType()));
        } else if (path.contains("/fileManage/saveUploadFileInfo")) {
            answer = upload(ex);
        } else if (path.contains("/mp/dnaf/midgro/") && NAMES.contains(name)) {
            Map<String, String> p = params(ex);
            Map<String, Object> d = deals.get(LendApi.first(p, "CONTRACT_NO", "applicationId"));
            switch (name) {
                case "queryDealInfo": answer = d == null ? fail("未找到申请 " + p.get("CONTRACT_NO")) : ok(ApplyApi.labelled(d)); break;
                case "queryDealEpbocInfo": answer = epboc(p.get("primaryAuditID")); break;
                case "queryLVMultiple": answer = lookups(p); break;
                case "queryProvinceCity": answer = ok(provinces()); break;
                case "deleteUploadFileInfo": answer = lend.deleteFile(p.get("file_info_id")); break;
                case "getTempId": answer = d == null ? fail("未找到申请") : tempId(d, p); break;
                case "saveDealInfo": answer = d == null ? fail("未找到申请") : save(d, p); break;
                case "syncEpbocFileInfo": answer = d == null ? fail("未找到申请") : ok(null); break;
                case "submitDealInfo": answer = d == null ? fail("未找到申请") : submit(d); break;
                default: answer = d == null ? fail("未找到申请") : ok(check(d));
            }
        } else {
            return false;
        }
        LendApi.send(ex, answer);
        return true;
    }

    /** A multipart upload of one document's file: CONTRACT_NO, BROAD_HEADING (category), SUB_CLASS (document), uploadFile. */
    Map<String, Object> upload(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + ex.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=", "");
        Map<String, String> fields = new LinkedHashMap<>();
        String fileName = null;
        byte[] bytes = null;
        for (int at = text.indexOf(boundary); at >= 0; ) {
            int next = text.indexOf(boundary, at + boundary.length());
            if (next < 0) break;
            String part = text.substring(at + boundary.length() + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, split), content = part.substring(split + 4);
            String field = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                fields.put(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            at = next;
        }
        Map<String, Object> c = lend.contracts.get(fields.getOrDefault("CONTRACT_NO", ""));
        if (c == null) return fail("合同不存在");
        if (bytes == null || empty(fields.get("SUB_CLASS"))) return fail("没有文件");
        String url = "uploads/" + System.nanoTime() + "/" + fileName;
        apply.uploads.put("/" + url, bytes);
        Map<String, Object> saved = lend.saveFile(c, Map.of("category_code", String.valueOf(fields.get("BROAD_HEADING")),
                "document_code", fields.get("SUB_CLASS"), "file_name", fileName, "file_path", "/" + url, "download_url", url));
        return "1".equals(saved.get("result")) ? ok(Map.of("DOWNLOAD_URL", url, "FILE_UPLOAD_ID", saved.get("rows"))) : saved;
    }

    /** Query and form fields, and the fields of a JSON body (saveDealInfo). */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("application/json")) return ApplyApi.params(ex);
        Map<String, String> p = new LinkedHashMap<>();
        ApplyApi.parse(ex.getRequestURI().getRawQuery(), p);
        p.putAll(ApplyApi.GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
        return p;
    }

    Map<String, Object> epboc(String primaryAuditID) {
        Map<String, String> a = apply.audits.get(String.valueOf(primaryAuditID));
        if (a == null) return fail("未找到预审申请 " + primaryAuditID);
        return ok(Map.of("customer", a.getOrDefault("customerEpboc", "1"), "guarantor", a.getOrDefault("guarantorEpboc", "1"),
                "coborrower", a.getOrDefault("coborrowerEpboc", "1")));
    }

    /** lookupTypeCodes -> lookupValueCodes -> entries. */
    Map<String, Object> lookups(Map<String, String> p) {
        if (empty(p.get("lookupTypeCodes")) || empty(p.get("lookupValueCodes"))) return fail("lookupTypeCodes 和 lookupValueCodes 不能为空");
        Map<String, Map<String, List<Map<String, String>>>> rows = new LinkedHashMap<>();
        for (String type : p.get("lookupTypeCodes").split(",")) {
            Map<String, List<Map<String, String>>> byValue = new LinkedHashMap<>();
            for (String value : p.get("lookupValueCodes").split(",")) {
                byValue.put(value, apply.lookups.getOrDefault(type, Map.of()).getOrDefault(value, List.of()));
            }
            rows.put(type, byValue);
        }
        return ok(rows);
    }

    static List<Map<String, Object>> provinces() {
        Map<String, Map<String, Object>> byCode = new LinkedHashMap<>();
        for (String[] c : CITIES) {
            Map<String, Object> province = byCode.computeIfAbsent(c[0], k -> new LinkedHashMap<>(Map.of("lookup_type_code", c[0], "lookup_type_name", c[1], "citys", new ArrayList<>())));
            @SuppressWarnings("unchecked") List<Map<String, String>> citys = (List<Map<String, String>>) province.get("citys");
            citys.add(Map.of("lookup_value_code", c[2], "lookup_value_name", c[3]));
        }
        return new ArrayList<>(byCode.values());
    }

    /** A new tempId for the deal's loan terms, at the car price given (or the deal's). */
    Map<String, Object> tempId(Map<String, Object> d, Map<String, String> p) {
        String price = empty(p.get("carPrice")) ? (String) d.get("carPrice") : p.get("carPrice");
        if (!ApplyApi.isNumber(price)) return fail("车价格式不正确");
        String tempId = "FT" + System.nanoTime();
        apply.temps.put(tempId, Map.of("primaryAuditID", (String) d.get("primaryAuditID"), "carPrice", price));
        d.put("tempId", tempId);
        return ok(tempId);
    }

    /** Keeps the posted fields; actorList, emergencyContactlist and bundlingList arrive as JSON text. */
    Map<String, Object> save(Map<String, Object> d, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getKey().equals("source_system") || e.getKey().equals("system_key") || e.getValue() == null) continue;
            d.put(e.getKey(), e.getKey().endsWith("List") || e.getKey().endsWith("list")
                    ? ApplyApi.GSON.fromJson(e.getValue(), Object.class) : e.getValue());
        }
        return ok(null);
    }

    /** The decision check: passed when no mandatory file is missing; the missing ones are listed. */
    Map<String, Object> check(Map<String, Object> d) {
        List<String> missing = lend.missing(lend.contracts.get((String) d.get("applicationId")), true);
        List<Map<String, String>> docs = new ArrayList<>();
        for (String m : missing) docs.add(Map.of("document", m, "documentCat", "放款资料"));
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("SUBMIT_STATUS", d.get("SUBMIT_STATUS"));
        rows.put("formal_deCheckRslt", missing.isEmpty() ? "通过" : "待补充资料");
        rows.put("formal_deDecisionResult", missing.isEmpty() ? "建议通过" : "待定");
        rows.put("formal_deRemInfo", missing.isEmpty() ? "" : "请补充:" + String.join(",", missing));
        rows.put("formal_listdeCheckReason", new ArrayList<>());
        rows.put("formal_listdeCodeDecisionResult", new ArrayList<>());
        rows.put("formal_listDocument", docs);
        return rows;
    }

    Map<String, Object> submit(Map<String, Object> d) {
        List<String> missing = lend.missing(lend.contracts.get((String) d.get("applicationId")), true);
        if (!missing.isEmpty()) return fail("请先上传:" + String.join(",", missing));
        d.put("SUBMIT_STATUS", "2");
        return ok(null);
    }
}
