/*
 * Private chat with one other user, who arrives as the Serializable extra "user". getIntentData
 * must set otherUser before initUI runs, because the title, the adapter and every request read it.
 * Messages live in one list shown by ChatAdapter: loadNetData requests a page of letters, and
 * pushes delivered to onChatMessage append letters from that user. An emoji panel hosts
 * EmojiPagerFragment, which sends emoji and backspace events into the input field; the panel's
 * visibility is tracked in emojiPanelShown. onStart puts the activity into activityMap, and onStop
 * removes it and posts to readMessageUrl.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.ChatAdapter;
import com.briviro.youngydd.callback.ChatListener;
import com.briviro.youngydd.callback.PushDispatcher;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.ChatMode;
import com.briviro.youngydd.mode.JpushMode;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.user.UserPrivateLetterDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.emoji.EmojiListener;
import com.briviro.youngydd.ui.emoji.EmojiPagerFragment;
import com.briviro.youngydd.util.EmojiUtil;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.ViewTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 私信
public class ChatActivity extends BaseFragmentActivity implements
        SwipeRefreshLayout.OnRefreshListener, ChatListener, EmojiListener {
    SwipeRefreshLayout refreshLayout;
    ListView messageList;
    ChatMode chatMode;
    /**
     * 0 means the sender id is not yet known; sendMessage fills it once from CommonData's user
     * info.
     */
    long userId;
    /**
     * The page that loadNetData requests. It starts at 1, and nothing in this class changes it.
     */
    int pageIndex = 1;
    boolean autoScroll = true;
    ChatAdapter messageAdapter;
    UserDto otherUser;
    ArrayList<ChatMode> messages = new ArrayList<ChatMode>();
    private ImageView backButton;
    private TextView titleView;
    private ImageView emojiButton;
    private ImageView moreButton;
    RelativeLayout emojiPanel; // 表情区域
    /**
     * Package-private so ChatEmojiHideListener can read and reset it. Keep it in step with
     * emojiPanel's visibility, because every hide path tests this flag and not the view.
     */
    boolean emojiPanelShown = false; // 表情区域是否显示
    private EmojiPagerFragment emojiFragment;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    EditText inputField;
    private TextView rightTitleView;
    private View emojiToggleArea;

    /** 显示或隐藏表情界面 */
    final void toggleEmojiPanel() {
        if (emojiPanelShown) {
            emojiPanel.setVisibility(View.GONE);
            emojiPanelShown = false;
            return;
        }
        emojiPanel.setVisibility(View.VISIBLE);
        emojiPanelShown = true;
    }

    /** 发送私信 */
    final void sendMessage() {
        Map<String, String> params = new HashMap<String, String>();
        // The sender id is looked up only once; later sends reuse the cached value.
        if (userId == 0) {
            userId = CommonData.getInstance(ct).getUserInfo().getId();
        }
        params.put("sendUserId", String.valueOf(userId));
        params.put("receiverUserId", String.valueOf(otherUser.getId()));
        // toString drops the spans, so emoji inserted by onEmojiSelected are sent in their Unicode
        // form and the ImageSpans stay display-only.
        params.put("content", inputField.getText().toString());
        LogHelper.e("content》》》》"+inputField.getText().toString());
        HttpHelper.post(ApiUrls.sendLetterUrl+"?", params,
                new ChatSendResultCallback(this),false,false);
    }
    
    private void markRead() {
    	final Map<String, String> params = new HashMap<String, String>();
    	// Called from onStop, so this post goes out every time the chat leaves the screen,
    	// carrying the other user's id as sendId.
    	params.put("sendId", otherUser.getId()+"");
    	HttpHelper.post(ApiUrls.readMessageUrl, params, new ChatFinishCallback(this),false,false);
    }

    @Override
    public void onRefresh() {
        // Reloads the page that pageIndex holds; this method neither resets nor advances it.
        loadNetData();
    }

    @Override
    public void onEmojiSelected(String key) {

        Editable editable = inputField.getText();
        // Cursor position before the insert. With the cursor at 2 and an emoji text of length 2,
        // the span goes in at 2 and the cursor ends at 4.
        int index = inputField.getSelectionEnd();
        final String emoji = EmojiUtil.getInstance(this).convertToUnicode(key);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                emoji);
        // The drawable is looked up by name, so each key needs a resource named emoji_ followed by
        // the key.
        int resourceId = getResources().getIdentifier("emoji_" + key,
                "drawable", getPackageName());
        LogHelper.e("deawableID = " + key + "resId = " + resourceId);
        Drawable drawable = getResources().getDrawable(resourceId);
        // 25dp converted to pixels and used as both width and height, so the emoji sits in a
        // square box.
        int size = ViewTool.dip2px(ct, 25.0F);
        drawable.setBounds(0, 0, size, size);
        ImageSpan span = new ImageSpan(drawable);
        spannableString.setSpan(span, 0, emoji.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 判断光标位置，非末尾需要插入
        if (index < inputField.length()) {
            editable.insert(index, spannableString);
        }
        else {
            editable.append(spannableString);
        }
        // 设置选择
        inputField.setSelection(index + emoji.length());
    }

    @Override
    public void onChatMessage(String msg) {
        // Parses in two steps: the push JSON becomes a JpushMode, and its content string is parsed
        // again as a UserPrivateLetterDto.
        JpushMode push = GsonUtil.toDomain(msg, JpushMode.class);
        UserPrivateLetterDto letter = GsonUtil.toDomain(push.getContent(),
                UserPrivateLetterDto.class);
        // 判断是不是此人信息
        if (letter.getSendUserId() == otherUser.getId().longValue()) {
            // Letters from anyone else are dropped. A matching letter is shown as the other side's
            // content, and the list scrolls to it as the last row.
            ChatMode data = new ChatMode();
            data.otherContent = letter.getContent();
            data.letter = letter;
            messages.add(data);
            messageAdapter.notifyDataSetChanged();
            messageList.setSelection(messages.size() - 1);
        }
    }

    @Override
    public void onBackspace() {
        // A DEL down and up pair makes the EditText delete at the cursor, as a hardware backspace
        // would.
        inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_DEL));
        inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_DEL));
    }

    @Override
    public void getIntentData() {
        otherUser = (UserDto) getIntent().getSerializableExtra("user");
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initUI() {
        // Registers this activity as PushDispatcher's chat listener, so the pushes it dispatches
        // can reach onChatMessage.
        PushDispatcher.getInstance().setChatListener(this);
        chatMode = new ChatMode();

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.blue, R.color.orange,
                R.color.green, R.color.purple);
        refreshLayout.setOnRefreshListener(this);
        messageList = (ListView) findViewById(R.id.list);
        messageList.setDivider(null);
        backButton = (ImageView) findViewById(R.id.iv_left_title);
        emojiButton = (ImageView) findViewById(R.id.various_face_id);
        emojiPanel = (RelativeLayout) findViewById(R.id.rl_emoji);
        inputField = (EditText) findViewById(R.id.et_content);
        titleView = (TextView) findViewById(R.id.tv_content);
        rightTitleView = (TextView) findViewById(R.id.tv_right_title);
        rightTitleView.setVisibility(View.GONE);
        titleView.setText(otherUser.getNickName());
        titleView.setVisibility(View.VISIBLE);
        emojiToggleArea = findViewById(R.id.fl_emoji_container);
        moreButton = (ImageView) findViewById(R.id.iv_more);

        backButton.setOnClickListener(new ChatBackClickListener(this));
        messageAdapter = new ChatAdapter(ct, messages, otherUser);
        messageList.setAdapter(messageAdapter);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        emojiFragment = new EmojiPagerFragment(this);
        // The fragment is added into emojiPanel by its id before the panel is hidden, so it
        // already exists at the first toggle.
        transaction.add(emojiPanel.getId(), emojiFragment);
        transaction.commit();
        emojiPanel.setVisibility(View.GONE);
        emojiButton.setOnClickListener(new ChatEmojiToggleListener(this));
        emojiToggleArea.setOnClickListener(new ChatEmojiHideListener(this));
        // Touching the message list hides an open emoji panel. Returning false lets the list still
        // handle the touch for scrolling.
        messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (emojiPanelShown) {
                    emojiPanel.setVisibility(View.GONE);
                    emojiPanelShown = false;
                }
                return false;
            }
        });
        moreButton.setOnClickListener(new SendPrivateLetterClickListener(this));
        // The first page is requested at once. The posted runnable runs later on the UI thread,
        // from the view's message queue.
        loadNetData();
        refreshLayout.post(new ChatRefreshRunnable(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keyed by the simple class name, while the chat is in sight. onStop removes the entry again.
        activityMap.put(getClass().getSimpleName(), this);
    }

    @Override
    public void loadNetData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(otherUser.getId()));
        params.put("pagesize", Const.DEFAULT_PAGE_SIZE);
        params.put("pageindex", String.valueOf(pageIndex));
        HttpHelper.post(ApiUrls.privateLetterUrl+"?", params, new ChatMessageListCallback(this),false,false);
    }

    @Override
    public void setUIData() {

    }

    @Override
    protected void onStop() {
    	activityMap.remove(getClass().getSimpleName());
    	markRead();
    	super.onStop();
    }

}
