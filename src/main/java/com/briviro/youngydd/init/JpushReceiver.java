/*
 * Receives JPush broadcasts and acts on each one by its action. Registration ids, arriving
 * notifications, rich-push callbacks and connection changes are only logged. A custom message is
 * handed to PushDispatcher and then shown as a system notification. A tapped JPush notification
 * opens a screen directly. Both paths parse a JpushMode, and its messageType picks the target:
 * CHAT opens ChatActivity with the sender from chatUser, ADD_TASK opens MessageActivity with type
 * ORDER, and any other type opens MessageActivity with type SYSTEM. showNotification and the
 * opened-notification branch each make this choice on their own, so a new type must be added in
 * both places.
 */
package com.briviro.youngydd.init;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.briviro.youngydd.R;
import com.briviro.youngydd.callback.PushDispatcher;
import com.briviro.youngydd.mode.JpushMode;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.friend.ChatActivity;
import com.briviro.youngydd.ui.activity.message.MessageActivity;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {

	/**
	 * Builds the log text from one "\nkey:..., value:..." line per extra. The notification id is
	 * read as an int, the connection flag as a boolean, and every other key as a string. For
	 * example, a bundle holding only notification id 5 gives "\nkey:" plus that key name plus ",
	 * value:5".
	 */
	private static String dumpExtras(Bundle bundle) {
		StringBuilder stringBuilder = new StringBuilder();
		String log = "";

		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				log = "\nkey:" + key + ", value:" + bundle.getInt(key);
				stringBuilder.append(log);
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				log = "\nkey:" + key + ", value:" + bundle.getBoolean(key);
				stringBuilder.append(log);
			} else {
				log = "\nkey:" + key + ", value:" + bundle.getString(key);
				stringBuilder.append(log);
			}

		}
		return stringBuilder.toString();
	}

	/**
	 * The sender of a CHAT push, whose content is the letter JSON with the sender's nickName and
	 * headImageUrl.
	 */
	private static UserDto chatUser(JpushMode jpushMode) {
		// A parse failure is only printed, so the caller still gets a UserDto with none of these
		// fields set. Keys missing from valid JSON give optString's empty string and optLong's 0.
		UserDto user = new UserDto();
		try {
			JSONObject jsonObject = new JSONObject(jpushMode.getContent());
			user.setNickName(jsonObject.optString("nickName"));
			user.setId(jsonObject.optLong("sendUserId"));
			user.setHeadImageUrl(jsonObject.optString("headImageUrl"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return user;
	}

	// 通知栏显示信息
	public static void showNotification(JpushMode jpushMode, Context context,
			String title, String content) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification;
		// The type decides where a tap on the notification leads, and it must not be null because
		// equals is called on it.
		String messageType = jpushMode.getMessageType();
		Intent intent;
		// CHAT opens ChatActivity with the sender as a "user" extra.
		if (messageType.equals("CHAT")) {
			intent = new Intent(context, ChatActivity.class);
			intent.putExtra("user", chatUser(jpushMode));
		} else if (messageType.equals("ADD_TASK")) {
			intent = new Intent(context, MessageActivity.class);
			intent.putExtra("type", "ORDER");
		} else {
			intent = new Intent(context, MessageActivity.class);
			intent.putExtra("type", "SYSTEM");
		}

		// The sound plays only when the sound pool exists and Const.isOpenVoice is set; see
		// SoundPlayer.
		SoundPlayer.getInstance(context).playClickSound();
		// Request code 0 is used for every type, so the extras of this push replace those of the
		// PendingIntent an earlier push made.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// Concatenating with "" turns a null title into the text "null". The ticker is later
		// overwritten with content.
		String tickerText = title + "";
		notification = new Notification(R.drawable.ic_launcher, tickerText,
				System.currentTimeMillis());
		notification.setLatestEventInfo(context, title, content, pendingIntent);
		// Auto-cancel removes the notification once the user taps it.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.tickerText = content;
		// The id is fixed, so each new push replaces the notification still showing instead of
		// adding a second one.
		notificationManager.notify(789, notification);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		LogHelper.d("JPush",
				"[MyReceiver] onReceive - " + intent.getAction() + ", extras: "
						+ dumpExtras(bundle));

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			LogHelper.d("JPush", "[MyReceiver] 接收Registration Id : " + regId);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
				.getAction())) {
			LogHelper.d("JPush",
					"[MyReceiver] 接收到推送下来的自定义消息: "
							+ bundle.getString(JPushInterface.EXTRA_MESSAGE));

			// The raw message is dispatched before it is parsed here, so dispatch happens even
			// when no notification follows.
			PushDispatcher.getInstance().dispatch(
					bundle.getString(JPushInterface.EXTRA_MESSAGE));

			JpushMode jpushMode = GsonUtil.toDomain(
					bundle.getString(JPushInterface.EXTRA_MESSAGE),
					JpushMode.class);
			String messageType = jpushMode.getMessageType();
			// The friend types build their text from the nickName in the content JSON. Types not
			// listed use the push's own title and content.
			switch (messageType) {
			case "CHAT":
				// A chat push is notified only while activityMap has no entry under ChatActivity's
				// simple name; otherwise nothing is posted.
				if (!BaseFragmentActivity.activityMap.containsKey(ChatActivity.class.getSimpleName())) {
					try {
						JSONObject jsonObject=new JSONObject(jpushMode.getContent());
						String nickName=jsonObject.optString("nickName");
						showNotification(jpushMode, context,
								"您有新消息",
								nickName+" 向你发来一条消息");
					} catch (JSONException e) {
						// Content that is not valid JSON skips the notification for this push.
						e.printStackTrace();
					}
				}
				break;
			case "APPLY_FRIEND":
				try {
					JSONObject jsonObject=new JSONObject(jpushMode.getContent());
					String nickName=jsonObject.optString("nickName");
					showNotification(jpushMode, context,
							"您有新消息",
							nickName+" 申请添加你为好友");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case "REFUSE_APPLY_FRIEND":
				try {
					JSONObject jsonObject=new JSONObject(jpushMode.getContent());
					String nickName=jsonObject.optString("nickName");
					showNotification(jpushMode, context,
							"您有新消息",
							nickName+" 拒绝了你添加好友的申请");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case "PASS_APPLY_FRIEND":
				try {
					JSONObject jsonObject=new JSONObject(jpushMode.getContent());
					String nickName=jsonObject.optString("nickName");
					showNotification(jpushMode, context,
							"您有新消息",
							nickName+" 同意了你添加好友的申请，你们已经是好友了");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			default:
				showNotification(jpushMode, context, jpushMode.getTitle(),
						jpushMode.getContent());
				break;
			}

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction())) {
			LogHelper.d("JPush", "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle
					.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			LogHelper.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: "
					+ notifactionId);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction())) {
			LogHelper.d("JPush", "[MyReceiver] 用户点击打开了通知");

			// A notification the push service showed carries the message fields in its extras.
			JpushMode jpushMode = GsonUtil.toDomain(
					bundle.getString(JPushInterface.EXTRA_EXTRA),
					JpushMode.class);
			// When the extras give no JpushMode, messageType stays null and the tap falls through
			// to the SYSTEM message screen.
			String messageType = jpushMode == null ? null : jpushMode.getMessageType();
			Intent intent2;
			if ("CHAT".equals(messageType)) {
				intent2 = new Intent(context, ChatActivity.class);
				intent2.putExtra("user", chatUser(jpushMode));

				// NEW_TASK is required because the receiver's context is not an Activity.
				// CLEAR_TOP drops any screens above an existing instance of the target.
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent2);
			} else if ("ADD_TASK".equals(messageType)) {
				intent2 = new Intent(context, MessageActivity.class);
				intent2.putExtra("type", "ORDER");
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent2);
			} else {
				intent2 = new Intent(context, MessageActivity.class);
				intent2.putExtra("type", "SYSTEM");
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent2);
			}
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent
				.getAction())) {
			LogHelper.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
					+ bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent
				.getAction())) {
			// The flag reads as false when the extra is missing.
			boolean connected = intent.getBooleanExtra(
					JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			LogHelper.w("JPush", "[MyReceiver]" + intent.getAction()
					+ " connected state change to " + connected);
		} else {
			LogHelper.d("JPush",
					"[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}
}
