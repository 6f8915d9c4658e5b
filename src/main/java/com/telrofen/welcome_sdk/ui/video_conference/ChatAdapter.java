/*
 * Shows video-conference chat messages in a RecyclerView, choosing one of two row layouts from
 * each message author's enum ordinal. Each bind fills the message text plus a date and a time
 * formatted from the message timestamp, and only view type 1 also loads the avatar file into a
 * circular image. The list is stored by reference, so callers change it and then call
 * onNewChatMessage to redraw.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateTimeFormatUtils;

import java.io.File;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    private List<VideoConferenceChatMessage> messages;
    private final File avatarFile;

    public ChatAdapter(List<VideoConferenceChatMessage> messages, File avatarFile) {
        this.messages = messages;
        this.avatarFile = avatarFile;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the author's ordinal, so the enum's constant order must stay in step
        // with the cases in inflateViewHolder: 0 selects the interviewer layout and 1 the user
        // layout.
        return messages.get(position).author.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only holders built by
        // inflateViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.messageView.setText(messages.get(position).text);
        holder.dateView.setText(DateTimeFormatUtils.formatDate(messages.get(position).timestamp));
        holder.timeView.setText(DateTimeFormatUtils.formatTime(messages.get(position).timestamp));

        //if interviewer, skip
        if(1 != holder.getItemViewType()) {
            return;
        }

        // Memory and disk caching are both off, so every bind reads the file again and a file
        // replaced at the same path shows its new image; the placeholder shows until loading ends.
        Glide.with(holder.avatar)
                .load(avatarFile)
                .skipMemoryCache(true)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_face).into(holder.avatar);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch(viewType) {
            case 0:
                // interviewer inflate
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
                break;
            case 1:
                // user inflate
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_user, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    public void onNewChatMessage() {
        // No changed positions are passed, so every visible row is rebound and each user row
        // reloads its avatar.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView messageView;
        public TextView dateView;
        public TextView timeView;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated row, so binding needs no further searches.
            avatar = view.findViewById(R.id.ivAvatar);
            messageView = view.findViewById(R.id.tvMessage);
            dateView = view.findViewById(R.id.tvDate);
            timeView = view.findViewById(R.id.tvTime);
        }
    }
}
