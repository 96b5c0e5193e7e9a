/*
 * Drives MMS transactions for a TransactionService through Android messages, in one of two modes
 * fixed by the constructor. The kind 0 handler only turns codes 1 to 3 into long toasts. In kind
 * 1, message 5 checks connectivity for a start intent and then either posts message 1 or downloads
 * a pending database entry. Message 1 builds a Transaction from the request extras, and
 * enqueueTransaction then runs it or parks it. Messages 3 and 4 poll and advance the queue, and
 * 100 ends the looper, while the lists service.d and service.e are guarded by locking service.d.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.android.mms.transaction.PushReceiver;
import com.android.mms.transaction.TransactionService;

import java.util.Iterator;
import java.util.Objects;

public final class TransactionHandler extends Handler {
    // 0 shows toasts, 1 processes transactions on the given looper
    public final int kind;
    /**
     * Shared service whose lists, handlers and flags this class reads and writes; it is also the
     * Context for toasts, settings and downloads.
     */
    public final TransactionService service;

    /**
     * The no-argument Handler constructor binds to the calling thread's looper; this kind only
     * shows toasts.
     */
    public TransactionHandler(TransactionService service) {
        super();
        this.kind = 0;
        this.service = service;
    }

    /**
     * Binds to the supplied looper, so every pipeline message is handled on that looper's thread.
     */
    public TransactionHandler(TransactionService service, Looper looper) {
        super(looper);
        this.kind = 1;
        this.service = service;
    }

    /**
     * Pops the head of service.e and reads the size of service.d in one locked step, then enqueues
     * outside the lock. Non-null settings replace the transaction's own, and null keeps them. With
     * nothing waiting and service.d empty, service.c() runs.
     */
    public void processNextTransaction(TransactionSettings connectionSettings) {
        Transaction transaction = null;
        int count = 0;
        synchronized (this.service.d) {
            if (this.service.e.size() != 0) {
                transaction = (Transaction) this.service.e.remove(0);
            }
            count = this.service.d.size();
        }
        if (transaction != null) {
            if (connectionSettings != null) {
                transaction.settings = connectionSettings;
            }
            // The popped transaction passes through enqueueTransaction again, so it may land back
            // in service.e if service.d is occupied or service.b() returns 1.
            enqueueTransaction(transaction);
            transaction.toString();
            return;
        }
        if (count == 0) {
            this.service.c();
        }
    }

    /**
     * Drops a transaction whose id already appears in service.e or service.d. If service.b()
     * returns 1 or service.d already holds an entry, the transaction waits at the end of
     * service.e. Otherwise it becomes the only entry in service.d and is processed.
     */
    public void enqueueTransaction(Transaction transaction) {
        synchronized (this.service.d) {
            Iterator it = this.service.e.iterator();
            while (it.hasNext()) {
                if (((Transaction) it.next()).id.equals(transaction.id)) {
                    return;
                }
            }
            Iterator it2 = this.service.d.iterator();
            while (it2.hasNext()) {
                if (((Transaction) it2.next()).id.equals(transaction.id)) {
                    return;
                }
            }
            if (this.service.b() == 1) {
                this.service.e.add(transaction);
                return;
            }
            if (this.service.d.size() > 0) {
                Objects.toString(transaction);
                this.service.e.add(transaction);
                return;
            }
            Objects.toString(transaction);
            this.service.d.add(transaction);
        }
        // Runs after the lock is released: schedules the first 30-second message 3 check,
        // registers the service as an observer and starts processing, so process() is not called
        // under the lock here.
        sendMessageDelayed(obtainMessage(3), 30000L);
        Objects.toString(transaction);
        transaction.observers.add(this.service);
        transaction.process();
    }

    @Override
    public final void handleMessage(Message message) {
        if (this.kind == 0) {
            Context context = this.service;
            int what = message.what;
            String text = null;
            if (what == 1) {
                text = context.getString(2132018038);
            } else if (what == 2) {
                text = context.getString(2132017546);
            } else if (what == 3) {
                text = context.getString(2132018198);
            }
            // Any other code leaves text null, so no toast appears.
            if (text != null) {
                Toast.makeText(context, text, 1).show();
            }
            return;
        }
        Objects.toString(message);
        switch (message.what) {
            case 1: {
                // arg1 carries the start id that is later given to stopSelf.
                int serviceId = message.arg1;
                Transaction transaction = null;
                try {
                    TransactionRequest request = (TransactionRequest) message.obj;
                    request.extras.getString("mmsc-url");
                    request.extras.getString("proxy-address");
                    String mmsc = request.extras.getString("mmsc-url");
                    TransactionSettings connectionSettings;
                    // When mmsc-url is present, explicit MMSC settings come from the extras, and a
                    // missing proxy-port reads as 0 from the Bundle. Without it,
                    // TransactionSettings is built from the service itself.
                    if (mmsc != null) {
                        String proxyAddress = request.extras.getString("proxy-address");
                        int proxyPort = request.extras.getInt("proxy-port");
                        connectionSettings = new TransactionSettings(mmsc, proxyAddress, proxyPort);
                    } else {
                        TransactionService transactionService = this.service;
                        connectionSettings = new TransactionSettings(transactionService);
                    }
                    int type = request.extras.getInt("type");
                    // Type 0 is a notification, taken from the stored uri when one is given and
                    // otherwise parsed from the raw mms-push-data bytes.
                    if (type == 0) {
                        String uri = request.getUri();
                        if (uri != null) {
                            transaction = new NotificationTransaction(this.service, serviceId, connectionSettings, uri);
                        } else {
                            PduParser parser = new PduParser(true, request.extras.getByteArray("mms-push-data"));
                            GenericPdu genericPdu = parser.parse();
                            // Only a PDU of message type 130 is accepted, as a
                            // NotificationIndication. Any other result returns with transaction
                            // null, so the finally block stops the service.
                            if (genericPdu != null && genericPdu.getMessageType() == 130) {
                                transaction = new NotificationTransaction(this.service, serviceId, connectionSettings,
                                        (NotificationIndication) genericPdu);
                            } else {
                                return;
                            }
                        }
                    } else if (type == 1) {
                        String uri3 = request.getUri();
                        // Type 1 never enters the queue: the RetrieveTransaction only supplies the
                        // content location for MmsDownloads.download with subscription -1. Because
                        // transaction is already set when it returns, the finally block leaves the
                        // service running.
                        RetrieveTransaction retrieveTransaction = new RetrieveTransaction(this.service, serviceId,
                                connectionSettings, uri3);
                        transaction = retrieveTransaction;
                        Uri uri2 = Uri.parse(request.getUri());
                        MmsDownloads.download(this.service, retrieveTransaction.getContentLocation(this.service, uri2),
                                uri2, false, -1);
                        return;
                    } else if (type == 2) {
                        transaction = new SendTransaction(this.service, serviceId, connectionSettings, request.getUri());
                    } else if (type == 3) {
                        String uri4 = request.getUri();
                        transaction = new ReadRecTransaction(this.service, serviceId, connectionSettings, uri4);
                    } else {
                        return;
                    }
                    enqueueTransaction(transaction);
                    message.toString();
                    return;
                } catch (Exception e) {
                    message.toString();
                    // Cleanup detaches the service and removes the transaction from service.d
                    // under the lock, swallowing any failure there. transaction is then nulled so
                    // the finally block stops the service. An exception before any transaction
                    // exists also stops it.
                    if (transaction != null) {
                        try {
                            transaction.detach(this.service);
                            if (this.service.d.contains(transaction)) {
                                synchronized (this.service.d) {
                                    this.service.d.remove(transaction);
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        transaction = null;
                    }
                } finally {
                    // a transaction that was handed off keeps the service running
                    if (transaction == null) {
                        this.service.c();
                        this.service.stopSelf(serviceId);
                    }
                }
                return;
            }
            case 3: {
                // Message 3 is a 30-second poll that ends once service.d is empty or service.b()
                // is nonzero; otherwise it reposts itself through the service.b handler.
                synchronized (this.service.d) {
                    if (this.service.d.isEmpty()) {
                        return;
                    }
                }
                if (this.service.b() != 0) {
                    return;
                }
                Handler handler = this.service.b;
                handler.sendMessageDelayed(handler.obtainMessage(3), 30000L);
                return;
            }
            case 4:
                // obj may be null, in which case the transaction keeps the settings it was built
                // with.
                processNextTransaction((TransactionSettings) message.obj);
                return;
            case 5: {
                TransactionService service = this.service;
                Intent intent = (Intent) message.obj;
                int serviceId = message.arg1;
                try {
                    // Records whether NetworkUtils reports enabled, treating a failure as enabled,
                    // and turns it on when it was off.
                    service.h = NetworkUtils.isEnabled(service);
                } catch (Exception e) {
                    service.h = true;
                }
                service.f = (ConnectivityManager) service.getSystemService("connectivity");
                if (!service.h) {
                    NetworkUtils.setEnabled(service, true);
                }
                // Without a ConnectivityManager, the service is stopped for this start id.
                if (service.f == null) {
                    service.c();
                    service.stopSelf(serviceId);
                    return;
                }
                boolean mmsOverWifi = PreferenceManager.getDefaultSharedPreferences(service)
                        .getBoolean("mms_over_wifi", false);
                ConnectivityManager connectivityManager = service.f;
                boolean connected;
                // With mms_over_wifi on, network type 1 must be connected; otherwise network type
                // 2 only has to be available. Missing NetworkInfo counts as not connected.
                if (mmsOverWifi) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
                    connected = networkInfo != null && networkInfo.isConnected();
                } else {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(2);
                    connected = networkInfo != null && networkInfo.isAvailable();
                }
                Objects.toString(intent.getExtras());
                intent.toString();
                String action = intent.getAction();
                // Alarm and auto-retrieve intents, and intents without extras, skip the request
                // path and scan pending database entries instead.
                if (!"android.intent.action.ACTION_ONALARM".equals(action)
                        && !"android.intent.action.ACTION_ENABLE_AUTO_RETRIEVE".equals(action)
                        && intent.getExtras() != null) {
                    Bundle extras = intent.getExtras();
                    TransactionRequest request = new TransactionRequest(extras);
                    // When offline, request type 2 sends toast 1 and type 1 sends toast 2 through
                    // service.j, other types send none, and the start id is stopped. When online,
                    // the request is reposted as message 1 with the start id in arg1.
                    if (!connected) {
                        int type = extras.getInt("type");
                        int toastType = 1;
                        if (type == 1) {
                            toastType = 2;
                        } else if (type != 2) {
                            toastType = -1;
                        }
                        if (toastType != -1) {
                            service.j.sendEmptyMessage(toastType);
                        }
                        service.stopSelf(serviceId);
                    } else {
                        Message next = service.b.obtainMessage(1);
                        next.arg1 = serviceId;
                        next.obj = request;
                        next.toString();
                        service.b.sendMessage(next);
                    }
                    return;
                }
                // Queries pending messages with the current time as the argument. A null or empty
                // cursor schedules a retry and calls service.d(serviceId).
                Cursor cursor = PendingMessagesTable.get(service).getPendingMessages(System.currentTimeMillis());
                if (cursor == null) {
                    RetryScheduler.schedule(service);
                    service.d(serviceId);
                    return;
                }
                try {
                    if (cursor.getCount() != 0) {
                        int idColumn = cursor.getColumnIndexOrThrow("msg_id");
                        int typeColumn = cursor.getColumnIndexOrThrow("msg_type");
                        // At most one entry is downloaded per intent, because the loop breaks
                        // after the first call that does not throw. An MmsException on the system
                        // path, or any Exception on the direct path, moves on to the next row.
                        while (cursor.moveToNext()) {
                            cursor.getInt(typeColumn);
                            MmsSettings settings = SettingsHolder.settings;
                            boolean systemSending;
                            int subscriptionId;
                            // A loaded MmsSettings takes priority. Otherwise the
                            // system_mms_sending preference decides, defaulting to true, with
                            // subscription -1.
                            if (settings != null) {
                                systemSending = settings.systemSending;
                                subscriptionId = settings.subscriptionId;
                            } else {
                                systemSending = PreferenceManager.getDefaultSharedPreferences(service)
                                        .getBoolean("system_mms_sending", true);
                                subscriptionId = -1;
                            }
                            if (systemSending) {
                                try {
                                    // The system path builds the message uri from msg_id and hands
                                    // MmsDownloads the location that PushReceiver.b returns for
                                    // it.
                                    Uri uri = ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI,
                                            cursor.getLong(idColumn));
                                    MmsDownloads.download(service, PushReceiver.b(service, uri), uri, false,
                                            subscriptionId);
                                    break;
                                } catch (MmsException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    // The direct path executes a RetrieveRequest itself, using the
                                    // default SMS subscription for both the request and its
                                    // NetworkManager.
                                    Uri uri = ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI,
                                            cursor.getLong(idColumn));
                                    MessageSettings messageSettings = new MessageSettings(service, null, false, 12);
                                    int defaultSubscriptionId = SmsManager.getDefaultSmsSubscriptionId();
                                    String location = PushReceiver.b(service, uri);
                                    RetrieveRequest retrieveRequest = new RetrieveRequest(messageSettings,
                                            defaultSubscriptionId, location, uri, service);
                                    int networkSubscriptionId = SmsManager.getDefaultSmsSubscriptionId();
                                    retrieveRequest.execute(service, new NetworkManager(service, networkSubscriptionId));
                                    break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        RetryScheduler.schedule(service);
                        service.d(serviceId);
                    }
                } finally {
                    // The cursor is closed on every path, including a break or an exception.
                    cursor.close();
                }
                return;
            }
            case 100:
                // Message 100 quits this handler's looper, so no later messages on it are handled.
                getLooper().quit();
                return;
            default:
                return;
        }
    }
}
