/*
 * Checks the rules the finance jobs rely on: the loan screen's amount limits and plan
 * recalculation, rate conversion, term-before-product order, the subsidy save from the info
 * screen, and which registered listener receives a result. Amounts are driven through item() and
 * type(), which address the policy rows by index and unfocus a row after typing, because leaving a
 * row is what recalculates the amounts and requests the plan. submit() opens the action list and
 * chooses submit, and the refusals are read from the latest toast. Worked numbers all start from
 * financing()'s order price of 100000.
 */
package com.eltario.financelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.eltario.nissan.FinanceFlow.toast;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltario.financelease.activity.FinanceJrxxActivity;
import com.eltario.financelease.activity.FinanceJumpUrlActivity;
import com.eltario.financelease.activity.FinanceLoanActivity;
import com.eltario.financelease.activity.FundApplyActivity;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.preapply.PreApplyLoanTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** The rules the jobs rest on: the financing screen's amount checks and plan, rates, terms, the callback registry. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinanceRulesTest extends LeaseTestSupport {

    /** The amount item rows, in the policy's order: price, down payment, final payment, deposit, rate. */
    private static FormItemEditable item(FinanceLoanActivity a, int row) {
        // contentLayout holds one group per policy row; the group's first child is the editable
        // item, so row indexes follow the policy order.
        return (FormItemEditable) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.contentLayout)).getChildAt(row)).getChildAt(0);
    }

    /** Types into an item and leaves it, which recomputes the amounts and asks for the plan. */
    private static void type(FinanceLoanActivity a, int row, String value) {
        // Sets the text first; the two focus moves below then make the row lose focus, the step
        // that recalculates.
        item(a, row).setContent(value);
        item(a, row).getEditText().requestFocus();
        // Focus moves to another row: row 1 hands it to row 2 and any other row hands it to row 1,
        // so the typed row always loses focus.
        item(a, row == 1 ? 2 : 1).getEditText().requestFocus();
    }

    private static void submit(FinanceLoanActivity a) {
        // Opens the action list; choose then taps its submit row.
        a.findViewById(R.id.updateBtn).performClick();
        choose("提交");
    }

    @Test
    public void aReturnedOrderShowsItsReturnRecords() throws Exception {
        // The fields set a status, a review remark and a return date; the records popup should
        // show the remark and date.
        FinanceLoanActivity a = financing("APPLY_STATUES=113", "REVIEW_TWO_ISSUE_R=行驶证缺页", "RETURN_DATE=2026-12-13");
        View records = popup(a, "退回原因查看");
        waitFor(() -> records.findViewById(R.id.form_item_issueRemark) != null);
        assertEquals("退回原因：行驶证缺页", ((TextView) records.findViewById(R.id.form_item_issueRemark)).getText().toString());
        assertEquals("2026-12-13", ((TextView) records.findViewById(R.id.form_item_foundDate)).getText().toString());
    }

    @Test
    public void anOrderWithoutInvoiceFindsNoCar() throws Exception {
        FinanceCommonUtils.getInstance().toFundApply(host, bundle(order()), results::add);
        FundApplyActivity a = started(host, FundApplyActivity.class);
        waitFor(() -> "李四".equals(text(a, R.id.form_into_custName)));   // the order's application is in: it fills the same rows
        a.findViewById(R.id.findCarBtn).performClick();
        // An order posted without invoice fields makes the car lookup fail with this toast.
        toast("未获取到车辆信息:订单尚无发票信息");
        // The VIN row stays empty after the failed lookup.
        assertEquals("", text(a, R.id.form_into_vin));
    }

    @Test
    public void amountsOutsideTheirScalesAreRefused() throws Exception {
        FinanceLoanActivity a = financing();
        // On a price of 100000, 10000 is under the 20% floor.
        type(a, 1, "10000");   // down payment: 20% to 50% of the price
        submit(a);
        // 20% and 50% of 100000 give the limits 20000.0 and 50000.0.
        assertEquals("首付款超出限制,最小值20000.0,最大值50000.0", ShadowToast.getTextOfLatestToast());

        // A valid down payment first, so that only the final payment is out of range.
        type(a, 1, "20000");
        type(a, 2, "40000");   // final payment: at most 30%
        submit(a);
        // 30% of 100000 gives the 30000.0 ceiling; 40000 exceeds it.
        assertEquals("尾款金额超出限制,最小值0.0,最大值30000.0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDepositScaleIsItsPercentOfThePrice() throws Exception {
        FinanceLoanActivity a = financing();
        PreApplyLoanTest.choose(a.findViewById(R.id.form_into_product), "低首付方案");   // a deposit of 5000, its scale in row 6
        // This product adds rows, so at least seven must exist before row 6 is read; 5000 of
        // 100000 is 5.0 percent.
        waitFor(() -> ((ViewGroup) a.findViewById(R.id.contentLayout)).getChildCount() > 6 && "5.0".equals(item(a, 6).getContent()));
        type(a, 3, "");   // the deposit emptied and left
        // An empty deposit counts as 0, and 0 of 100000 is 0.00 percent.
        waitFor(() -> "0.00".equals(item(a, 6).getContent()));
    }

    @Test
    public void anEmptiedFeeLeftCountsAsNone() throws Exception {
        FinanceLoanActivity a = financing();
        PreApplyLoanTest.choose(a.findViewById(R.id.form_into_product), "低首付方案");   // 10% down, and a GPS fee (row 5) in the car's total
        // 10% down on 100000 leaves 90000.00 financed.
        waitFor(() -> "90000.00".equals(text(a, R.id.form_into_financeMoney)));
        type(a, 5, "");
        // With the fee emptied the plan is requested again and the financed amount stays 90000.00.
        waitFor(() -> "90000.00".equals(text(a, R.id.form_into_financeMoney)));   // the plan asked again, without the fee
    }

    @Test
    public void thePlanFollowsTheDownPayment() throws Exception {
        FinanceLoanActivity a = financing();
        assertEquals("2433.39", text(a, R.id.form_into_monthAmount));
        type(a, 1, "30000");
        // A 30000 down payment lowers the monthly amount; the plan answer arrives asynchronously.
        waitFor(() -> "2129.22".equals(text(a, R.id.form_into_monthAmount)));
        // 100000 less 30000 leaves 70000.00 financed.
        assertEquals("70000.00", text(a, R.id.form_into_financeMoney));
    }

    @Test
    public void aProductIsChosenAfterItsTerm() throws Exception {
        FinanceCommonUtils.getInstance().toLoanDetail(host, bundle(order()), results::add);
        FinanceLoanActivity a = started(host, FinanceLoanActivity.class);
        a.findViewById(R.id.form_into_product).performClick();
        // The product row refuses to open until a term is chosen.
        assertEquals("请先选择期数", ShadowToast.getTextOfLatestToast());
        PreApplyLoanTest.choose(a.findViewById(R.id.form_into_term), "12");   // the terms the lease type offers
        PreApplyLoanTest.choose(a.findViewById(R.id.form_into_product), "标准融资方案");   // the only product with 12 months
        waitFor(() -> "6884.95".equals(text(a, R.id.form_into_monthAmount)));
    }

    @Test
    public void aSubsidyFromTheFinancialInfoScreenLowersTheCustomersInterestForGood() throws Exception {
        FinanceLoanActivity a = financing("IS_OPEN_JRXX=1");
        assertTrue(a.findViewById(R.id.form_into_isAhead).isShown());   // 金融先行 is open on this order
        String interest = text(a, R.id.form_into_interestCustomer);
        a.findViewById(R.id.form_into_isAhead).performClick();
        choose("是");
        a.findViewById(R.id.form_into_isAhead_modify).performClick();
        FinanceJrxxActivity info = started(a, FinanceJrxxActivity.class);
        info.findViewById(R.id.sureBtn).performClick();   // neither amount nor rate
        assertEquals("请输入专营店补贴金额或者客户利率", ShadowToast.getTextOfLatestToast());
        ((FormItemEditable) info.findViewById(R.id.form_into_subsidyMoney)).setContent("2000");
        info.findViewById(R.id.sureBtn).performClick();
        // The screen sends its four requests at once; one thread answers them in the order sent (save before reload).
        rx.Scheduler one = Schedulers.from(Executors.newSingleThreadExecutor());
        RxJavaHooks.setOnIOScheduler(io -> one);
        RxJavaHooks.setOnNewThreadScheduler(thread -> one);
        try {
            // Delivers the info screen's result code and intent to the loan screen, as returning
            // from it would.
            shadowOf(a).receiveResult(new Intent(a, FinanceJrxxActivity.class), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
            toast("保存成功");
            // The customer interest must drop by exactly the 2000 subsidy, formatted to two
            // places: 12345.67 would become 10345.67.
            waitFor(() -> String.format("%.2f", Double.parseDouble(interest) - 2000).equals(text(a, R.id.form_into_interestCustomer)));
        } finally {
            // Both hooks are reset even on failure, so later tests run on the default schedulers.
            RxJavaHooks.setOnIOScheduler(null);
            RxJavaHooks.setOnNewThreadScheduler(null);
        }
        assertEquals("2000.0", text(a, R.id.form_into_subsidyMoney));

        FinanceCommonUtils.getInstance().toLoanDetail(host, bundle(a.getIntent().getBundleExtra("financeBundle").getString("SALE_ORDER_CODE")), results::add);   // opened again
        FinanceLoanActivity again = started(host, FinanceLoanActivity.class);
        // The reopened screen shows the same lowered interest, so the subsidy was saved to the
        // backend.
        waitFor(() -> text(a, R.id.form_into_interestCustomer).equals(text(again, R.id.form_into_interestCustomer)));
        assertEquals("2000.0", text(again, R.id.form_into_subsidyMoney));
    }

    @Test
    public void ratesConvertBetweenFractionAndPercent() {
        // A fraction times 100 gives the percent: 0.0599 becomes 5.99.
        assertEquals(5.99, (double) FinanceLoanActivity.RateMultiply("0.0599"), 1e-9);
        // 5.125 divided by 100 is 0.05125; halving down at four places gives 0.0512 where half up
        // would give 0.0513.
        assertEquals(new BigDecimal("0.0512"), FinanceLoanActivity.RateDivide("5.125"));   // 4 places, half down
        // Empty and null input both give an empty result rather than an error.
        assertEquals("", FinanceLoanActivity.RateMultiply(""));
        assertEquals("", FinanceLoanActivity.RateDivide(null));
    }

    @Test
    public void theLatestListenerOfEachKindGetsTheResult() throws Exception {
        List<EntityBean> first = new ArrayList<>(), ocr = new ArrayList<>();
        // A listener of another kind, registered first, must not receive the jump result.
        FinanceCommonUtils.getInstance().toId(host, bundle("SO-none"), ocr::add);
        FinanceCommonUtils.getInstance().toJumpUrl(host, bundle("SO-any"), first::add);
        // A second jump registration replaces the first, so only results should be called.
        FinanceCommonUtils.getInstance().toJumpUrl(host, bundle("SO-any"), results::add);
        started(host, FinanceJumpUrlActivity.class);
        // Each toJumpUrl starts a jump screen; the first is passed over and the second is driven.
        FinanceJumpUrlActivity a = started(host, FinanceJumpUrlActivity.class);
        a.findViewById(R.id.jumpBtn).performClick();
        assertEquals(1, results.size());
        // Neither the replaced jump listener nor the ID-card listener received anything.
        assertTrue(first.isEmpty() && ocr.isEmpty());
    }
}
