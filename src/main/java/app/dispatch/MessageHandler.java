/*
 * Handler bound to the given Looper that passes every incoming Message, together with its owning
 * service, to the static MessageService.dispatch.
 */
package app.dispatch;

import android.os.Looper;
import android.os.Message;

public final class MessageHandler extends handler.BaseHandler {
    public final MessageService service;

    public MessageHandler(MessageService messageService, Looper looper) {
        super(looper);
        this.service = messageService;
    }

    @Override
    public final void handleMessage(Message message) {
        MessageService.dispatch(this.service, message);
    }
}
