/*
 * Robolectric tests of checkout and orders, built on ShopOrderJobTest's cart and server helpers.
 * They place an order with a chosen address, coupon and pay type; check that a coupon pays once;
 * follow unpaid and paid payment answers; pay again from my orders and from the result screen;
 * check a reused list row; page through the my-orders tabs; open an order's detail and tracking
 * and cancel it; and have a sender confirm receipt before the buyer comments. Orders are read back
 * from the server's orders table, where lastOrder picks user 1's highest id, so each test relies
 * on its newest order having the largest id.
 */
package com.briviro.youngydd.ui.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.alipay.c_2;
import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopOrderJobTest;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.ui.activity.address.MyAddressActivity;
import com.briviro.youngydd.ui.activity.cart.PayResultActivity;
import com.briviro.youngydd.ui.activity.cart.PaySelectActivity;
import com.briviro.youngydd.ui.activity.profile.MyOrderActivity;
import com.briviro.youngydd.ui.fragment.order.MyOrderFragment;
import com.google.gson.JsonObject;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderJobsTest extends ShopOrderJobTest {

    /** Seeded orders of user 1 (buyer) with tasks for user 2 (sender). */
    private static final long WAIT_SEND_ORDER = 4, SENDING_TASK = 2, FINISHED_ORDER = 1;

    /** The checkout screen, as the cart's checkout button opens it, once the cart has loaded. */
    private OrderCommiteActivity openCheckout() {
        // TYPE COMMIT_ORDER is the mode the cart's checkout button opens; PAY_AGAIN is the other
        // mode used below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCommiteActivity.class).putExtra("TYPE", "COMMIT_ORDER");
        OrderCommiteActivity commit = Robolectric.buildActivity(OrderCommiteActivity.class, intent).setup().get();
        // cartItems stays null until the cart has loaded from the server, so the form is not used
        // before then.
        waitFor("checkout cart", () -> commit.cartItems != null);
        return commit;
    }

    /**
     * Types the code, taps apply and waits until the coupon text equals the expected answer; a
     * wrong expectation makes the wait fail instead of an assertion.
     */
    private void applyCoupon(OrderCommiteActivity commit, String code, String answer) {
        ((EditText) commit.findViewById(R.id.et_exchange_code)).setText(code);
        click(commit, R.id.tv_apply_coupon);
        waitFor("coupon answer " + answer, () -> answer.equals(text(commit, R.id.tv_coupon_amount)));
    }

    /**
     * Returns user 1's order with the largest id, or null if there is none; e.g. ids 1, 4 and 7
     * give the order with id 7.
     */
    private JsonObject lastOrder() {
        JsonObject last = null;
        for (JsonObject order : server.rows("orders", "userId", 1)) {
            last = last == null || order.get("id").getAsLong() > last.get("id").getAsLong() ? order : last;
        }
        return last;
    }

    /** Submits the user's cart with Alipay, whose stand-in answers unpaid; returns the server's order. */
    private JsonObject unpaidOrder() {
        // One of CHIPS in the cart, submitted with the default pay type.
        fillCart(CHIPS, 1);
        OrderCommiteActivity commit = openCheckout();
        click(commit, R.id.btn_submit_order);
        // Checkout finishes after the payment answer, paid or not.
        waitFor("alipay answer", commit::isFinishing);
        return lastOrder();
    }

    private View orderRow(MyOrderFragment tab, String orderNumber) {
        // The tab loads its rows later, so both the adapter and the order's row are waited for.
        waitFor("order " + orderNumber, () -> rows(tab.listView) != null && position(tab.listView, orderNumber) >= 0);
        return row(tab.listView, position(tab.listView, orderNumber));
    }

    private static int position(ListView list, String orderNumber) {
        for (int i = 0; i < rows(list).getCount(); i++) {
            // Rows are matched on their title, which is a fixed label followed by the order
            // number.
            if (text(row(list, i), R.id.order_list_order_title).equals("订单编号：" + orderNumber)) {
                return i;
            }
        }
        return -1;
    }

    private MyOrderActivity openMyOrders() {
        // ORDER_TYPE MY_ORDER opens the buyer's own list; the result screen's button sends the
        // same extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("ORDER_TYPE", "MY_ORDER");
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    /** Checkout shows the default address and totals; another address, a wrong then a good coupon and cash on delivery are chosen; the order is made. */
    @Test
    public void commitOrderWithChosenAddressCouponAndPayType() {
        loginAs(1);
        fillCart(CHIPS, 2);
        OrderCommiteActivity commit = openCheckout();
        // The expected total is twice the unit price as a float, e.g. a price of 5.5 gives 11.0
        // and the text "￥11.0元".
        float total = 2 * price(CHIPS);
        // The default address in the seed data ends with room 301.
        assertTrue(text(commit, R.id.tv_address).endsWith("301室"));
        assertEquals("￥" + total + "元", text(commit, R.id.tv_goods_total));

        click(commit, R.id.tv_address);
        // The address list is built from the intent that checkout started.
        MyAddressActivity choose = Robolectric.buildActivity(MyAddressActivity.class, nextStarted(MyAddressActivity.class)).setup().get();
        ListView addresses = (ListView) choose.findViewById(R.id.ml_my_addr);
        waitFor("addresses", () -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 2);
        // Picking the second of the two addresses returns it to checkout and closes the list.
        shadowOf(addresses).performItemClick(1);
        assertTrue(choose.isFinishing());
        assertTrue(text(commit, R.id.tv_address).endsWith("502室"));

        // An unknown code is refused first; YQ3OFF then takes 3 off the total.
        applyCoupon(commit, "NOPE", "优惠码不存在");
        applyCoupon(commit, "YQ3OFF", "此优惠码可用");
        assertEquals("￥3.0元", text(commit, R.id.tv_discount));
        assertEquals("实付款:￥" + (total - 3f), text(commit, R.id.tv_order_real_price));

        // Cash on delivery is chosen with its image button.
        click(commit, R.id.imgv_delivery);
        click(commit, R.id.btn_submit_order);
        waitFor("order made", commit::isFinishing);
        // After submitting, the app opens my orders; nextStarted checks that screen was started.
        nextStarted(MyOrderActivity.class);
        JsonObject order = lastOrder();
        assertEquals("DELIVERY", order.get("payType").getAsString());
        assertEquals("WAIT_SEND", order.get("status").getAsString());
        // Address id 2 is the one picked above.
        assertEquals(2, order.get("userAddressId").getAsLong());
        assertEquals(total - 3f, order.get("realPrice").getAsFloat(), 0.001);
        // Submitting empties the user's cart on the server.
        assertTrue(server.rows("carts", "userId", 1).isEmpty());
    }

    /** Rule: a coupon pays once; afterwards, and once expired, its code is refused. */
    @Test
    public void aCouponPaysOnlyOnce() {
        loginAs(1);
        fillCart(CHIPS, 3);
        OrderCommiteActivity commit = openCheckout();
        // YQ5OFF is worth 5, as the order's couponMoney shows below.
        applyCoupon(commit, "YQ5OFF", "此优惠码可用");
        click(commit, R.id.imgv_delivery);
        click(commit, R.id.btn_submit_order);
        waitFor("order made", commit::isFinishing);
        assertEquals(5f, lastOrder().get("couponMoney").getAsFloat(), 0.001);

        // The first order emptied the cart, so it is filled again before the second checkout.
        fillCart(CHIPS, 3);
        OrderCommiteActivity again = openCheckout();
        applyCoupon(again, "YQ5OFF", "优惠码已使用");
        applyCoupon(again, "OLD2015", "优惠码已过期");
    }

    /** Rule: Alipay and UnionPay answer unpaid, so the not-paid paths lead to my orders and the order stays unpaid. */
    @Test
    public void unpaidAlipayAndUnionPayLeadToMyOrders() {
        loginAs(1);
        JsonObject alipay = unpaidOrder();
        // The unpaid answer shows a failure toast, and the app still goes on to my orders.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        nextStarted(MyOrderActivity.class);
        // The order stays WAIT_PAY on the server.
        assertEquals("WAIT_PAY", alipay.get("status").getAsString());

        fillCart(CHIPS, 1);
        OrderCommiteActivity commit = openCheckout();
        click(commit, R.id.imgv_unionpay);
        click(commit, R.id.btn_submit_order);
        // The one-element array lets the lambda keep the PayActivity intent once it appears, since
        // each get consumes an intent and others may be started first.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor("the plugin, with the server's tn", () -> {
            ShadowActivity.IntentForResult next = shadowOf(commit).getNextStartedActivityForResult();
            started[0] = next != null && PayActivity.class.getName().equals(next.intent.getComponent().getClassName()) ? next : started[0];
            return started[0] != null;
        });
        ShadowActivity.IntentForResult plugin = started[0];
        // The plugin receives the tn value the server stored on the new order.
        assertEquals(lastOrder().get("tn").getAsString(), plugin.intent.getStringExtra("tn"));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, plugin.intent).setup().get();
        // The plugin's result code and intent are handed back to checkout as its activity result.
        shadowOf(commit).receiveResult(plugin.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        nextStarted(MyOrderActivity.class);
        assertEquals("UNIONPAY", lastOrder().get("payType").getAsString());
        assertEquals("WAIT_PAY", lastOrder().get("status").getAsString());
    }

    /** Rule: only the test's own call gives a paid answer; the app then tells the server and shows the result. */
    @Test
    public void paidAnswerSetByTheTestPaysTheOrder() {
        loginAs(1);
        fillCart(CHIPS, 1);
        OrderCommiteActivity commit = openCheckout();
        // Read before submitting so the wait can tell a new order apart from an earlier one.
        JsonObject before = lastOrder();
        c_2.setResultStatusForTest("9000");
        try {
            click(commit, R.id.btn_submit_order);
            // payStatus 1 marks the order as paid on the server.
            waitFor("paid", () -> lastOrder() != before && lastOrder().get("payStatus").getAsInt() == 1);
        } finally {
            // Resets the answer so later tests get the unpaid one again.
            c_2.setResultStatusForTest(null);
        }
        assertEquals("WAIT_SEND", lastOrder().get("status").getAsString());
        Intent result = nextStarted(PayResultActivity.class);
        assertTrue(result.getBooleanExtra("SUCCESS", false));
        PayResultActivity shown = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        // The result screen shows the paid order's number once it has loaded.
        waitFor("order number", () -> text(shown, R.id.tv_order_number).equals(lastOrder().get("orderrNumber").getAsString()));
    }

    /** An unpaid order is paid again from my orders, fails over to the result screen, and is paid again from there. */
    @Test
    public void payAgainFromMyOrdersAndFromTheResultScreen() {
        loginAs(1);
        String number = unpaidOrder().get("orderrNumber").getAsString();
        // An unpaid order is listed under WAIT_HANDLE with a pay button.
        View row = orderRow(tab(openMyOrders(), "WAIT_HANDLE"), number);
        assertEquals("立即支付", text(row, R.id.order_list_order_ok_btn));
        row.findViewById(R.id.order_list_order_ok_btn).performClick();
        // The pay button opens checkout for that existing order, showing its number.
        OrderCommiteActivity payAgain = Robolectric.buildActivity(OrderCommiteActivity.class, nextStarted(OrderCommiteActivity.class)).setup().get();
        assertEquals(number, text(payAgain, R.id.tv_order_number));

        click(payAgain, R.id.btn_submit_order);
        // Submitting in this mode goes through PaySelectActivity to choose a pay type.
        PaySelectActivity select = Robolectric.buildActivity(PaySelectActivity.class, nextStarted(PaySelectActivity.class)).setup().get();
        waitFor("order loaded", () -> select.findViewById(R.id.root_load).getVisibility() == View.GONE);
        click(select, R.id.ll_alipay);
        // The first pay type fails with a toast and the select screen stays open.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
        // The second pay type fails by opening the result screen instead.
        click(select, R.id.ll_union);
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, nextStarted(PayResultActivity.class)).setup().get();
        assertEquals("支付失败", text(result, R.id.tv_title));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_failure).getVisibility());
        waitFor("order loaded", () -> text(result, R.id.tv_order_number).equals(number));

        // Pay again restarts checkout in PAY_AGAIN mode, passing the order as a Serializable.
        click(result, R.id.btn_pay_again);
        Intent again = nextStarted(OrderCommiteActivity.class);
        assertEquals("PAY_AGAIN", again.getStringExtra("TYPE"));
        assertEquals(number, ((OrderrDto) again.getSerializableExtra("order")).getOrderrNumber());
        // tapped returns the intent a view's click starts.
        Intent orders = tapped(result.findViewById(R.id.btn_check_order));
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("MY_ORDER", orders.getStringExtra("ORDER_TYPE"));
    }

    /** Rule: a row that showed an unpaid order, reused for an order being handled, offers no payment. */
    @Test
    public void aReusedRowOffersNoPaymentForAnOrderBeingHandled() {
        loginAs(1);
        String unpaid = unpaidOrder().get("orderrNumber").getAsString();
        JsonObject handled = unpaidOrder();
        // The status is changed on the JsonObject that lastOrder took from the server's rows.
        handled.addProperty("status", "WAIT_HANDLE");
        String number = handled.get("orderrNumber").getAsString();
        MyOrderFragment tab = tab(openMyOrders(), "WAIT_HANDLE");
        View row = orderRow(tab, unpaid);
        orderRow(tab, number);
        // Asks the adapter for the handled order's view while passing the unpaid order's row as
        // convertView, so the reused view must lose its pay button.
        View reused = rows(tab.listView).getView(position(tab.listView, number), row, tab.listView);
        assertNotEquals("立即支付", text(reused, R.id.order_list_order_ok_btn));
        // Clicking that button starts nothing.
        assertNull(tapped(reused.findViewById(R.id.order_list_order_ok_btn)));
    }

    /** My orders in three tabs, ten to a page, with the next page appended. */
    @Test
    public void myOrdersTabsAndPaging() {
        loginAs(1);
        // Counts user 1's orders in an open status, WAIT_PAY, WAIT_SEND or SENDING, to know how
        // many copies bring the WAIT_HANDLE tab to 13.
        int open = 0;
        for (JsonObject order : server.rows("orders", "userId", 1)) {
            open += order.get("status").getAsString().matches("WAIT_PAY|WAIT_SEND|SENDING") ? 1 : 0;
        }
        // E.g. with 5 open orders, 8 copies numbered P5 to P12 are added.
        for (; open < 13; open++) {
            // deepCopy leaves the seeded order itself unchanged.
            JsonObject copy = server.find("orders", "id", WAIT_SEND_ORDER).deepCopy();
            copy.addProperty("status", "WAIT_SEND");
            copy.addProperty("orderrNumber", "P" + open);
            server.insert("orders", copy);
        }
        MyOrderActivity orders = openMyOrders();
        MyOrderFragment waiting = tab(orders, "WAIT_HANDLE");
        // Ten rows to a page: 13 open orders show 10 at first, then 3 more after onLoadMore.
        waitFor("first page", () -> rows(waiting.listView) != null && rows(waiting.listView).getCount() == 10);
        waiting.onLoadMore();
        waitFor("second page appended", () -> rows(waiting.listView).getCount() == 13);
        // The appended row differs from the first, so the next page is not a repeat of page one.
        assertNotEquals(text(row(waiting.listView, 0), R.id.order_list_order_title), text(row(waiting.listView, 10), R.id.order_list_order_title));
        // The finished seed order appears in the FINISHED tab.
        orderRow(tab(orders, "FINISHED"), server.find("orders", "id", FINISHED_ORDER).get("orderrNumber").getAsString());
        ((android.support.v4.view.ViewPager) orders.findViewById(R.id.vp_pager)).setCurrentItem(2);
        MyOrderFragment cancelled = tab(orders, "CANCELED");
        waitFor("cancelled orders", () -> rows(cancelled.listView) != null && rows(cancelled.listView).getCount() > 0);
    }

    /** An order's detail and tracking, cancelling it there and on the pay-again screen; the older detail screen shows its title. */
    @Test
    public void orderDetailTrackingAndCancel() {
        loginAs(1);
        // WAIT_SEND_ORDER is a cash-on-delivery order in the seed data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivityV2.class).putExtra("orderId", WAIT_SEND_ORDER);
        OrderDetailActivityV2 detail = Robolectric.buildActivity(OrderDetailActivityV2.class, intent).setup().get();
        waitFor("detail", () -> detail.findViewById(R.id.order_detail_content).getVisibility() == View.VISIBLE);
        assertEquals("货到付款", text(detail, R.id.rm_order_pay_type));
        // The top centre button opens tracking; the second top button asks to cancel.
        click(detail, R.id.rm_top_text_center);
        OrderTrackActivity track = Robolectric.buildActivity(OrderTrackActivity.class, nextStarted(OrderTrackActivity.class)).setup().get();
        waitFor("tracking", () -> track.findViewById(R.id.order_track_content).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, track.findViewById(R.id.no_1_layout).getVisibility());
        click(detail, R.id.rm_top_text_center2);
        // Confirming the prompt cancels the order and closes the detail screen.
        confirmLatestDialog();
        waitFor("cancelled", detail::isFinishing);
        assertEquals("CANCELED", server.find("orders", "id", WAIT_SEND_ORDER).get("status").getAsString());

        // A WAIT_PAY copy of the order gives the pay-again screen an order of its own to cancel.
        JsonObject unpaid = server.find("orders", "id", WAIT_SEND_ORDER).deepCopy();
        unpaid.addProperty("status", "WAIT_PAY");
        server.insert("orders", unpaid);
        OrderrDto order = com.briviro.youngydd.util.GsonUtil.toDomain(unpaid.toString(), OrderrDto.class);
        Intent payAgain = new Intent(RuntimeEnvironment.getApplication(), OrderCommiteActivity.class)
                .putExtra("TYPE", "PAY_AGAIN").putExtra("orderrId", order.getId()).putExtra("order", order);
        OrderCommiteActivity screen = Robolectric.buildActivity(OrderCommiteActivity.class, payAgain).setup().get();
        click(screen, R.id.btn_cancel_order);
        // The dialog's cancel button closes it without cancelling; a second tap must show a dialog
        // again.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        click(screen, R.id.btn_cancel_order);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirmLatestDialog();
        waitFor("cancelled", screen::isFinishing);
        assertEquals("CANCELED", server.find("orders", "id", order.getId()).get("status").getAsString());

        // Built with no extras; only its title is checked.
        OrderDetailActivity older = Robolectric.buildActivity(OrderDetailActivity.class).setup().get();
        assertEquals("订单详情", text(older, R.id.ib_back));
    }

    /** The sender confirms receipt with the code the buyer got (an empty code only warns); the buyer then comments the sender. */
    @Test
    public void senderConfirmsReceiptAndBuyerCommentsTheSender() {
        // Signs in as the sender, user 2.
        loginAs(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivityV2.class).putExtra("taskId", SENDING_TASK);
        TaskDetailActivityV2 task = Robolectric.buildActivity(TaskDetailActivityV2.class, intent).setup().get();
        waitFor("task", () -> task.findViewById(R.id.order_detail_content).getVisibility() == View.VISIBLE);
        click(task, R.id.rm_top_text_center);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming with an empty code only warns, and no request starts, as the hidden loading
        // view shows.
        confirm.findViewById(R.id.comfirmExchangeBt).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, task.findViewById(R.id.root_load).getVisibility());
        // In this dialog the cancel button sends the code, which the server stores keyed by task.
        confirm.findViewById(R.id.cancelBt).performClick();
        waitFor("code sent", () -> server.find("smsCodes", "taskId", SENDING_TASK) != null);
        ((EditText) confirm.findViewById(R.id.verifyCodeET)).setText(server.find("smsCodes", "taskId", SENDING_TASK).get("code").getAsString());
        confirm.findViewById(R.id.comfirmExchangeBt).performClick();
        waitFor("receipt confirmed", task::isFinishing);
        // After receipt, the sender is sent on to comment the buyer.
        assertEquals("COMMENT_BUYER", nextStarted(CommentSenderActivity.class).getStringExtra("COMMENT_TYPE"));
        long orderId = server.find("tasks", "id", SENDING_TASK).get("orderId").getAsLong();
        // Confirming receipt finishes the task's order.
        assertEquals("FINISHED", server.find("orders", "id", orderId).get("status").getAsString());

        // Switches to the buyer to comment the sender.
        loginAs(1);
        View row = orderRow(tab(openMyOrders(), "FINISHED"), server.find("orders", "id", orderId).get("orderrNumber").getAsString());
        // On a finished order row, the track button opens the comment screen for the sender.
        row.findViewById(R.id.order_list_order_track).performClick();
        CommentSenderActivity comment = Robolectric.buildActivity(CommentSenderActivity.class, nextStarted(CommentSenderActivity.class)).setup().get();
        ((RatingBar) comment.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) comment.findViewById(R.id.et_intro)).setText("送得很快");
        click(comment, R.id.btn_submit);
        waitFor("comment sent", comment::isFinishing);
        // The task records that its publisher has commented.
        assertTrue(server.find("tasks", "id", SENDING_TASK).get("publisherIsCommont").getAsBoolean());
    }
}
