/*
 * Serves as both a download-complete callback and an upload-finished callback. Each constructor
 * stores a service and its arguments in shared Object slots, and the matching callback method
 * casts them back and passes them to a static method on that service.
 */
package unnamed;

import android.database.Cursor;

import java.io.File;

import xyz.fenvaria.messenger.api.implementation.firebase.FirebaseDownloadCallback;
import xyz.fenvaria.messenger.api.implementation.firebase.FirebaseUploadCallback;
import xyz.fenvaria.messenger.shared.data.model.Message;
import xyz.fenvaria.messenger.shared.service.ApiDownloadService;
import xyz.fenvaria.messenger.shared.service.ApiUploadService;

public final class DownloadUploadCallback implements FirebaseDownloadCallback, FirebaseUploadCallback {
    /**
     * These slots are typed Object because their contents depend on the constructor: a Message and
     * File for downloads, or a Cursor and UploadFile for uploads.
     */
    public final Object target;
    public final Object message;
    public final Object file;
    public final CallbackTarget callbackTarget;
    public final int callbackId;

    public DownloadUploadCallback(ApiDownloadService target, Message message, File file, CallbackTarget callbackTarget, int callbackId) {
        this.target = target;
        this.message = message;
        this.file = file;
        this.callbackTarget = callbackTarget;
        this.callbackId = callbackId;
    }
     public DownloadUploadCallback(ApiUploadService target, CallbackTarget callbackTarget, int callbackId, Cursor message, UploadFile file) {
        this.target = target;
        this.callbackTarget = callbackTarget;
        this.callbackId = callbackId;
        this.message = message;
        this.file = file;
    }

    /**
     * Works only on an instance built with the download constructor; on an upload instance these
     * casts throw ClassCastException.
     */
    @Override
    public void onDownloadComplete() {
        ApiDownloadService.d((ApiDownloadService) this.target, (Message) this.message, (File) this.file, this.callbackTarget, this.callbackId);
    }

    /**
     * Works only on an instance built with the upload constructor; on a download instance these
     * casts throw ClassCastException.
     */
    @Override
    public void onUploadFinished() {
        ApiUploadService.b((ApiUploadService) this.target, this.callbackTarget, this.callbackId, (Cursor) this.message, (UploadFile) this.file);
    }
}
