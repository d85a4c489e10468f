/*
 * Stand-in for the finance servers' contract API of loan release (com.eltario.nissan.makefoud) and
 * supplementary documents (com.eltario.nissanfc.myapply): contracts and their notes, the paged
 * contract list, the lending record whose steps (bank auth, e-contract, invoice, files) decide
 * whether release may be submitted, the contract's file categories and uploaded files, and the
 * patch (补件) submit. Add a contract with POST /lend/contracts {"contract_number","version_number",
 * "customer_name","id_number","customer_mobile","financial_product","financed_amount","term",
 * "channel", optional "bank_auth_finish","e_contract_finish","invoice_finish" ("1" done), "permiss_code"
 * (supplement steps offered: files, comment, bank auth, e-contract; default "1111")};
 * twelve contracts HT0001..HT0012, channel "OEM", are there from the start. A contract is posted to
 * BankApi too (its borrower is the customer), so the card authorisation, the e-contract and the
 * invoice know it; a step is done as posted or once BankApi holds it done for the contract.
 */
package server;

import static server.ApplyApi.empty;
import static server.ApplyApi.fail;
import static server.ApplyApi.ok;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class LendApi {
    private final AtomicInteger ids = new AtomicInteger(5000);
    /** contract_number -> contract, in the order added. */
    public final Map<String, Map<String, Object>> contracts = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** contract_number -> file_info_id -> file. */
    public final Map<String, Map<String, Map<String, String>>> files = new ConcurrentHashMap<>();
    /** Documents of a contract: mandatory?, category code, category name, document code, document name. */
    static final String[][] DOCUMENTS = {{"必传", "C01", "放款资料", "D01", "车辆发票"}, {"必传", "C01", "放款资料", "D02", "保险单"},
            {"非必传", "C02", "其他资料", "D03", "其他"}};
    static final Set<String> NAMES = Set.of("queryContractInfo", "queryApplyInfo", "addLendingInfo", "queryFileInfoList",
            "queryFileInfoListForFormalApply", "saveUploadFileInfo", "delUploadFileInfo", "uploadFileToImage", "submitLending",
            "queryElecOrEdda", "patch");

    private final BankApi bank;

    LendApi(BankApi bank) {
        this.bank = bank;
        for (int i = 1; i <= 12; i++) {
            Map<String, String> c = new LinkedHashMap<>();
            c.put("contract_number", String.format("HT%04d", i));
            c.put("version_number", "1");
            c.put("customer_name", "客户" + i);
            c.put("id_number", String.format("3101011990010%05d", i));
            c.put("customer_mobile", String.format("138%08d", i));
            c.put("financial_product", "常规贷");
            c.put("financed_amount", String.valueOf(100000 + i * 1000));
            c.put("term", "36");
            c.put("channel", "OEM"); // the channel the app's entry (UniDNAFReleaseLoanActivity) sends
            if (i == 1) {
                c.put("bank_auth_finish", "1");
                c.put("e_contract_finish", "1");
                c.put("invoice_finish", "1");
            }
            contract(c);
        }
    }

    /** POST /lend/contracts. */
    public Map<String, Object> contract(Map<String, String> req) {
        for (String k : new String[]{"contract_number", "version_number", "customer_name", "id_number"}) {
            if (empty(req.get(k))) return fail(k + " is required");
        }
        Map<String, Object> c = new LinkedHashMap<>(req);
        c.put("finacial_product", req.get("financial_product"));
        for (String[] product : ApplyApi.PRODUCTS) {
            if (product[2].equals(req.get("financial_product"))) c.putIfAbsent("scale_id", product[1]); // the product code the e-contract's queries send
        }
        c.put("oem_code", req.getOrDefault("oem_code", "NISSAN"));
        c.put("car_type", req.getOrDefault("car_type", "NEW"));
        c.put("permiss_code", req.getOrDefault("permiss_code", "1111"));
        c.put("final_status", "待放款");
        c.put("application_submit_date", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        c.put("lending_id", ids.incrementAndGet());
        c.put("note_list", new ArrayList<Map<String, String>>());
        contracts.put(req.get("contract_number"), c);
        Map<String, String> b = new LinkedHashMap<>(req);
        for (String[] k : new String[][]{{"borrower_name", "customer_name"}, {"borrower_id", "id_number"}, {"borrower_phone", "customer_mobile"}, {"finace_amt", "financed_amount"}}) {
            if (req.get(k[1]) != null) b.putIfAbsent(k[0], req.get(k[1]));
        }
        b.putIfAbsent("borrower_id_type", "ID");
        b.putIfAbsent("borrower_act_code", "ACT-" + req.get("contract_number"));
        b.putIfAbsent("dealerCode", (String) c.get("oem_code"));
        b.putIfAbsent("contract_status", "待放款");
        bank.contract(b);
        return ok(req.get("contract_number"));
    }

    public boolean handle(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".do", "");
        if (path.equals("/lend/contracts")) {
            send(ex, contract(ApplyApi.GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType())));
            return true;
        }
        if (!path.contains("/mp/dnaf/midgro/") || path.contains("/fileManage/") || !NAMES.contains(name)) return false;
        Map<String, String> p = ApplyApi.params(ex);
        Map<String, Object> c = contracts.get(first(p, "contract_number", "contractNumber", "CONTRACT_NO"));
        Object answer;
        switch (name) {
            case "queryContractInfo": answer = find(p); break;
            case "queryApplyInfo": answer = page(p); break;
            case "queryFileInfoList": case "queryFileInfoListForFormalApply": answer = c == null ? fail("合同不存在") : ok(categories(c)); break;
            case "saveUploadFileInfo": answer = c == null ? fail("合同不存在") : saveFile(c, p); break;
            case "delUploadFileInfo": answer = deleteFile(p.get("file_info_id")); break;
            case "uploadFileToImage": answer = c == null ? fail("合同不存在") : ok(null); break;
            case "addLendingInfo": answer = c == null ? fail("合同不存在") : ok(lending(c)); break;
            case "submitLending": answer = c == null ? fail("合同不存在") : submit(c, p); break;
            case "queryElecOrEdda": answer = c == null ? fail("合同不存在") : ok(steps(c)); break;
            default: answer = c == null ? fail("合同不存在") : patch(c, p); break;
        }
        send(ex, answer);
        return true;
    }

    static void send(HttpExchange ex, Object answer) throws IOException {
        byte[] out = ApplyApi.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    static String first(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (!empty(p.get(k))) return p.get(k);
        }
        return "";
    }

    /** By contract number or, when that is empty, by ID number. */
    Map<String, Object> find(Map<String, String> p) {
        String number = p.get("contractNumber"), id = p.get("idNumber");
        if (empty(number) && empty(id)) return fail("请输入合同号或证件号");
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (contracts) {
            for (Map<String, Object> c : contracts.values()) {
                if (empty(number) ? id.trim().equals(c.get("id_number")) : number.trim().equals(c.get("contract_number"))) rows.add(c);
            }
        }
        return ok(rows);
    }

    /** One page (pageIndex from 1, pageSize rows) of the contracts, of one channel when given. */
    Map<String, Object> page(Map<String, String> p) {
        if (!ApplyApi.isNumber(p.get("pageIndex")) || !ApplyApi.isNumber(p.get("pageSize"))) return fail("分页参数无效");
        int index = Integer.parseInt(p.get("pageIndex")), size = Integer.parseInt(p.get("pageSize"));
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (contracts) {
            for (Map<String, Object> c : contracts.values()) {
                if (empty(p.get("channel")) || p.get("channel").equals(c.get("channel"))) all.add(c);
            }
        }
        Map<String, Object> answer = ok(all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size)));
        answer.put("pageindex", index);
        answer.put("pages", (all.size() + size - 1) / size);
        answer.put("records", all.size());
        return answer;
    }

    /** Documents still without a file. */
    List<String> missing(Map<String, Object> c, boolean mandatoryOnly) {
        List<String> missing = new ArrayList<>();
        for (String[] d : DOCUMENTS) {
            if ((!mandatoryOnly || "必传".equals(d[0])) && documentFiles(c, d[3]).isEmpty()) missing.add(d[4]);
        }
        return missing;
    }

    List<Map<String, String>> documentFiles(Map<String, Object> c, String document) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> f : files.getOrDefault((String) c.get("contract_number"), Map.of()).values()) {
            if (document.equals(f.get("document_code"))) list.add(f);
        }
        return list;
    }

    List<Map<String, Object>> categories(Map<String, Object> c) {
        Map<String, Map<String, Map<String, Object>>> byMandatory = new LinkedHashMap<>();
        for (String[] d : DOCUMENTS) {
            Map<String, Object> cate = byMandatory.computeIfAbsent(d[0], k -> new LinkedHashMap<>()).computeIfAbsent(d[1], k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("category_code", d[1]);
                m.put("category_name", d[2]);
                m.put("cate_mandatory", "必传".equals(d[0]) ? "必要" : "");
                m.put("sublist", new ArrayList<Map<String, Object>>());
                return m;
            });
            List<Map<String, String>> list = documentFiles(c, d[3]);
            @SuppressWarnings("unchecked") List<Map<String, Object>> sub = (List<Map<String, Object>>) cate.get("sublist");
            sub.add(Map.of("document_code", d[3], "document_name", d[4], "upload_status", list.isEmpty() ? "未上传" : "已上传", "fileInfoList", list));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        byMandatory.forEach((mandatory, cates) -> rows.add(Map.of("is_mandatory", mandatory, "cateList", new ArrayList<>(cates.values()))));
        return rows;
    }

    Map<String, Object> saveFile(Map<String, Object> c, Map<String, String> p) {
        for (String k : new String[]{"category_code", "document_code", "file_name", "download_url"}) {
            if (empty(p.get(k))) return fail(k + " 不能为空");
        }
        String id = String.valueOf(ids.incrementAndGet());
        Map<String, String> f = new LinkedHashMap<>();
        for (String k : new String[]{"category_code", "category_name", "document_code", "document_name", "file_name", "file_path", "download_url"}) {
            if (p.get(k) != null) f.put(k, p.get(k));
        }
        f.put("file_info_id", id);
        f.put("is_upload", "1");
        files.computeIfAbsent((String) c.get("contract_number"), k -> new ConcurrentHashMap<>()).put(id, f);
        return ok(id);
    }

    Map<String, Object> deleteFile(String id) {
        for (Map<String, Map<String, String>> m : files.values()) {
            if (id != null && m.remove(id) != null) return ok(null);
        }
        return fail("文件不存在");
    }

    Map<String, Object> lending(Map<String, Object> c) {
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("lending_id", c.get("lending_id"));
        rows.put("contract_number", c.get("contract_number"));
        rows.put("version_number", c.get("version_number"));
        rows.put("borrower_name", c.get("customer_name"));
        rows.put("borrower_id", c.get("id_number"));
        rows.put("borrower_phone", c.get("customer_mobile"));
        for (String k : new String[]{"bank_auth_finish", "e_contract_finish", "invoice_finish"}) rows.put(k, finished(c, k) ? "1" : "0");
        rows.put("file_upload_finish", missing(c, true).isEmpty() ? "1" : "0");
        rows.put("all_finish", rows.containsValue("0") ? "0" : "1");
        return rows;
    }

    Map<String, Object> submit(Map<String, Object> c, Map<String, String> p) {
        if (!String.valueOf(c.get("lending_id")).equals(p.get("lending_id"))) return fail("放款记录不符");
        if ("0".equals(lending(c).get("all_finish"))) return fail("请完成银行卡授权、电子合同、发票和附件上传后再提交");
        c.put("final_status", "放款审核中");
        note(c, p.get("comment"));
        return ok(null);
    }

    /** The contract's steps: "1" where bank auth (EDDA), the e-contract (ELEC) or the mandatory files (FILE) are done. */
    Map<String, String> steps(Map<String, Object> c) {
        return Map.of("EDDA", finished(c, "bank_auth_finish") ? "1" : "0", "ELEC", finished(c, "e_contract_finish") ? "1" : "0",
                "FILE", missing(c, true).isEmpty() ? "1" : "0");
    }

    /** A step posted done ("1"), or done in BankApi: the card authorised, the e-contract signed by all, the invoice saved. */
    boolean finished(Map<String, Object> c, String step) {
        String no = (String) c.get("contract_number");
        Map<String, Object> e = bank.econtracts.get(no);
        return "1".equals(c.get(step)) || (step.startsWith("bank") ? bank.signed.containsKey(no) : step.startsWith("e_")
                ? e != null && "1".equals(e.get("IS_SIGN")) : bank.invoices.containsKey(no + "/" + c.get("version_number")));
    }

    Map<String, Object> patch(Map<String, Object> c, Map<String, String> p) {
        if (!String.valueOf(c.get("version_number")).equals(p.get("VERSION_NUMBER"))) return fail("合同版本不符");
        if (!missing(c, true).isEmpty()) return fail("请先上传:" + String.join(",", missing(c, true)));
        c.put("final_status", "补件已提交");
        note(c, p.get("comment"));
        return ok(null);
    }

    @SuppressWarnings("unchecked")
    static void note(Map<String, Object> c, String comment) {
        if (!empty(comment)) {
            ((List<Map<String, String>>) c.get("note_list")).add(0, Map.of("note", comment, "note_user", "经销商",
                    "note_user_tel", "", "note_date", LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
        }
    }
}
