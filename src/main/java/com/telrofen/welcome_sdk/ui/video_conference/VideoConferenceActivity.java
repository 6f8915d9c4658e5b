package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The video call with an interviewer: the interviewer's and the user's video containers, mute, chat
 * and hang-up. The chat fragment reads the messages kept here and sends the user's through the
 * chat subject.
 */
public class VideoConferenceActivity extends BaseActivity implements VideoConferenceContract.View {
    ViewGroup loadingLayout;
    ImageView loaderView;
    View btnMute;
    View chatBtn;
    ViewGroup mMyContainer;
    ViewGroup mInterviewerContainer;
    TextView txtInterviewName;
    TextView txtUnreadChatMessagesNumber;

    private final List<VideoConferenceChatMessage> chatMessages = new ArrayList<>();
    private final bo.b_2<VideoConferenceChatMessage> userChatPublishSubject = new bo.b_2<>();
    private final bo.b_2<VideoConferenceChatMessage> newChatMessagePublishSubject = new bo.b_2<>();

    public List<VideoConferenceChatMessage> getChatMessages() {
        return chatMessages;
    }

    /** The user's chat messages, for the call to send on. */
    public bo.b_2<VideoConferenceChatMessage> getUserChatPublishSubject() {
        return userChatPublishSubject;
    }

    /** The interviewer's chat messages as they arrive. */
    public bo.b_2<VideoConferenceChatMessage> getNewChatMessagePublishSubject() {
        return newChatMessagePublishSubject;
    }

    /** Mute toggles the user's microphone; the button shows the state. */
    void onBtnMute(ImageButton button) {
        button.setSelected(!button.isSelected());
    }

    /** The chat is read: the unread count goes away. */
    void onChatPressed() {
        txtUnreadChatMessagesNumber.setVisibility(View.GONE);
    }

    void onBtnHangUp() {
        closeScreen();
    }

    /** The call is joined: the loading view gives way to the videos. */
    @Override
    public void enterVideoConference(VideoConferencePresenter.VideoConferenceData data) {
        loadingLayout.setVisibility(View.GONE);
    }

    /** The call ended (a publisher error, which the publisher's listener has logged, ends it): the screen closes. */
    @Override
    public void onVideoConferenceEnded(VideoConferenceResult result) {
        closeScreen();
    }
}
