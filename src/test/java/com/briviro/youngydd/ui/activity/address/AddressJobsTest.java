/*
 * Walks the address book against the stub server: adding, editing, making a default and deleting
 * addresses, the rule that a changed school needs its own building, the default address used at
 * checkout, and choosing an address for an exchange. openAddresses starts the list screen with a
 * TYPE extra and stores its ListView in the list field. waitForRows and the row clicks in each
 * test then use that field. fillAndSave drives the add/edit form until it finishes, and address
 * reads the signed-in user's rows back from the server to check what was stored. Each test signs
 * in first, because address filters by Const.userId.
 */
package com.briviro.youngydd.ui.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopOrderJobTest;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.ui.activity.exchange.ExchangeAddressSureActivity;
import com.briviro.youngydd.ui.activity.order.OrderCommiteActivity;
import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressJobsTest extends ShopOrderJobTest {

    /**
     * Holds only the most recently opened address list. It is set by openAddresses, or directly by
     * a test that reaches the list another way.
     */
    private ListView list;

    private ActivityController<MyAddressActivity> openAddresses(String type, int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("TYPE", type);
        ActivityController<MyAddressActivity> controller = Robolectric.buildActivity(MyAddressActivity.class, intent).setup();
        list = (ListView) controller.get().findViewById(R.id.ml_my_addr);
        waitForRows(rows);
        return controller;
    }

    private void waitForRows(int rows) {
        // Requires the adapter to exist and to hold exactly rows items. A list still loading (null
        // adapter) or still showing an older count keeps the wait going.
        waitFor(rows + " addresses", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
    }

    /** Fills the form: a floor from the school's list, then street, name and phone; then saves it. */
    private void fillAndSave(AddAddressActivity form, String street, String phone) {
        click(form, R.id.v_choose_building);
        // Waits for the form's floors field before touching the dialog, so the row tapped comes
        // from the loaded floor list.
        waitFor("floors", () -> form.floors != null);
        // Picks the dialog's third entry; the assertion after it pins which building name that row
        // shows.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(2);
        assertEquals("3号楼", text(form, R.id.tv_building_name));
        ((EditText) form.findViewById(R.id.et_address_detail)).setText(street);
        ((EditText) form.findViewById(R.id.et_consignee)).setText("收件人");
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        click(form, R.id.btn_save);
        // Saving counts as done only once the form finishes itself. Callers reload the list
        // afterwards to see the row.
        waitFor("saved", form::isFinishing);
    }

    private JsonObject address(String street) {
        // Scans only the signed-in user's rows and matches the street text exactly. It returns the
        // first match, or null when there is none; the delete step checks for that null.
        for (JsonObject row : server.rows("addresses", "userId", Long.parseLong(Const.userId))) {
            if (row.get("street").getAsString().equals(street)) {
                return row;
            }
        }
        return null;
    }

    /** Add an address (Back on the form asks first), edit it, make it the default, swipe it away. */
    @Test
    public void addEditSetDefaultAndDeleteAnAddress() {
        loginAs(1);
        ActivityController<MyAddressActivity> addresses = openAddresses("EDIT", 2);
        click(addresses.get(), R.id.rl_add_addr);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, nextStarted(AddAddressActivity.class)).setup().get();
        // A full Back press (down, then up) on the form opens a confirmation instead of closing
        // the form, which is why the form must still be open afterwards.
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(add.isFinishing());
        // Cancelling the prompt keeps the form, so the same activity is then filled and saved.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        fillAndSave(add, "101室", "13800000001");
        // User 1 already has two addresses, so the new one is saved without being the default.
        assertEquals("NO", address("101室").get("isDefault").getAsString());

        // Pausing and resuming the list lets it load again. The wait then expects 3 rows: the two
        // existing ones plus the new one.
        addresses.pause().resume();
        waitForRows(3);
        click(addresses.get(), R.id.rl_edit_addr);
        // In edit mode, tapping row 2 (the new address) opens the form already filled with it, as
        // the next assertion checks.
        shadowOf(list).performItemClick(2);
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, nextStarted(AddAddressActivity.class)).setup().get();
        assertEquals("101室", text(edit, R.id.et_address_detail));
        fillAndSave(edit, "102室", "13800000001");
        addresses.pause().resume();
        waitFor("edited", () -> address("102室") != null);

        // After the edit button is tapped again, the row tap brings up a confirmation rather than
        // the form, and confirming it makes the row the default.
        click(addresses.get(), R.id.rl_edit_addr);
        shadowOf(list).performItemClick(2);
        confirmLatestDialog();
        waitFor("new default", () -> "YES".equals(address("102室").get("isDefault").getAsString()));
        // Only one default is kept: the earlier default loses its flag.
        assertEquals("NO", address("301室").get("isDefault").getAsString());
        // The default row is listed first, checked through the end of its address text.
        waitFor("default listed first", () -> text(row(list, 0), R.id.tv_address_college).endsWith("102室"));

        // a swipe shows the row's delete item beside it; the item is tapped
        ((ViewGroup) ((ViewGroup) row(list, 0)).getChildAt(1)).getChildAt(0).performClick();
        // Deleting also goes through a confirmation; afterwards the list is back to 2 rows.
        confirmLatestDialog();
        waitForRows(2);
        assertEquals(null, address("102室"));
        // Removing the default hands the default back to the remaining address.
        assertEquals("YES", address("301室").get("isDefault").getAsString());
    }

    /** Rule: another school on an address drops the old school's building, so saving asks for a new one. */
    @Test
    public void anotherSchoolNeedsItsOwnBuilding() {
        loginAs(1);
        ActivityController<MyAddressActivity> addresses = openAddresses("EDIT", 2);
        click(addresses.get(), R.id.rl_edit_addr);
        shadowOf(list).performItemClick(1);
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, nextStarted(AddAddressActivity.class)).setup().get();
        click(edit, R.id.tv_choose_school);
        CollegeDto college = ApiServer.GSON.fromJson(server.find("colleges", "id", 255), CollegeDto.class);
        // No real picker runs: the form receives college 255 as if ChooseSchoolActivity returned
        // RESULT_OK. receiveResult needs the very intent the form started, which nextStarted
        // supplies.
        shadowOf(edit).receiveResult(nextStarted(ChooseSchoolActivity.class), Activity.RESULT_OK, new Intent().putExtra("college", college));
        click(edit, R.id.btn_save);
        // Saving without a building for the new school is refused with a toast, and the form stays
        // open.
        assertEquals("请选择楼栋", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /** Rule: a user's first address becomes the default, and checkout starts from it. */
    @Test
    public void firstAddressIsTheDefaultAndCheckoutStartsFromIt() {
        // User 2 is used because the rule concerns a user's first address.
        loginAs(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("IS_ADD", true);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        click(add, R.id.tv_choose_school);
        Intent school = nextStarted(ChooseSchoolActivity.class);
        CollegeDto college = ApiServer.GSON.fromJson(server.find("colleges", "id", 254), CollegeDto.class);
        shadowOf(add).receiveResult(school, Activity.RESULT_OK, new Intent().putExtra("college", college));
        // The school comes back from the picker first, so the floor dialog inside fillAndSave
        // lists that school's buildings.
        fillAndSave(add, "201室", "13800000002");
        assertEquals("YES", address("201室").get("isDefault").getAsString());

        fillCart(CHIPS, 1);
        // Checkout in COMMIT_ORDER mode starts from the cart filled here and must show the new
        // default address without the user picking one.
        Intent checkout = new Intent(RuntimeEnvironment.getApplication(), OrderCommiteActivity.class).putExtra("TYPE", "COMMIT_ORDER");
        OrderCommiteActivity commit = Robolectric.buildActivity(OrderCommiteActivity.class, checkout).setup().get();
        waitFor("default address shown", () -> text(commit, R.id.tv_address).endsWith("201室"));
    }

    /** An address chosen for an exchange (no order screen listening) is kept and the list closes. */
    @Test
    public void chooseAnAddressForAnExchange() {
        loginAs(1);
        ExchangeAddressSureActivity sure = Robolectric.buildActivity(ExchangeAddressSureActivity.class).setup().get();
        click(sure, R.id.addressLayout);
        MyAddressActivity choose = Robolectric.buildActivity(MyAddressActivity.class, nextStarted(MyAddressActivity.class)).setup().get();
        list = (ListView) choose.findViewById(R.id.ml_my_addr);
        waitForRows(2);
        shadowOf(list).performItemClick(1);
        // The chosen address id is kept in the static Const.AddressId; in the stub data, row 1 of
        // this list carries id 2.
        assertEquals(2, Const.AddressId);
        assertTrue(choose.isFinishing());
    }
}
