/*
 * Captures an encryption helper, a target file, a path and a callback at construction, so that
 * downloaded bytes can later be passed on as a one-argument function. invoke casts its argument to
 * a byte array and returns whatever ApiUtils.onFileDownloaded returns for those five values.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

import xyz.fenvaria.messenger.api.implementation.ApiUtils;
import xyz.fenvaria.messenger.api.implementation.firebase.FirebaseDownloadCallback;
import xyz.fenvaria.messenger.encryption.EncryptionUtils;

public final class DecryptAndDownloadFunction implements Function1 {
    public final EncryptionUtils encryptionUtils;
    public final File file;
    public final String path;
    public final FirebaseDownloadCallback callback;

    public DecryptAndDownloadFunction(EncryptionUtils encryptionUtils, File file, String str, FirebaseDownloadCallback firebaseDownloadCallback) {
        this.encryptionUtils = encryptionUtils;
        this.file = file;
        this.path = str;
        this.callback = firebaseDownloadCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a byte array throws ClassCastException before the helper runs.
        return ApiUtils.onFileDownloaded(this.encryptionUtils, this.file, this.path, this.callback, (byte[]) obj);
    }
}
