/*
 * Holds one chat row's views: the my-prefixed fields are the right-hand bubble for the signed-in
 * user, and the other-prefixed fields are the partner's left-hand bubble.
 */
package com.briviro.youngydd.adapter;

import android.view.View;
import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;

class ChatHolder {
    TextView myText;
    TextView otherText;

    View myContainer;
    View otherContainer;

    CircleImageView myAvatar;
    CircleImageView otherAvatar;
    final ChatAdapter adapter;

    ChatHolder(ChatAdapter adapter) {
        this.adapter = adapter;
    }

}
