package com.telrofen.welcome_sdk.ui.video_conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {
    /**
     * The video call's chat gives each message its author's row (interviewer 0, user 1), whose layout
     * holds the views the row fills, and reads the caller's list as it is when told of a new message.
     * (Binding a row formats its date with hidden strings, empty in this copy, so it is not run.)
     */
    @Test
    public void rowsFollowTheAuthorAndTheSharedList() {
        List<VideoConferenceChatMessage> messages = new ArrayList<>();
        messages.add(new VideoConferenceChatMessage("hello", 0L, VideoConferenceChatMessageAuthor.INTERVIEWER));
        ChatAdapter adapter = new ChatAdapter(messages, null);
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat));

        assertEquals(0, adapter.getItemViewType(0));
        ChatAdapter.ViewHolder holder = adapter.inflateViewHolder(parent, adapter.getItemViewType(0));
        assertNotNull(holder.messageView);
        assertNotNull(holder.timeView);

        messages.add(new VideoConferenceChatMessage("hi", 0L, VideoConferenceChatMessageAuthor.USER));
        adapter.onNewChatMessage();
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(1));
    }
}
