/*
 * Runnable that holds the arguments for one of three messaging calls and runs the one chosen by
 * type. Type 0 hands a contact list to ContactResyncService, type 1 inserts an SMS and any other
 * value handles a received message. The fields are loosely typed, so the objects given to the
 * constructor must match the casts for that type, or run() throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

import xyz.fenvaria.messenger.encryption.EncryptionUtils;
import xyz.fenvaria.messenger.shared.data.model.Message;
import xyz.fenvaria.messenger.shared.receiver.SmsReceivedNonDefaultReceiver;
import xyz.fenvaria.messenger.shared.service.ContactResyncService;
import xyz.fenvaria.messenger.shared.util.SmsInsertTools;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 and 1 select their own calls; any other value runs the default branch.
     */
    public final int type;
    public final Object first;
    public final long timestamp;
    public final Serializable second;
    public final Object third;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ContactResyncService.handleContacts((ContactResyncService) this.first, (ArrayList) this.second, this.timestamp, (EncryptionUtils) this.third);
                return;
            case 1:
                SmsInsertTools.insertSms((String) this.first, (String) this.second, this.timestamp, (Context) this.third);
                return;
            default:
                SmsReceivedNonDefaultReceiver.handleMessage((Context) this.first, this.timestamp, (String) this.second, (Message) this.third);
                return;
        }
    }

    /**
     * The argument order is not the field order: obj becomes first, serializable becomes second, j
     * becomes timestamp and obj2 becomes third.
     */
    public DispatchRunnable(Object obj, Serializable serializable, long j, Object obj2, int n) {
        this.type = n;
        this.first = obj;
        this.second = serializable;
        this.timestamp = j;
        this.third = obj2;
    }

    /**
     * Always type 2, which reaches the default branch; the message text goes into second.
     */
    public DispatchRunnable(Context context, long j, String str, Message message) {
        this.type = 2;
        this.first = context;
        this.timestamp = j;
        this.second = str;
        this.third = message;
    }
}
