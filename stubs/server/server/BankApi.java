/*
 * Stand-in for the finance servers' signing APIs (/mp/dnaf/midgro/...) that the modules
 * com.eltario.nissan.bank (repayment-card authorisation, EDDA), contractsignlibrary (e-contracts),
 * creditsign (credit authorisation) and ticketinfo (invoices) call. Loan contracts come in with
 * POST /bank/contracts {"contract_number","version_number","borrower_name","borrower_id",
 * "borrower_phone", optional co_borrower_* and guarantor_1_* ...}; D2026000001 is there from the
 * start. Bank cards are checked for 19 digits, the Luhn digit and a BIN of the bank chosen. SMS
 * codes are made per phone and kept for smsCode(phone). Every answer is {"result","msg","rows",
 * "extInfo"}: result "1" on success, "0" with a msg. The paths the pre-approval module shares with
 * these (SMS codes and their check, face orders and results) keep one state with ApplyApi's; its
 * lookup lists, file info (which querFileInfo.do lists) and failed-face record are ApplyApi's.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the signing calls from in-memory maps. handle takes JSON contracts at /bank/contracts and
 * returns stored PDF or picture bytes under /bank/docs/ and /bank/files/. Any path under BASE that
 * is listed in NAMES has its query, form or multipart text parsed by params and goes to call's
 * switch, whose result is written as JSON. Order matters: cardAuth keeps the request in pending
 * under the returned reference, which sign needs; saveSelectedContracts must make the e-contract
 * before transfer.do or signElecFile.do; online card authorisation and credit transfer need a
 * makeDocument docid and a getfaceid orderNo.
 */
public class BankApi {
    static final Gson GSON = new Gson();
    static final String BASE = "/mp/dnaf/midgro/";
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();
    /** contract_number -> the loan contract (BankModel's fields). */
    public final Map<String, Map<String, String>> contracts = new ConcurrentHashMap<>();
    /** Bank card BINs: BANK_CODE, BANK_CARD_BIN, BANK_NAME; bankType "1" is ICBC, "3" ABC. */
    static final String[][] BANKS = {{"ICBC", "622202", "中国工商银行"}, {"ICBC", "621226", "中国工商银行"}, {"ABC", "622848", "中国农业银行"}, {"CCB", "621700", "中国建设银行"}};
    /** orderNo -> what getfaceid was asked with (ApplyApi's store). */
    final Map<String, Map<String, String>> orders;
    /** business_id -> face result (ApplyApi's store). */
    final Map<String, String> faces;
    /** business_id -> file_info_id -> the file saved (ApplyApi's store). */
    final Map<String, Map<String, Map<String, String>>> fileInfo;
    /** docid -> the PDF made for it. */
    final Map<String, byte[]> docs = new ConcurrentHashMap<>();
    /** phone -> the last SMS code sent to it (ApplyApi's store). */
    final Map<String, String> sms;
    /** ABC ContractNo or ICBC msgId -> the card authorisation waiting for its SMS code. */
    final Map<String, Map<String, String>> pending = new ConcurrentHashMap<>();
    /** contract_number -> the signed repayment card. */
    public final Map<String, Map<String, String>> signed = new ConcurrentHashMap<>();
    /** contract_number -> uploaded authorisation files. */
    final Map<String, List<Map<String, String>>> authFiles = new ConcurrentHashMap<>();
    /** auth_file_ID -> the picture uploaded. */
    final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /** contract_number -> its e-contract (ContractBean.ContractModel's fields). */
    public final Map<String, Map<String, Object>> econtracts = new ConcurrentHashMap<>();
    /** idNumber -> the credit authorisation submitted for it. */
    public final Map<String, Map<String, String>> credits = new ConcurrentHashMap<>();
    /** contract_number + "/" + version -> invoice. */
    public final Map<String, Map<String, String>> invoices = new ConcurrentHashMap<>();

