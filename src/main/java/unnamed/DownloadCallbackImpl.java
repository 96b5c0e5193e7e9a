/*
 * One callback object serves three unrelated listeners: a Firebase download completion and two
 * advertising-id lookups. Its fields are typed Object, and each callback casts them to the types
 * it needs before forwarding everything to a static handler. So the constructor used decides which
 * callback can run. The Message/File/Context constructor feeds onDownloadComplete. The String/Enum
 * constructor feeds the two advertising-id callbacks, which also pass on the id and tracking flag
 * they receive.
 */
package unnamed;

import android.content.Context;

import com.smaato.sdk.ng.utils.NextGenAdvertisingId;

import java.io.File;

import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.models.AdSize;
import net.pubnative.lite.sdk.models.OpenRTBAdRequestFactory;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

import xyz.fenvaria.messenger.api.implementation.firebase.FirebaseDownloadCallback;
import xyz.fenvaria.messenger.encryption.EncryptionUtils;
import xyz.fenvaria.messenger.shared.data.model.Message;
import xyz.fenvaria.messenger.shared.service.FirebaseHandlerService;

public final class DownloadCallbackImpl implements FirebaseDownloadCallback, HyBidAdvertisingId.Listener, NextGenAdvertisingId.Listener {
	public final Object file;
	public final String token;
	public final Object context;
	public final Object payload;

	public final boolean encrypted;
	public final Object encryptionUtils;

	/**
	 * With this constructor, file holds a String and context an Enum, matching the String and
	 * AdSize casts in the advertising-id callbacks. Calling onDownloadComplete on such an instance
	 * would throw ClassCastException at its casts.
	 */
	public DownloadCallbackImpl(Object payload, String token, String file, Enum context, boolean encrypted, Object encryptionUtils) {
		this.payload = payload;
		this.token = token;
		this.file = file;
		this.context = context;

		this.encrypted = encrypted;
		this.encryptionUtils = encryptionUtils;
	}

	public DownloadCallbackImpl(Message message, File file, Context context, boolean encrypted, String token, EncryptionUtils encryptionUtils) {
		this.payload = message;
		this.file = file;
		this.context = context;
		this.encrypted = encrypted;
		this.token = token;
		this.encryptionUtils = encryptionUtils;
	}

	@Override
	public void onDownloadComplete() {
		// Needs the second constructor, since payload, file, context and encryptionUtils are cast
		// to Message, File, Context and EncryptionUtils.
		FirebaseHandlerService.Companion.a((Message) this.payload, (File) this.file, (Context) this.context, this.encrypted, this.token, (EncryptionUtils) this.encryptionUtils);
	}

	@Override
	public void onHyBidAdvertisingIdFinish(String id, Boolean trackingEnabled) {
		OpenRTBAdRequestFactory.a((OpenRTBAdRequestFactory) this.payload, this.token, (String) this.file, (AdSize) this.context, this.encrypted, (AdRequestFactory.Callback) this.encryptionUtils, id, trackingEnabled);
	}

	@Override
	public void onNextGenAdvertisingIdFinish(String str, Boolean bool) {

		// Same forwarding as the HyBid callback, but with the com.smaato.sdk.ng model types; the
		// id and flag arrive here as str and bool.
		com.smaato.sdk.ng.models.OpenRTBAdRequestFactory.a((com.smaato.sdk.ng.models.OpenRTBAdRequestFactory) this.payload, this.token, (String) this.file, (com.smaato.sdk.ng.models.AdSize) this.context, this.encrypted, (com.smaato.sdk.ng.models.AdRequestFactory.Callback) this.encryptionUtils, str, bool);
	}

}
