/*
 * Drives the finance tab of the merchant main activity. The test opens the tab, picks a month in a
 * dialog holding two number pickers, and waits until the totals line and the paged ledger list
 * match that month. A second month is then picked on the same screen, and two of its rows are
 * clicked to see which one opens the billing details screen. That screen is built from the started
 * intent and checked against the stub data. The helpers lay out the list before they count or read
 * rows, because rows exist as views only after a layout.
 */
package com.example.privateorder.Ui.Merchant.Finance;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Merchant.Finance.Activity.MerchantBillingDetailsActivity;
import com.example.privateorder.Ui.Merchant.MerchantMainActivity;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * M28: the finance tab of the merchant's main screen shows the ledger of the month picked in the
 * date picker, paging to its end, and a shop income row opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPCommon.setString("shop_id", "1"); // as the merchant login leaves it
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsThePickedMonthsLedgerAndARowsDetails() throws Exception {
        MerchantMainActivity main = Robolectric.buildActivity(MerchantMainActivity.class).setup().get();
        // llFinance switches the main screen to the finance tab, and the tab's views are then
        // found through the activity.
        main.findViewById(R.id.llFinance).performClick();
        TextView totals = main.findViewById(R.id.mTvFinanceIncomeAndExpenditure);
        RecyclerView list = main.findViewById(R.id.recyclerFinance);

        pickMonth(main, 2026, 12);
        // The totals line gives expense first and income second, both with two decimals, with no
        // space between them.
        TestServer.waitFor(() -> totals.getText().toString().equals("支出¥3730.65收入¥4620.98"));
        assertEquals("2026年12月", ((TextView) main.findViewById(R.id.mTvFinanceTime)).getText().toString());
        // 13 rows: the first page of 10, then the rest when the list reaches its end
        TestServer.waitFor(() -> rowCount(list) == 13);
        assertEquals("结算至支付宝（suling@example.com）", text(list, 0, R.id.mTvItemFinanceTlt));
        assertEquals("-1500.00", text(list, 0, R.id.mTvItemFinanceMoney));
        // Payout rows carry a minus sign and income rows a plus sign, as rows 0 and 2 show.
        assertEquals("+268.00", text(list, 2, R.id.mTvItemFinanceMoney));

        pickMonth(main, 2026, 11);
        TestServer.waitFor(() -> totals.getText().toString().equals("支出¥3601.65收入¥4733.00"));
        // The earlier month shows 16 rows and not 13 + 16, so the new pick replaces the list
        // rather than adding to it.
        TestServer.waitFor(() -> rowCount(list) == 16);
        assertEquals("缴纳平台管理费（2026-12-01至2027-11-30）", text(list, 0, R.id.mTvItemFinanceTlt));

        // a fee row opens nothing; an order income row opens its details
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The fee row at position 0 started no activity, so the queue of started intents is still
        // empty.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("订单收入-PO20261129180000015", text(list, 2, R.id.mTvItemFinanceTlt));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The earlier null check left the queue empty, so this intent comes from the income row
        // click.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MerchantBillingDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Building from the captured intent passes on the extras that the row click set.
        MerchantBillingDetailsActivity bill = Robolectric.buildActivity(MerchantBillingDetailsActivity.class, details).setup().get();
        TextView product = bill.findViewById(R.id.mTvBillingDetailsProduct);
        // The product name arrives with the loaded bill, so waiting for it means the other fields
        // are filled too.
        TestServer.waitFor(() -> "手绘帆布鞋定制".equals(product.getText().toString()));
        assertEquals("PO20261129180000015", ((TextView) bill.findViewById(R.id.mTvBillingDetailsOrderNo)).getText().toString());
        assertEquals("+239.00", ((TextView) bill.findViewById(R.id.mTvBillingDetailsMoney)).getText().toString());
        assertEquals("2026-11-30 12:00:00", ((TextView) bill.findViewById(R.id.mTvBillingDetailsTime)).getText().toString());
    }

    /** Opens the date picker stand-in, turns its year and month columns and presses OK. */
    private static void pickMonth(MerchantMainActivity main, int year, int month) throws Exception {
        // let the month on screen finish loading (its later pages too), so no answer for it
        // arrives after the pick
        TestServer.settle(main.findViewById(R.id.recyclerFinance));
        // Clicking the month label opens the picker dialog.
        main.findViewById(R.id.mTvFinanceTime).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> columns = new ArrayList<>();
        // The whole decor view is walked depth first, so the columns are collected in child order:
        // year, then month.
        collect(dialog.getWindow().getDecorView(), columns);
        // There must be exactly two columns, or the indexes 0 and 1 below would address the wrong
        // pickers.
        assertEquals(2, columns.size());
        columns.get(0).setValue(year);
        columns.get(1).setValue(month);
        // Pressing OK applies the chosen values.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Collects NumberPickers depth first. It does not search inside a picker's own children, so
     * the pickers' internal views are never added.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Lays the list out at 1080 by 20000 before reading the count, so every row is bound and the
     * end-of-list load can fire. Callers poll it inside waitFor, so each poll lays the list out
     * again.
     */
    private static int rowCount(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getAdapter().getItemCount();
    }

    /**
     * Throws if the position has not been laid out, so rowCount is called before it.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
