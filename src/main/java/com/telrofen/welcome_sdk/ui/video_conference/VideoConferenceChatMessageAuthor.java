package com.telrofen.welcome_sdk.ui.video_conference;

/** Who wrote a chat message of the video call; the ordinal is the chat row's view type. */
public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER,
    USER
}
