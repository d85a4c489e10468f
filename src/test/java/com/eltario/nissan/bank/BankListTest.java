/*
 * Covers the authorisation list screen and its two tabs, each backed by a fragment with its own
 * RecyclerView. During setup the class-wide Backend gets a second contract whose card is already
 * authorised, so the second tab has something to find. page finds a tab's fragment, and row forces
 * a layout so that the first row's views exist. Both tabs end by opening the card form, whose
 * is_new extra shows which tab started it.
 */
package com.eltario.nissan.bank;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltario.nissan.bank.activity.BankListActivity;
import com.eltario.nissan.bank.activity.BankOnlineDetailActivity;
import com.eltario.nissan.bank.fragment.BankListEdaedFragment;
import com.eltario.nissan.bank.fragment.BankListUnedaFragment;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.view.FormItemEditable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.Backend;

import static com.eltario.nissan.FinanceFlow.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BankListTest {
    private static Backend backend;
    private static String server;

    /** A second contract, its repayment card already authorised (ABC) through the API. */
    @BeforeClass
    public static void startBackend() throws Exception {
        server = System.getProperty("fenlaza.server");
        backend = Backend.start().configure();
        // Setup follows the app's own calls: it registers contract D2026000002 and requests card
        // authorisation. It then signs with the ContractNo that the answer carries under rows.ABC
        // and with the SMS code the backend issued to the borrower's phone.
        backend.bank.contract(Map.of("contract_number", "D2026000002", "version_number", "2", "borrower_name", "赵敏",
                "borrower_id", "110101198801010033", "borrower_phone", "13700001111", "finace_amt", "80000", "term", "24"));
        Map<?, ?> auth = (Map<?, ?>) backend.bank.call("BankCardAuthController/bankCardAuth.do", Map.of("CardNo", "6228481000000004563",
                "CardNam", "赵敏", "CertNo", "110101198801010033", "ContPhone", "13700001111", "bankType", "3"));
        String ref = (String) ((Map<?, ?>) ((Map<?, ?>) auth.get("rows")).get("ABC")).get("ContractNo");
        backend.bank.call("BankCardAuthController/onlineABCsigning.do", Map.of("ContractNo", ref,
                "CheckCode", backend.bank.smsCode("13700001111"), "contract_number", "D2026000002", "act_code", "A002"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        if (server != null) System.setProperty("fenlaza.server", server);
    }

    /**
     * Returns the first fragment attached to the activity that is an instance of cls; if none is
     * found, the test fails with the class's simple name.
     */
    static <T extends Fragment> T page(BankListActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getSimpleName());
    }

    /**
     * Measures and lays out the list at exactly 1080 by 1920 so that holders get bound for the
     * visible rows, then returns the view with the given id from the row at adapter position 0. If
     * no holder exists there, the call throws. It lays out again on every call, so the rows match
     * the adapter after a search.
     */
    static View row(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** Both tabs: the contracts still to authorise, and a search (empty first) of an authorised one; each opens the card form. */
    @Test
    public void eddaListBothTabs() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("source_system", "dealer_app_android");
        bundle.putString("system_key", "key-1");
        bundle.putString("oemCode", "NISSAN");
        bundle.putString("isTest", "1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonBankUtils.getInstance().toBank(host, bundle);
        BankListActivity list = next(BankListActivity.class);

        RecyclerView toDo = page(list, BankListUnedaFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> toDo.getAdapter().getItemCount() == 14);   // D2026000001 and LendApi's contracts: HT0001..HT0012, FA0001
        EditText search = list.findViewById(R.id.contractEt);
        // The IME search action runs the search; the test expects the 14 rows to narrow to the
        // single row for D2026000001.
        search.setText("000001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> toDo.getAdapter().getItemCount() == 1);
        assertEquals("D2026000001", ((TextView) row(toDo, R.id.contractnoTv)).getText().toString());
        row(toDo, R.id.changeBtn).performClick();
        BankOnlineDetailActivity detail = next(BankOnlineDetailActivity.class);
        // A row from the to-do tab opens the form with is_new 1; a row from the authorised tab
        // gives 0.
        assertEquals("1", detail.getIntent().getStringExtra("is_new"));

        ((ViewPager) list.findViewById(R.id.bankPager)).setCurrentItem(1);
        View done = page(list, BankListEdaedFragment.class).getView();
        // Searching with both fields empty must bring the enter-contract toast before any query is
        // made.
        done.findViewById(R.id.searchBtn).performClick();
        toast("请输入合同编号");
        ((FormItemEditable) done.findViewById(R.id.contractnoEt)).setContent("D2026000002");
        ((FormItemEditable) done.findViewById(R.id.cardNoEt)).setContent("110101198801010033");
        // cardNoEt was given the borrower_id from setup. The search must find the one card
        // authorised there, and its row shows that card's bank name.
        done.findViewById(R.id.searchBtn).performClick();
        RecyclerView authorised = done.findViewById(R.id.recyclerview);
        waitFor(() -> authorised.getAdapter().getItemCount() == 1);
        assertEquals("农业银行", ((TextView) row(authorised, R.id.banknameTv)).getText().toString());
        row(authorised, R.id.changeBtn).performClick();
        assertEquals("0", next(BankOnlineDetailActivity.class).getIntent().getStringExtra("is_new"));
    }
}
