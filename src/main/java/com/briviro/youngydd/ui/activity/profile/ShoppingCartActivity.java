/*
 * Shows the shopping cart by rebuilding cartItems from TestShoppingCart.list each time initUI
 * runs, merging repeated goods by id into a count. The total price is the sum of price times
 * count. Checkout goes to order commit when logged in and to a login popup otherwise, and clearing
 * the cart is confirmed through a reused dialog. syncCart posts either the current cart JSON or an
 * empty list to the server.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.TestShoppingCart;
import com.briviro.youngydd.mode.GoodMode;
import com.briviro.youngydd.mode.ShoppingCartMode;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.order.OrderCommiteActivity;
import com.briviro.youngydd.ui.widget.MyLoginPopuWindow;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.StringTool;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 * 
 * 
 */
public class ShoppingCartActivity extends BaseFragmentActivity implements
		OnClickListener
{
	private ImageView backButton;
	private ImageView clearButton;
	private TextView titleText;
	private TextView checkoutText;

	TextView totalPriceText;

	/**
	 * Public and static, so other classes share this one list; initUI clears and refills it, and
	 * commitOrder passes it to the next screen.
	 */
	public static List<ShoppingCartMode> cartItems = new ArrayList<ShoppingCartMode>();

	private ListView cartList;
	BaseAdapter cartAdapter;
	Dialog clearDialog;
	private TextView emptyText;
	private LinearLayout bottomLayout;

	@Override
	public void getIntentData()
	{
	}

	@Override
	public void initUI()
	{
		backButton = (ImageView) findViewById(R.id.backButton);
		clearButton = (ImageView) findViewById(R.id.rightButton);
		clearButton.setVisibility(View.VISIBLE);
		cartList = (ListView) findViewById(R.id.shopping_cart_list);
		titleText = (TextView) findViewById(R.id.topTitle);
		checkoutText = (TextView) findViewById(R.id.checkoutText);
		totalPriceText = (TextView) findViewById(R.id.totalPriceText);
		emptyText = (TextView) findViewById(R.id.emptyText);
		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		titleText.setText("购物车");
		clearButton.setImageResource(R.drawable.clear_cart_icon);
		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		checkoutText.setOnClickListener(this);

		// Cleared first so that reopening the screen does not stack entries on top of the last
		// build.
		cartItems.clear();

		if (TestShoppingCart.list != null
				&& TestShoppingCart.list.size() != 0)
		{
			for (int i = 0; i < TestShoppingCart.list.size(); i++)
			{
				ShoppingCartMode item = new ShoppingCartMode();
				GoodMode data = TestShoppingCart.list.get(i);

				// On the first pass cartItems has just been cleared, so entry 0 takes the plain
				// add below, and later entries search for an existing id first. Example: ids 3, 5,
				// 3 give two rows, id 3 with count 2 and id 5 with count 1.
				if (cartItems.size() != 0 || i != 0)
				{
					int item_id = data.getId();
					// 先查看list里面有没有相同ID
					// 如果有 则数量+1
					int add_position = -1;
					for (int k = 0; k < cartItems.size(); k++)
					{
						if (cartItems.get(k).getId() == item_id)
						{
							// Counts are kept as strings, so they are parsed, raised by one and
							// written back; a non-numeric count would throw here.
							cartItems.get(k).setCount(
									""
											+ (Integer.parseInt(cartItems.get(k)
													.getCount()) + 1));
							add_position = cartItems.get(k).getId();
							break;
						}
					}
					// add_position holds the matched id or -1, so an unequal value means no
					// existing row matched and a new row with count 1 is added.
					if (item_id != add_position)
					{
						item.setCount("1");
						item.setImage(data.getImage());
						item.setOriginPrice(data.getOriginPrice());
						item.setPrice(data.getPrice());
						item.setTitle(data.getTitle());
						item.setId(data.getId());
						cartItems.add(item);
					}
				}
				else
				{
					item.setCount("1");
					item.setImage(data.getImage());
					item.setOriginPrice(data.getOriginPrice());
					item.setPrice(data.getPrice());
					item.setTitle(data.getTitle());
					item.setId(data.getId());
					cartItems.add(item);
				}
			}
		}

		// The plain ArrayAdapter draws each row from the item's toString into a single text view.
		cartAdapter = new ArrayAdapter<ShoppingCartMode>(this, android.R.layout.simple_list_item_1, cartItems);
		cartList.setAdapter(cartAdapter);
		cartAdapter.notifyDataSetChanged();
		updateTotalPrice(cartItems);
		
		LogHelper.e(">>>>>>>转换>>>>-"+new Gson().toJson(cartItems));
	}
	@Override
	public void initView(Bundle savedInstanceState)
	{
		activities.add(this);
		setContentView(R.layout.activity_shopping_cart);
	}

	@Override
	public void loadNetData()
	{
	}

	@Override
	public void setUIData()
	{
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.backButton:
			finish();
			break;
		case R.id.checkoutText:
			if (Const.isLogin)
			{
				commitOrder();
			}
			else
			{
				MyLoginPopuWindow popu = new MyLoginPopuWindow(ct,
						new CartActivityHelper(this));
				popu.showPopuwindow(v);
			}

			break;
		case R.id.rightButton:
			// Built once on the first tap and kept, so later taps reuse the same dialog and
			// listeners.
			if (clearDialog == null)
			{
				clearDialog = DialogHelper
						.getSureButton(
								ct,
								"确定清空购物车吗？",
								new ClearCartClickListener(
										ShoppingCartActivity.this),
								new CartDialogDismissListener(
										ShoppingCartActivity.this));
			}
			clearDialog.show();
			break;
		}
	}

	/** 同步购物车，isClear 为 true 时提交空列表 */
	void syncCart(boolean isClear)
	{
		// When not clearing, the text sent is the current cart JSON.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", Const.userId);
		if (isClear)
		{
			params.put("text", GsonUtil.toJson(new ArrayList<ShoppingCartMode>()));
		}
		else
		{
			params.put("text", TestShoppingCart.mode2Json());
		}
		// Posted to the cart URL with a trailing question mark; ClearPreferencesCallback handles
		// the reply.
		HttpHelper.post(ApiUrls.cartAddUrl + "?", params,
				new ClearPreferencesCallback(this), false, false);
	}

	private void commitOrder()
	{
		Intent intent = new Intent(this, OrderCommiteActivity.class);
		intent.putExtra("TYPE", "COMMIT_ORDER");
		
		
		Gson gson = new Gson();
		
		gson.toJson(cartItems);
		
		// ArrayList is Serializable, so the cast holds; each ShoppingCartMode must also be
		// serializable for the extra to be written.
		intent.putExtra("list", (Serializable) cartItems);
		IntentTool.startActivity(this, intent);
		// The sync runs after the order screen is started and sends the current cart JSON.
		syncCart(false);
	}
	
	public void updateTotalPrice(List<ShoppingCartMode> cartList)
	{
		LogHelper.e("list.size>>>>>"+cartList.size());
		// An empty list shows the empty text and hides the bottom bar, and the total text is left
		// as it was.
		if(cartList.size()==0)
		{
			emptyText.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.GONE);
		}
		else
		{
			Double allPrice = 0.0;

			for (ShoppingCartMode cart : cartList)
			{
				// Price and count are both parsed as doubles, so a price of 2.5 with a count of 3
				// adds 7.5.
				allPrice += (Double.parseDouble(cart.getPrice()) * Double
						.parseDouble(cart.getCount()));
			}
			totalPriceText.setText(StringTool.dealDouble(allPrice.doubleValue()) + "  元");
		}
	}
}
