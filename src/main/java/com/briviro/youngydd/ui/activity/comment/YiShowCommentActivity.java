/*
 * Comment screen for one shared post, identified by the YISHOW_ID intent extra. initUI binds the
 * input row and emoji panel and starts the first load. loadNetData hands the reply to
 * CommentLoadCallback, which fills comments and calls setUIData to rebuild the adapter. Sending
 * posts the typed text through SendCommentCallback, which reloads on success. Emoji picks insert
 * an image span into the input, and backspace from the emoji panel sends a delete key.
 */
package com.briviro.youngydd.ui.activity.comment;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.CommentAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.yishow.UserShowCommentDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseListReferenceActivity;
import com.briviro.youngydd.ui.emoji.EmojiListener;
import com.briviro.youngydd.ui.emoji.EmojiPagerFragment;
import com.briviro.youngydd.util.EmojiUtil;
import com.briviro.youngydd.util.ViewTool;

import java.util.HashMap;
import java.util.List;

public class YiShowCommentActivity extends BaseListReferenceActivity implements
		View.OnClickListener, EmojiListener {
	ImageView emojiButton;
	/**
	 * Package-visible so the listener and callback classes can hide its keyboard and clear it
	 * after a send.
	 */
	EditText inputEdit;
	TextView sendButton;
	RelativeLayout emojiPanel;
	private CommentAdapter commentAdapter;
	/**
	 * Written by CommentLoadCallback from each reply and read by setUIData; it is null after an
	 * empty reply.
	 */
	List<UserShowCommentDto> comments;
	/**
	 * Replaced by the intent extra in initUI, then sent as the post id for both listing and
	 * posting.
	 */
	private String showId ="";

	@Override
	public void getIntentData() {
	}
	
	private View.OnFocusChangeListener focusListener = new CommentFocusListener(this);
	@Override
	public void initUI() {
		title = "评论列表";
		super.initUI();
		if(getIntent()!=null ) showId = getIntent().getStringExtra("YISHOW_ID");
		emojiButton = (ImageView) findViewById(R.id.btn_emoj);
		inputEdit = (EditText) findViewById(R.id.text_talk_content);
		sendButton = (TextView) findViewById(R.id.btn_send);
		emojiPanel = (RelativeLayout) findViewById(R.id.layout_emoji);
		emptyLayout.setVisibility(View.VISIBLE);
		sendButton.setOnClickListener(this);
		emojiButton.setOnClickListener(this);
		// The picker gets this activity as its EmojiListener, so picks arrive in onEmojiSelected
		// and onBackspace; it is added into the emoji panel container.
		EmojiPagerFragment fragment = new EmojiPagerFragment(this);
		getSupportFragmentManager().beginTransaction().add(R.id.layout_emoji, fragment)
				.commit();
		inputEdit.setOnFocusChangeListener(focusListener);
		backButton.setOnClickListener(new CloseCommentListener(this));
		// First load when the screen opens. refreshData and a successful send call the same method.
		loadNetData();
	}

	/**
	 * 发送评论
	 */
	private void sendComment() {
		String content = inputEdit.getText().toString();
		// Empty text is refused with a toast and no request is sent; text of only spaces is not
		// empty, so it is sent.
		if (TextUtils.isEmpty(content)) {
			showToast("评论内容不能为空");
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			// Posts Const.userId, the post id and the raw text as the three form fields.
			params.put("user.id", Const.userId);
			params.put("userShow.id", showId);
			params.put("content", content);
			HttpHelper.post(ApiUrls.showCommentAddUrl+"?", params,
					new SendCommentCallback(this), false,false);
		}
	}

	@Override
	public void loadNetData() {
		// Each call sends a new request with a fresh callback, and the result replaces comments as
		// a whole rather than adding to it.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userShowId", showId);
		HttpHelper.get(ApiUrls.showCommentListUrl+"?", params,
				new CommentLoadCallback(this), false,false);
	}

	@Override
	public void refreshData() {
		loadNetData();
	}

	@Override
	public void setUIData() {
		// A new adapter is built on each successful load, so the list shows exactly the latest
		// reply.
		commentAdapter = new CommentAdapter(this, comments);
		listView.setAdapter(commentAdapter);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_send:
			sendComment();
			break;
		case R.id.btn_emoj:
			// Hides the keyboard before toggling the panel. Each click sets GONE to VISIBLE and
			// any other state to GONE.
			hideWindowSoftInput(inputEdit);
			emojiPanel
					.setVisibility((emojiPanel.getVisibility() == View.GONE) ? View.VISIBLE
							: View.GONE);
			break;
		}
	}

	@Override
	public void onEmojiSelected(String key) {
		Editable mEditable = inputEdit.getText();
		// Uses the selection end as the insertion point, so a selected range is kept and the emoji
		// goes after it.
		int _cursorStart = inputEdit.getSelectionEnd();
		// The emoji's text form goes into the editable, so the sent content carries it; the span
		// only draws over that text.
		String emoji = EmojiUtil.getInstance(this).convertToUnicode(key);
		SpannableStringBuilder ssb = new SpannableStringBuilder(emoji);
		// Looks up a drawable named emoji_ followed by the key in this package.
		int resId = getResources().getIdentifier("emoji_" + key, "drawable",
				this.getPackageName());
		Drawable d = getResources().getDrawable(resId);
		// Sets the bounds to 25 dp square in pixels. A drawable has zero-size bounds by default,
		// so without this the span would draw nothing.
		d.setBounds(0, 0, ViewTool.dip2px(ct, 25), ViewTool.dip2px(ct, 25));
		ImageSpan span = new ImageSpan(d);
		ssb.setSpan(span, 0, emoji.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// A cursor before the end inserts there; a cursor at the end appends. The cursor then
		// moves past the inserted text: cursor 3 plus an emoji string of length 2 ends at 5.
		if (_cursorStart < inputEdit.length()) {
			mEditable.insert(_cursorStart, ssb);
		} else {
			mEditable.append(ssb);
		}

		// 设置当前输入位置
		inputEdit.setSelection(_cursorStart + ssb.length());

	}

	@Override
	public void onBackspace() {
		// A down event and then an up event for DEL act like one press of the delete key, so the
		// field applies its usual deletion at the cursor.
		inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_DEL));
		inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
				KeyEvent.KEYCODE_DEL));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back hides the keyboard first, then the base class handles the key as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideWindowSoftInput(inputEdit);
		}
		return super.onKeyDown(keyCode, event);
	}

	

}
