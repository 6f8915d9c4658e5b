/*
 * Wraps a service binder as an object that can send Messages. The binder's interface descriptor is
 * compared with two expected names, which selects either a plain Messenger or a MessengerHolder,
 * and any other descriptor throws RemoteException. send uses whichever of the two fields is set,
 * and the two-argument constructor stores both fields as given.
 */
package app.dispatch;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import butterknife.ViewCollections$1;

import app.core.CommonUtils;
import strings.Strings2;
import template.StringTable;
import unnamed.MessageUtils;

public class RemoteMessenger {
    /**
     * The binder constructor leaves exactly one of messenger and holder non-null; the two-argument
     * constructor imposes no such rule.
     */
    public final Object messenger;
    public final Object holder;

    public RemoteMessenger(Object messenger, Object holder) {
        this.messenger = messenger;
        this.holder = holder;
    }

    public RemoteMessenger(IBinder binder) throws RemoteException {
        // getInterfaceDescriptor is a binder call that may throw RemoteException, which propagates
        // to ConnectTask, and ConnectTask completes the connection with the exception's message.
        String interfaceName = binder.getInterfaceDescriptor();
        int messengerSeed = ViewCollections$1.a();
        if (ViewCollections$1.b(3, 97, messengerSeed * 2 % messengerSeed != 0
                ? Strings2.decodeText(61, 34, "") : "").equals(interfaceName)) {
            this.messenger = new Messenger(binder);
            this.holder = null;
        } else {
            int holderSeed = ViewCollections$1.a();
            if (ViewCollections$1.b(2, 110, holderSeed * 5 % holderSeed != 0
                    ? StringTable.decodeText(55, "") : "").equals(interfaceName)) {
                this.holder = new MessengerHolder(binder);
                this.messenger = null;
            } else {
                String text = String.valueOf(interfaceName);
                int prefixSeed = ViewCollections$1.a();
                String prefix = ViewCollections$1.b(2, 83, prefixSeed * 5 % prefixSeed == 0
                        ? "" : MessageUtils.decode(64, ""));
                if (text.length() != 0) {
                    prefix.concat(text);
                } else {
                    new String(prefix);
                }
                int seed = ViewCollections$1.a();
                ViewCollections$1.b(2, 117, seed * 3 % seed != 0
                        ? ViewCollections$1.b(64, 115, "") : "");
                // This exception carries no message, so ConnectTask completes the connection with
                // a null error text.
                throw new RemoteException();
            }
        }
    }

    public final void send(Message message) throws RemoteException {
        // The plain Messenger is used first, and the holder only when messenger is null.
        if (this.messenger != null) {
            ((Messenger) this.messenger).send(message);
            return;
        } else if (this.holder != null) {
            Messenger messenger = ((MessengerHolder) this.holder).messenger;
            messenger.send(message);
            return;
        }
        // Both fields can be null only through the two-argument constructor; that case throws
        // IllegalStateException instead of RemoteException.
        int seed = MessageUtils.getDefaultSeed();
        throw new IllegalStateException(MessageUtils.decode(3, seed * 2 % seed == 0
                ? "" : CommonUtils.transformChars(65, 12, "")));
    }
}