    BankApi(ApplyApi apply) {
        orders = apply.faceOrders;
        faces = apply.faces;
        sms = apply.smsCodes;
        fileInfo = apply.files;
        // seed, through the same path as POST /bank/contracts
        contract(map("contract_number", "D2026000001", "version_number", "1", "contract_status", "待放款", "dealerCode", "DL001",
                "borrower_name", "王小明", "borrower_id", "110101199003070011", "borrower_id_type", "ID", "borrower_phone", "13812345678",
                "borrower_act_code", "A001", "co_borrower_name", "李丽", "co_borrower_id", "110101199205060022", "co_borrower_phone", "13912345678",
                "finace_amt", "100000", "term", "36"));
        for (String v : new String[]{"在线签署扣款授权书", "上传已签署扣款授权书和面签照"}) {
            apply.lookups.computeIfAbsent("bank_auth_type", k -> new ConcurrentHashMap<>()).computeIfAbsent("", k -> new ArrayList<>())
                    .add(Map.of("lookup_type_code", "bank_auth_type", "lookup_value", v));
        }
    }

    /** POST /bank/contracts. */
    public Map<String, Object> contract(Map<String, String> req) {
        for (String k : new String[]{"contract_number", "version_number", "borrower_name", "borrower_id", "borrower_phone"}) {
            if (empty(req.get(k))) return fail(k + " is required");
        }
        contracts.put(req.get("contract_number"), new ConcurrentHashMap<>(req));
        return ok(req.get("contract_number"));
    }

    /** The SMS code last sent to a phone (what the customer's phone would show). */
    public String smsCode(String phone) {
        return sms.get(phone);
    }

    /** Answers the paths it knows; false for the others. */
    public boolean handle(HttpExchange ex, String path) throws IOException {
        Object answer;
        if (path.equals("/bank/contracts")) {
            answer = contract(GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType()));
        } else if (path.startsWith("/bank/docs/") || path.startsWith("/bank/files/")) {
            byte[] pdf = path.startsWith("/bank/docs/") ? docs.get(path.substring("/bank/docs/".length()).replace(".pdf", ""))
                    : pictures.get(path.substring("/bank/files/".length()));
            ex.sendResponseHeaders(pdf == null ? 404 : 200, pdf == null ? -1 : pdf.length);
            if (pdf != null) ex.getResponseBody().write(pdf);
            return true;
        } else if (path.startsWith(BASE) && NAMES.contains(path.substring(BASE.length()))) {
            answer = call(path.substring(BASE.length()), params(ex));
        } else {
            return false;
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        return true;
    }

    static final java.util.Set<String> NAMES = java.util.Set.of("BankCardAuthController/queryBankTypeList.do",
            "BankCardAuthController/queryEddaList.do", "BankCardAuthController/deleteAuthFile.do", "BankCardAuthController/judgeHasAuth.do",
            "BankCardAuthController/bankCardAuth.do", "BankCardAuthController/onlineTransfer.do", "BankCardAuthController/getfaceid.do",
            "BankCardAuthController/onlineABCsigning.do", "BankCardAuthController/onlineICBCsigning.do",
            "BankCardAuthController/offlineABCsigning.do", "BankCardAuthController/offlineICBCsigning.do",
            "BankCardAuthController/queryAuthFile.do", "BankCardAuthController/uploadAuthFile.do", "BankCardAuthController/delAuthFile.do",
            "AuthorController/SDKAccessTo.do", "SignDocumentController/makeDocument.do", "SignDocumentController/querFileInfo.do", "ElecontractController/saveFaceInfo.do", "fileManage/saveTipsReadRecord.do",
            "sms/sendSmsVerificationCode.do", "ElecontractController/verifyCode.do", "ElecontractController/queryContractInfo.do",
            "ElecontractController/saveSelectedContracts.do", "ElecontractController/contractChangeJudge.do",
            "ElecontractController/transfer.do", "ElecontractController/getDocFile.do", "fileManage/queryEnjoysLoanInfo.do",
            "fileManage/signElecFile.do", "epboc/queryCertInfoButtonView.do", "ApproveTrunkService/queryCertInfoForEbpoc.do",
            "ApproveTrunkService/judgeHashApply.do", "ApproveTrunkService/transfer.do",
            "InvoiceController/getOemInvoiceInfo.do", "InvoiceController/saveInvoiceInfo.do");

