package com.briviro.youngydd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.maintab.LaunchActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.activity.profile.MyOrderActivity;
import com.briviro.youngydd.ui.fragment.order.MyOrderFragment;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the cart, order and address job tests: who is signed in, a server cart filled
 * through the app's own upload, and the app's confirm dialogs, lists and started screens.
 */
public abstract class ShopOrderJobTest extends JobTest {

    /** Goods rows of the shop's seed data (ShopApi's table). */
    protected static final long CHIPS = 103, COLA = 110;

    /** The main screen as the launch screen opened it. */
    protected Intent mainScreen;

    /** Every test starts at the app's start, as a guest: the launch screen loads the start data and opens the main screen. */
    @Before
    public void launchAsGuest() {
        server.data.remove("carts");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        waitFor("launch", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        mainScreen = nextStarted(MainTabActivity.class);
        CommonData.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(null);
    }

    /** Signs the seeded user in as the login screen does (state only). */
    protected static void loginAs(long id) {
        UserDto user = ApiServer.GSON.fromJson(server.find("users", "id", id), UserDto.class);
        CommonData.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(user);
        Const.isLogin = true;
        Const.userId = String.valueOf(id);
    }

    /** Puts goods into the signed-in user's server cart through the app's own upload. */
    protected static void fillCart(long goodsId, int count) {
        String json = "[{\"goodsCount\":" + count + ",\"collegeDto\":{\"id\":254},\"goodsSchoolDto\":"
                + server.find("goods", "id", goodsId) + "}]";
        final String[] answer = new String[1];
        ShoppingCartManager.upLoadGoods(json, new RequestCallback<String>() {
            @Override
            public void OnFail(com.android.volley.VolleyError error) {
                answer[0] = "failed";
            }

            @Override
            public void onSuc(String response) {
                answer[0] = String.valueOf(HttpHelper.isSuccess(response));
            }
        });
        waitFor("cart upload", () -> answer[0] != null);
        assertEquals("true", answer[0]);
    }

    protected static float price(long goodsId) {
        return server.find("goods", "id", goodsId).get("currentPrice").getAsFloat();
    }

    /** The screen's fragment of this class, paged in the screen's manager or in a tab fragment's own. */
    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        T found = fragment(screen.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " in " + screen.getClass().getSimpleName());
        }
        return found;
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            T found = type.isInstance(f) ? type.cast(f)
                    : f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The tab of the orders (or tasks) screen that lists this status. */
    protected static MyOrderFragment tab(MyOrderActivity orders, String status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragment && status.equals(f.getArguments().getString("STATUS"))) {
                return (MyOrderFragment) f;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /** The next screen the app started that is of the given class (others started before it are passed over). */
    protected static Intent nextStarted(Class<? extends Activity> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " was started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Presses the confirm button of the dialog the app shows last (DialogHelper.getSureButton). */
    protected static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.finishButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The list's own adapter, without the header and footer rows a list may add. */
    protected static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** A row of the list as its adapter binds it, listeners included. */
    protected static View row(ListView list, int position) {
        return rows(list).getView(position, null, list);
    }
}