    /** One API call by its path under /mp/dnaf/midgro/, as the HTTP handler makes it. */
    public Object call(String name, Map<String, String> p) {
        switch (name) {
            case "BankCardAuthController/queryBankTypeList.do": {
                List<Map<String, String>> rows = new ArrayList<>();
                for (String[] b : BANKS) rows.add(Map.of("BANK_CODE", b[0], "BANK_CARD_BIN", b[1], "BANK_NAME", b[2]));
                return ok(rows);
            }
            case "BankCardAuthController/queryEddaList.do": return eddaList(p);
            case "BankCardAuthController/deleteAuthFile.do": {
                if (!contracts.containsKey(String.valueOf(p.get("contract_number")))) return fail("合同不存在");
                authFiles.remove(p.get("contract_number"));
                return ok(null);
            }
            case "BankCardAuthController/judgeHasAuth.do": {
                if (!contracts.containsKey(String.valueOf(p.get("contract_number")))) return fail("合同不存在");
                return signed.containsKey(p.get("contract_number")) ? fail("该合同已完成扣款授权") : ok(null);
            }
            case "BankCardAuthController/bankCardAuth.do":
            case "BankCardAuthController/onlineTransfer.do": return cardAuth(p, name.endsWith("onlineTransfer.do"));
            case "BankCardAuthController/getfaceid.do": return faceId(p);
            case "BankCardAuthController/offlineABCsigning.do":
            case "BankCardAuthController/offlineICBCsigning.do":
                if (!files(p.get("contract_number")).contains(String.valueOf(p.get("auth_info_ID")))) return fail("签约影像件不存在");
                return name.contains("ABC") ? sign(pending.get(String.valueOf(p.get("ContractNo"))), p.get("CheckCode"), p) : call("BankCardAuthController/onlineICBCsigning.do", p);
            case "BankCardAuthController/onlineABCsigning.do": return sign(pending.get(String.valueOf(p.get("ContractNo"))), p.get("CheckCode"), p);
            case "BankCardAuthController/onlineICBCsigning.do": {
                Map<String, String> auth = pending.get(String.valueOf(p.get("msgId")));
                return sign(auth != null && auth.get("sendNo").equals(p.get("send_no")) ? auth : null, p.get("verify_code"), p);
            }
            case "BankCardAuthController/queryAuthFile.do": {
                List<Map<String, String>> rows = authFiles.getOrDefault(String.valueOf(p.get("contract_number")), List.of());
                // extInfo "1": both required pictures (sorting 1 and 2) are there; "0": not yet
                long required = rows.stream().filter(f -> "1".equals(f.get("sorting")) || "2".equals(f.get("sorting"))).count();
                Map<String, Object> r = ok(rows);
                r.put("extInfo", required >= 2 ? "1" : "0");
                // msg carries the authorisation record's id, which the offline signing sends back as auth_info_ID
                if (!rows.isEmpty()) r.put("msg", rows.get(0).get("auth_info_ID"));
                return r;
            }
            case "BankCardAuthController/uploadAuthFile.do": return upload(p);
            case "BankCardAuthController/delAuthFile.do": {
                for (List<Map<String, String>> files : authFiles.values()) {
                    if (files.removeIf(f -> f.get("auth_file_ID").equals(p.get("auth_file_ID")))) return ok(null);
                }
                return fail("影像件不存在");
            }
            case "AuthorController/SDKAccessTo.do":
                return empty(p.get("source_system")) || empty(p.get("system_key")) ? fail("无访问权限") : ok(null);
            case "SignDocumentController/makeDocument.do": return makeDocument(p);
            case "SignDocumentController/querFileInfo.do": { // the files saveFileInfo.do saved for the business (and its type), of the types asked
                List<Map<String, String>> rows = new ArrayList<>();
                for (Map<String, String> f : fileInfo.getOrDefault(String.valueOf(p.get("business_id")), Map.of()).values()) {
                    if ((empty(p.get("business_type_code")) || p.get("business_type_code").equals(f.get("business_type_code")))
                            && (empty(p.get("fileTypeList")) || List.of(p.get("fileTypeList").split("\\W+")).contains(f.get("file_type")))) rows.add(f);
                }
                return ok(rows);
            }
            case "fileManage/saveTipsReadRecord.do": return ok(null);
            case "ElecontractController/saveFaceInfo.do":
                if (!"1".equals(p.get("result")) && !"0".equals(p.get("result"))) return fail("核验结果有误");
                if (!empty(p.get("business_id"))) faces.put(p.get("business_id"), p.get("result"));
                return ok(null);
            case "sms/sendSmsVerificationCode.do": {
                if (!String.valueOf(p.get("PHONE_NO")).matches("1\\d{10}")) return fail("手机号码格式不正确");
                sms.put(p.get("PHONE_NO"), String.format("%06d", random.nextInt(1000000)));
                return ok(null);
            }
            case "ElecontractController/verifyCode.do":
                return codeMatches(p.get("PHONE_NO"), p.get("SEND_VALUE")) ? ok(null) : fail("验证码错误");
            case "ElecontractController/queryContractInfo.do": {
                Map<String, Object> e = econtracts.get(String.valueOf(p.get("contractNumber")));
                return ok(e == null ? List.of() : List.of(e));
            }
            case "ElecontractController/saveSelectedContracts.do": return saveSelected(p.get("contractNumber"));
            case "ElecontractController/contractChangeJudge.do": {
                Map<String, String> c = contracts.get(String.valueOf(p.get("contractNumber")));
                if (c == null) return fail("合同不存在");
                return c.get("version_number").equals(p.get("versionNumber")) ? ok(null) : fail("合同已变更，请重新查询");
            }
            case "ElecontractController/transfer.do":
            case "fileManage/signElecFile.do": return signContract(p, name.startsWith("fileManage"));
            case "ElecontractController/getDocFile.do": {
                if (!docs.containsKey(String.valueOf(p.get("docid")))) return fail("文档不存在");
                return ok("bank/docs/" + p.get("docid") + ".pdf");
            }
            case "fileManage/queryEnjoysLoanInfo.do": {
                Map<String, Object> e = econtracts.get(String.valueOf(p.get("CONTRACT_NO")));
                if (e == null) return fail("合同不存在");
                return ok(List.of(Map.of("ELEC_CONT_FILE_ID", e.get("DOC_ID"), "MODEL_NAME", "汽车抵押贷款合同", "ROLE_TYPE", String.valueOf(p.get("ROLE_TYPE")))));
            }
            case "epboc/queryCertInfoButtonView.do": return ok(Map.of("isView", credits.isEmpty() ? "0" : "1"));
            case "ApproveTrunkService/queryCertInfoForEbpoc.do": {
                Map<String, String> c = credits.get(String.valueOf(p.get("certNo")));
                return c == null ? fail("未查询到征信授权记录") : ok(c);
            }
            case "ApproveTrunkService/judgeHashApply.do": {
                // "1": authorised within 30 days, reuse it; "-1": none, go on
                Map<String, String> c = credits.get(String.valueOf(p.get("idNumber")));
                boolean recent = c != null && !LocalDate.parse(c.get("authDate")).isBefore(LocalDate.now().minusDays(30));
                Map<String, Object> r = ok(null);
                if (!recent) r.put("result", "-1");
                return r;
            }
            case "ApproveTrunkService/transfer.do": return creditTransfer(p);
            case "InvoiceController/getOemInvoiceInfo.do": {
                if (!contracts.containsKey(String.valueOf(p.get("contractNumber")))) return fail("合同不存在");
                Map<String, String> inv = invoices.get(p.get("contractNumber") + "/" + p.get("versionNumber"));
                return inv == null ? fail("暂无发票信息，请录入") : ok(inv);
            }
            case "InvoiceController/saveInvoiceInfo.do": return saveInvoice(p);
            default: return fail("unknown call " + name);
        }
    }

    /** state "1": contracts not yet authorised (by part of the contract number); "2": an authorised one (by contract and ID number). */
    private Object eddaList(Map<String, String> p) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> c : contracts.values()) {
            boolean done = signed.containsKey(c.get("contract_number"));
            String no = p.getOrDefault("contractNumber", ""), id = p.getOrDefault("idNumber", "");
            if ("2".equals(p.get("state")) ? done && c.get("contract_number").equals(no) && c.get("borrower_id").equals(id)
                    : !done && c.get("contract_number").contains(no)) {
                Map<String, String> row = new LinkedHashMap<>(c);
                if (done) row.putAll(signed.get(c.get("contract_number")));
                rows.add(row);
            }
        }
        return ok(rows);
    }

    /** Checks the card and the phone, then "sends" an SMS code; the bank's reference comes back in rows. */
    private Object cardAuth(Map<String, String> p, boolean online) {
        String card = String.valueOf(p.get("CardNo")), type = String.valueOf(p.get("bankType"));
        if (online && (!docs.containsKey(String.valueOf(p.get("docid"))) || !orders.containsKey(String.valueOf(p.get("orderNo"))))) {
            return fail("授权书或人脸识别记录不存在");
        }
        String bank = null;
        for (String[] b : BANKS) if (card.startsWith(b[1])) bank = b[0];
        if (!card.matches("\\d{19}") || !luhn(card) || !("1".equals(type) ? "ICBC" : "ABC").equals(bank)) {
            return fail("银行卡号校验失败，请核对卡号与开户银行");
        }
        if (empty(p.get("CardNam")) || empty(p.get("CertNo"))) return fail("户名和证件号码不能为空");
        if (!String.valueOf(p.get("ContPhone")).matches("1\\d{10}")) return fail("手机号码格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(p.get("ContPhone"), code);
        Map<String, String> auth = new ConcurrentHashMap<>(p);
        auth.put("sendNo", String.valueOf(ids.incrementAndGet()));
        Map<String, Object> rows = new LinkedHashMap<>();
        String ref = "REF" + ids.incrementAndGet();
        if ("1".equals(type)) {
            rows.put("ICBC", Map.of("success", true, "msgId", ref, "returnCode", 0, "sendNo", auth.get("sendNo"), "returnMsg", "短信已发送"));
        } else {
            rows.put("ABC", Map.of("Result", "0000", "ContractNo", ref, "ResultExt", "短信已发送"));
        }
        pending.put(ref, auth);
        return ok(rows);
    }

    /** The SMS code must be the one sent for this authorisation; the contract's repayment card becomes the new one. */
    private Object sign(Map<String, String> auth, String code, Map<String, String> p) {
        if (auth == null) return fail("授权申请不存在，请重新获取验证码");
        if (!codeMatches(auth.get("ContPhone"), code)) return fail("验证码错误");
        Map<String, String> c = contracts.get(String.valueOf(p.get("contract_number")));
        if (c == null) return fail("合同不存在");
        String card = auth.get("CardNo");
        String bankCode = "1".equals(auth.get("bankType")) ? "ICBC" : "ABC";
        signed.put(c.get("contract_number"), Map.of("bank_code", bankCode, "bank_name", "ICBC".equals(bankCode) ? "中国工商银行" : "中国农业银行",
                "bank_account_name", auth.get("CardNam"), "bank_account_number", card, "actcode", String.valueOf(p.get("act_code")),
                "auth_time", LocalDate.now().toString(), "contract_status", "已授权"));
        sms.remove(auth.get("ContPhone"));
        return ok(null);
    }

    /** The authorisation record ids of a contract's uploaded files. */
    private java.util.Set<String> files(String contractNumber) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (Map<String, String> f : authFiles.getOrDefault(String.valueOf(contractNumber), List.of())) ids.add(f.get("auth_info_ID"));
        return ids;
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(sms.get(phone));
    }

    private Object faceId(Map<String, String> p) {
        // a face check ("ocr" 0) is made for a named person; an OCR scan needs no name
        if ("0".equals(p.get("ocr")) && (empty(p.get("name")) || empty(p.get("idNo")))) return fail("姓名和证件号码不能为空");
        String orderNo = "ORD" + ids.incrementAndGet();
        orders.put(orderNo, new ConcurrentHashMap<>(p));
        String nonce = Long.toHexString(random.nextLong());
        return ok(Map.of("faceId", "FACE" + orderNo, "orderNo", orderNo, "appid", "IDA" + p.getOrDefault("source_system", ""),
                "nonceStr", nonce, "userID", empty(p.get("idNo")) ? orderNo : p.get("idNo"), "sign", Integer.toHexString((orderNo + nonce).hashCode()),
                "LICENCE", "LIC" + orderNo));
    }

    /** A PDF of the document's parameters (DocParas); extInfo is the docid, kept when one is sent back. */
    private Object makeDocument(Map<String, String> p) {
        List<Map<String, String>> paras;
        try {
            paras = GSON.fromJson(p.get("DocParas"), new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (RuntimeException e) {
            paras = null;
        }
        if (paras == null || paras.isEmpty()) return fail("文档参数为空");
        String docid = empty(p.get("docid")) || "null".equals(p.get("docid")) ? "DOC" + ids.incrementAndGet() : p.get("docid");
        StringBuilder text = new StringBuilder();
        for (Map<String, String> para : paras) text.append(para.get("paraName")).append('=').append(para.get("paraValue")).append('\n');
        docs.put(docid, pdf(text.toString()));
        Map<String, Object> r = ok(List.of(Map.of("download_path", "bank/docs/" + docid + ".pdf", "file_path", "/file/" + docid + ".pdf")));
        r.put("extInfo", docid);
        return r;
    }

    private Object upload(Map<String, String> p) {
        List<Map<String, String>> files;
        try {
            files = GSON.fromJson(p.get("filesArray"), new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (RuntimeException e) {
            files = null;
        }
        if (files == null || empty(p.get("contract_number"))) return fail("上传参数有误");
        List<Map<String, String>> list = authFiles.computeIfAbsent(p.get("contract_number"), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        String info = empty(p.get("auth_info_ID")) ? "INFO" + ids.incrementAndGet() : p.get("auth_info_ID");
        for (Map<String, String> f : files) {
            if (empty(f.get("imgStr"))) continue;
            String id = "F" + ids.incrementAndGet();
            String img = f.get("imgStr");
            pictures.put(id, java.util.Base64.getMimeDecoder().decode(img.substring(img.indexOf(',') + 1)));
            list.removeIf(old -> old.get("sorting").equals(f.get("sorting")));
            list.add(Map.of("auth_file_ID", id, "auth_info_ID", info, "contract_number", p.get("contract_number"), "file_name",
                    String.valueOf(f.get("name")), "file_type_code", String.valueOf(f.get("fileType")), "sorting", String.valueOf(f.get("sorting")),
                    "file_path", "/file/" + id, "download_url", "bank/files/" + id));
        }
        return ok(null);
    }

    /** Makes the e-contract of a loan contract, with one signer a person on it. */
    private Object saveSelected(String contractNumber) {
        Map<String, String> c = contractNumber == null ? null : contracts.get(contractNumber);
        if (c == null) return fail("合同不存在");
        Map<String, Object> e = new ConcurrentHashMap<>();
        e.put("ELECTRONIC_CONTRACT_ID", ids.incrementAndGet());
        e.put("CONTRACT_NUMBER", contractNumber);
        e.put("VERSION_NUMBER", c.get("version_number"));
        e.put("DEALER_CODE", c.getOrDefault("dealerCode", ""));
        e.put("BORROWER_NAME", c.get("borrower_name"));
        e.put("BORROWER_ID", c.get("borrower_id"));
        e.put("BORROWER_PHONE", c.get("borrower_phone"));
        e.put("IS_SIGN", "0");
        String docid = "DOC" + ids.incrementAndGet();
        docs.put(docid, pdf("CONTRACT " + contractNumber + " VERSION " + c.get("version_number")));
        e.put("DOC_ID", docid);
        List<Map<String, String>> people = new ArrayList<>();
        String[][] roles = {{"0", "borrower"}, {"1", "co_borrower"}, {"2", "guarantor_1"}};
        for (String[] r : roles) {
            if (!empty(c.get(r[1] + "_name"))) {
                people.add(new ConcurrentHashMap<>(Map.of("TYPE", r[0], "NAME", c.get(r[1] + "_name"), "ID", c.getOrDefault(r[1] + "_id", ""),
                        "PHONE", c.getOrDefault(r[1] + "_phone", ""), "SIGN", "0", "FINISH", "0")));
            }
        }
        e.put("PERSON_INFO", people);
        econtracts.put(contractNumber, e);
        return ok(null);
    }

    /** transfer.do: the signer's signature with a face order; signElecFile.do: the confirmation after the SMS. */
    @SuppressWarnings("unchecked")
    private Object signContract(Map<String, String> p, boolean confirm) {
        Map<String, Object> e = econtracts.get(String.valueOf(p.get("CONTRACT_NO")));
        if (e == null || !String.valueOf(e.get("ELECTRONIC_CONTRACT_ID")).equals(p.get("ELECTRONIC_CONTRACT_ID"))) return fail("电子合同不存在");
        if (!orders.containsKey(String.valueOf(p.get("orderNo")))) return fail("人脸识别记录不存在");
        if (empty(p.get("handwritingdata"))) return fail("请先签名");
        for (Map<String, String> person : (List<Map<String, String>>) e.get("PERSON_INFO")) {
            if (person.get("TYPE").equals(p.get("ROLE_TYPE")) && person.get("ID").equals(p.get("CERT_NO"))) {
                person.put(confirm ? "FINISH" : "SIGN", "1");
                boolean all = ((List<Map<String, String>>) e.get("PERSON_INFO")).stream().allMatch(x -> "1".equals(x.get("FINISH")));
                e.put("IS_SIGN", all ? "1" : "0");
                return ok(null);
            }
        }
        return fail("签署人不在该合同上");
    }

    private Object creditTransfer(Map<String, String> p) {
        if (!docs.containsKey(String.valueOf(p.get("docid")))) return fail("授权书不存在");
        if (!orders.containsKey(String.valueOf(p.get("orderNo")))) return fail("人脸识别记录不存在");
        if (empty(p.get("handwritingdata"))) return fail("请先签名");
        if (empty(p.get("idNumber")) || empty(p.get("CardNam"))) return fail("姓名和证件号码不能为空");
        Map<String, String> c = new ConcurrentHashMap<>();
        c.put("business_id", p.getOrDefault("primaryAuditID", ""));
        c.put("customerName", p.get("CardNam"));
        c.put("customerIdno", p.get("idNumber"));
        c.put("familyIncome", p.getOrDefault("familyIncome", ""));
        for (String k : new String[]{"birthday", "gender", "religion", "iddtIssue", "iddtExpiration", "idssuerReference", "residencyAddress"}) {
            c.put(k, p.getOrDefault(k, ""));
        }
        c.put("authDate", LocalDate.now().toString());
        credits.put(p.get("idNumber"), c);
        return ok(null);
    }

    private Object saveInvoice(Map<String, String> p) {
        if (!contracts.containsKey(String.valueOf(p.get("contractNumber")))) return fail("合同不存在");
        if (!String.valueOf(p.get("invoiceNo")).matches("\\d{8}")) return fail("发票号码应为8位数字");
        if (!String.valueOf(p.get("invoiceAmount")).matches("\\d+(\\.\\d{1,2})?")) return fail("发票金额格式不正确");
        Map<String, String> inv = new ConcurrentHashMap<>();
        for (String k : new String[]{"invoiceCode", "invoiceNo", "invoiceDate", "invoiceAmount", "vin"}) inv.put(k, p.getOrDefault(k, ""));
        invoices.put(p.get("contractNumber") + "/" + p.get("versionNumber"), inv);
        return ok(null);
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** A one-page PDF with the text in Helvetica (characters outside ASCII as '?'). */
    static byte[] pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String line : text.split("\n")) {
            content.append('(').append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        content.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Query string, form body or multipart text parts, as one map. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(body, StandardCharsets.UTF_8).split(Pattern.quote(boundary))) {
                Matcher m = Pattern.compile("name=\"([^\"]+)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*)\\r\\n$", Pattern.DOTALL).matcher(part);
                if (m.find()) p.put(m.group(1), m.group(2));
            }
        } else {
            decode(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    static void decode(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static Map<String, Object> ok(Object rows) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", "1");
        r.put("msg", "操作成功");
        r.put("rows", rows);
        return r;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", "0");
        r.put("msg", msg);
        return r;
    }
}
