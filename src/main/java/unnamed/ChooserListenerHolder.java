/*
 * Gives a name string (tag) and an integer (type) to objects used in many roles. The same pair
 * serves as named constants grouped by type, a join separator, a log tag, the Mac algorithm name
 * for HMAC and HKDF, a thread name, a SQL delete argument and an argument in a remote call. The
 * HKDF methods build on computeHmac and hkdfExpand, and the log helpers all route through log or
 * formatMessage. The static chooser fields are shared state set outside instance construction,
 * except chooserBuilder, which the Activity constructor assigns.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdkx;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzgba;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.firebase_auth_api.zzmj;
import com.google.android.gms.internal.firebase_auth_api.zzms;
import com.google.android.gms.internal.firebase_auth_api.zzqu;
import com.google.android.gms.internal.firebase_auth_api.zzzi;
import com.google.android.gms.internal.firebase_auth_api.zzzr;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkt;
import com.google.android.gms.internal.measurement.zzku;
import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class ChooserListenerHolder implements ValueProvider, Callbackable, zzg, zzhcv, zzgba, zzdjm, zzfpi, RemoteCall, zzmj {
   /**
    * These are static, so every instance in the process shares one dialog, builder and listener
    * set; each new Activity-based instance replaces chooserBuilder.
    */
   public static Dialog dialog;
   public static StorageChooserBuilder chooserBuilder;
   public static ChooserListener chooserListener;
   public static ChooserCancelListener cancelListener;
   public static ChooserMultiListener multiListener;
   // Named constants; the number passed with each name groups related values.
   public static final ChooserListenerHolder PREFIX_TINK = new ChooserListenerHolder("TINK", 1, false);
   public static final ChooserListenerHolder PREFIX_CRUNCHY = new ChooserListenerHolder("CRUNCHY", 1, false);
   public static final ChooserListenerHolder PREFIX_LEGACY = new ChooserListenerHolder("LEGACY", 1, false);
   public static final ChooserListenerHolder PREFIX_NO_PREFIX = new ChooserListenerHolder("NO_PREFIX", 1, false);
   public static final ChooserListenerHolder KEY_PREFIX_TINK = new ChooserListenerHolder("TINK", 2, false);
   public static final ChooserListenerHolder KEY_PREFIX_CRUNCHY = new ChooserListenerHolder("CRUNCHY", 2, false);
   public static final ChooserListenerHolder KEY_PREFIX_LEGACY = new ChooserListenerHolder("LEGACY", 2, false);
   public static final ChooserListenerHolder KEY_PREFIX_NO_PREFIX = new ChooserListenerHolder("NO_PREFIX", 2, false);
   public static final ChooserListenerHolder KEY_MATERIAL_UNKNOWN = new ChooserListenerHolder("UNKNOWN_KEYMATERIAL", 3, false);
   public static final ChooserListenerHolder KEY_MATERIAL_SYMMETRIC = new ChooserListenerHolder("SYMMETRIC", 3, false);
   public static final ChooserListenerHolder KEY_MATERIAL_ASYMMETRIC_PRIVATE = new ChooserListenerHolder("ASYMMETRIC_PRIVATE", 3, false);
   public static final ChooserListenerHolder KEY_MATERIAL_ASYMMETRIC_PUBLIC = new ChooserListenerHolder("ASYMMETRIC_PUBLIC", 3, false);
   public static final ChooserListenerHolder KEY_MATERIAL_REMOTE = new ChooserListenerHolder("REMOTE", 3, false);
   /**
    * No equals is defined here, so constants with the same tag in different groups are distinct
    * objects. For example, PREFIX_TINK, KEY_PREFIX_TINK and VARIANT_TINK differ only by type 1, 2
    * and 6.
    */
   public static final ChooserListenerHolder ALGORITHM_ED25519 = new ChooserListenerHolder("ED25519", 4, false);
   public static final ChooserListenerHolder ALGORITHM_ECDSA_P256 = new ChooserListenerHolder("ECDSA_P256", 4, false);
   public static final ChooserListenerHolder ALGORITHM_ECDSA_P384 = new ChooserListenerHolder("ECDSA_P384", 4, false);
   public static final ChooserListenerHolder ALGORITHM_ECDSA_P521 = new ChooserListenerHolder("ECDSA_P521", 4, false);
   public static final ChooserListenerHolder ALGORITHM_RSA2048_PSS = new ChooserListenerHolder("RSA2048_PSS", 4, false);
   public static final ChooserListenerHolder ALGORITHM_RSA3072_PSS = new ChooserListenerHolder("RSA3072_PSS", 4, false);
   public static final ChooserListenerHolder ALGORITHM_RSA4096_PSS = new ChooserListenerHolder("RSA4096_PSS", 4, false);
   public static final ChooserListenerHolder ALGORITHM_RSA2048_PKCS1 = new ChooserListenerHolder("RSA2048_PKCS1", 4, false);
   public static final ChooserListenerHolder ALGORITHM_RSA3072_PKCS1 = new ChooserListenerHolder("RSA3072_PKCS1", 4, false);
   public static final ChooserListenerHolder ALGORITHM_RSA4096_PKCS1 = new ChooserListenerHolder("RSA4096_PKCS1", 4, false);
   public static final ChooserListenerHolder HASH_SHA256 = new ChooserListenerHolder("SHA256", 5, false);
   public static final ChooserListenerHolder HASH_SHA384 = new ChooserListenerHolder("SHA384", 5, false);
   public static final ChooserListenerHolder HASH_SHA512 = new ChooserListenerHolder("SHA512", 5, false);
   public static final ChooserListenerHolder VARIANT_TINK = new ChooserListenerHolder("TINK", 6, false);
   public static final ChooserListenerHolder VARIANT_CRUNCHY = new ChooserListenerHolder("CRUNCHY", 6, false);
   public static final ChooserListenerHolder VARIANT_LEGACY = new ChooserListenerHolder("LEGACY", 6, false);
   public static final ChooserListenerHolder VARIANT_NO_PREFIX = new ChooserListenerHolder("NO_PREFIX", 6, false);
   /**
    * type selects behaviour in the two-argument constructor, getValue and toString; tag is the
    * text every other method uses.
    */
   public final int type;
   public final String tag;

   /**
    * Type 21 prefixes the name with the process UID and PID; the concatenation still throws on a
    * null name. Any other type rejects null with NullPointerException.
    */
   public ChooserListenerHolder(final String name, final int ordinal) {
      this.type = ordinal;
      switch (ordinal) {
         case 21:
            this.tag = JsonFormatter.joinWithInts("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                  .concat(name);
            break;
         default:
            if (name == null) {
               throw new NullPointerException();
            } else {
               this.tag = name;
            }
      }
   }

   /**
    * Stores the values as given, with no null check and no prefixing; the boolean is ignored.
    */
   public ChooserListenerHolder(final String s, final int n, final boolean b) {
      this.type = n;
      this.tag = s;
   }

   public ChooserListenerHolder(Activity activity, final StorageChooserBuilder listener) {
      this.type = 0;
      this.tag = ChooserListenerHolder.class.getName();
      chooserBuilder = listener;
   }

   /**
    * Writes the elements separated by tag, with no separator before the first or after the last.
    * An empty iterator appends nothing, and a null element throws NullPointerException partway
    * through.
    */
   public void appendJoined(final StringBuilder sb, final Iterator<?> iterator) {
      try {
         if (iterator.hasNext()) {
            Object first = iterator.next();
            Objects.requireNonNull(first);
            ((Appendable) sb).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
            while (iterator.hasNext()) {
               ((Appendable) sb).append(this.tag);
               Object next = iterator.next();
               Objects.requireNonNull(next);
               ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
            }
         }
      } catch (IOException e) {
         IoErrors.handle(e);
      }
   }

   /**
    * Returns a joiner whose tag is a single comma, with type 11.
    */
   public static ChooserListenerHolder separator() {
      return new ChooserListenerHolder(String.valueOf(','), 11);
   }

   /**
    * Writes the callback, tag, an empty string and a null string into the parcel from r1, in that
    * order, then passes 11 and the parcel to z1.
    */
   @Override
   public void k(Api.AnyClient client, TaskCompletionSource source) throws RemoteException {
      int unused = zzkk.l;
      zzkt service = (zzkt)((zzku)client).getService();
      TaskResultCallback callback = new TaskResultCallback(source);
      Parcel parcel = service.r1();
      zzbn.c(parcel, callback);
      parcel.writeString(this.tag);
      parcel.writeString("");
      parcel.writeString((String)null);
      service.z1(11, parcel);
   }

   /**
    * Skips two bytes, then takes the profile from the top seven bits of the next byte. Profiles 4,
    * 5 and 7 give "dvhe", 8 gives "hev1", 9 gives "avc3", and any other profile returns null. For
    * example, bytes 0x10 then 0x28 give profile 8 and level 5, so the builder holds "hev1.08" with
    * separator ".0".
    */
   public static ChooserListenerHolder parseCodecConfig(ByteReader2 reader) {
      reader.skipBytes(2);
      int header = reader.readUnsignedByte();
      int profile = header >> 1;
      // The level is six bits: the top five bits of the next byte form its low bits, and the low
      // bit of the header byte is placed above them.
      int level = reader.readUnsignedByte() >> 3 & 0x1f | (header & 1) << 5;
      String codec;
      if (profile != 4 && profile != 5 && profile != 7) {
         if (profile == 8) {
            codec = "hev1";
         } else {
            if (profile != 9) {
               return null;
            }

            codec = "avc3";
         }
      } else {
         codec = "dvhe";
      }

      StringBuilder builder = new StringBuilder(codec).append(".0").append(profile);
      String separator;
      if (level >= 10) {
         separator = ".";
      } else {
         separator = ".0";
      }

      return new ChooserListenerHolder(BooleanUnboxer.appendIntAndBuild(level, separator, builder), 9, false);
   }

   /**
    * tag names the Mac algorithm. A null or empty key is replaced by a zero-filled key as long as
    * the MAC output.
    */
   public byte[] computeHmac(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
      Mac mac = (Mac)zzzr.c.a.zza(this.tag);
      if (key != null && key.length != 0) {
         mac.init(new SecretKeySpec(key, this.tag));
      } else {
         mac.init(new SecretKeySpec(new byte[mac.getMacLength()], this.tag));
      }

      return mac.doFinal(data);
   }

   /**
    * Only the exact tags "HmacSha256", "HmacSha384" and "HmacSha512" map to an ID; any other tag
    * goes to SecurityErrors.fail.
    */
   public byte[] getHpkeKdfId() {
      switch (this.tag) {
         case "HmacSha256":
            return zzms.f;
         case "HmacSha384":
            return zzms.g;
         case "HmacSha512":
            return zzms.h;
         default:
            SecurityErrors.fail("Could not determine HPKE KDF ID");
            return null;
      }
   }

   /**
    * Passes zzms.b(2, length), zzms.o, suiteId, the label bytes and info to zzzi.d, and uses that
    * result as the info for hkdfExpand.
    */
   public byte[] hkdfDerive(byte[] prk, byte[] info, String label, byte[] suiteId, int length) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
      return this.hkdfExpand(length, prk, zzzi.d(zzms.b(2, length), zzms.o, suiteId, label.getBytes(zzqu.a), info));
   }

   /**
    * Each round MACs the previous block, info and a one-byte counter starting at 1. Mac.doFinal
    * resets the Mac to its keyed state, so the key set once before the loop stays in force.
    */
   public byte[] hkdfExpand(int length, byte[] prk, byte[] info) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
      Mac mac = (Mac)zzzr.c.a.zza(this.tag);
      // The counter is written as one byte, so at most 255 blocks can be produced.
      if (length > mac.getMacLength() * 255) {
         SecurityErrors.fail("size too large");
         return null;
      } else {
         byte[] output = new byte[length];
         mac.init(new SecretKeySpec(prk, this.tag));
         byte[] block = new byte[0];
         int counter = 1;
         int offset = 0;

         // With a 32-byte MAC and length 40, round 1 copies 32 bytes and round 2 stops because 32
         // + 32 >= 40. With length 0, the first block ends the loop at once and nothing is copied.
         while (true) {
            mac.update(block);
            mac.update(info);
            mac.update((byte)counter);
            block = mac.doFinal();
            if (block.length + offset >= length) {
               break;
            }

            System.arraycopy(block, 0, output, offset, block.length);
            offset += block.length;
            ++counter;
         }

         // Copies only the bytes still needed from the final block.
         System.arraycopy(block, 0, output, offset, length - offset);
         return output;
      }
   }

   /**
    * Uses salt as the HMAC key, so a null or empty salt gets the zero key from computeHmac.
    */
   public byte[] hmacLabeled(String label, byte[] salt, byte[] ikm, byte[] suiteId) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
      return this.computeHmac(zzzi.d(zzms.o, suiteId, label.getBytes(zzqu.a), ikm), salt);
   }

   /**
    * Negative levels and levels above 3 log nothing; 0 is verbose, 1 info, 2 warning and 3 error.
    */
   public void log(final int level, final String msg, final Throwable throwable) {
      if (level >= 0) {
         String tag = this.tag;
         if (level != 0) {
            if (level == 1) {
               Log.i(tag, msg, throwable);
            } else if (level == 2) {
               Log.w(tag, msg, throwable);
            } else if (level == 3) {
               Log.e(tag, msg, throwable);
            }
         } else {
            Log.v(tag, msg, throwable);
         }
      }
   }

   @Override
   public void zza(final Throwable throwable) {
      zzt.zzh().e(this.tag, throwable);
   }

   public void logInfo(final String s) {
      this.log(1, s, (Throwable)null);
   }

   /**
    * Logs under the fixed tag "PlayCore" at Log.INFO (4); this object's tag only prefixes the
    * message.
    */
   public void logInfoIfLoggable(final String msg, final Object... args) {
      if (Log.isLoggable("PlayCore", 4)) {
         Log.i("PlayCore", formatMessage(this.tag, msg, args));
      }

   }

   public void logVerbose(final String s) {
      this.log(0, s, (Throwable)null);
   }

   public void logWarning(final String s) {
      this.log(2, s, (Throwable)null);
   }

   public void logWarningIfLoggable(final String msg, final Object... args) {
      if (Log.isLoggable("PlayCore", 5)) {
         Log.w("PlayCore", formatMessage(this.tag, msg, args));
      }

   }

   @Override
   public void onCallback(Event event) {
   }

   @Override
   public void zzb(Object result) {
   }

   /**
    * Throws DecodeException carrying tag, whatever the type.
    */
   @Override
   public Object getValue() {
      int kind = this.type;
      if (kind == 7) {
         throw new DecodeException(this.tag);
      } else {
         throw new DecodeException(this.tag);
      }
   }

   /**
    * The thread must be started before getLooper, or no looper is available for the Handler; the
    * thread runs with priority 10 and is named by tag.
    */
   @Override
   public Object zza_5() {
      HandlerThread thread = new HandlerThread(this.tag, 10);
      thread.start();
      return new Handler(thread.getLooper());
   }

   /**
    * Deletes the buffered rows whose gws_query_id equals tag and whose event_state is 0, and
    * returns null.
    */
   @Override
   public Object zza_4(final Object o) {
      SQLiteDatabase database = (SQLiteDatabase)o;
      int unused = zzele.d;
      database.delete("offline_buffered_pings", "gws_query_id = ? AND event_state = ?", new String[]{this.tag, Integer.toString(0)});
      return null;
   }

   @Override
   public void zza(final Object o) {
      ((zzdkx)o).zza(this.tag);
   }

   /**
    * Formats with Locale.US only when arguments are given. On a format error it logs, then falls
    * back through joinFour to the raw message with the arguments joined by ", " between " [" and
    * "]". The result is prefixed with s and " : ".
    */
   public static String formatMessage(final String s, String message, final Object... args) {
      if (args.length > 0) {
         try {
            message = String.format(Locale.US, message, args);
         } catch (IllegalFormatException e) {
            Log.e("PlayCore", "Unable to format ".concat(message), e);
            message = BooleanUnboxer.joinFour(message, " [", TextUtils.join(", ", args), "]");
         }
      }

      return JsonFormatter.joinThree(s, " : ", message);
   }

   @Override
   public String getName() {
      return this.tag;
   }

   /**
    * Types 1 to 6 print the bare tag and type 13 prints Phase('tag'); any other type uses
    * Object.toString.
    */
   @Override
   public String toString() {
      int kind = this.type;
      String value = this.tag;
      switch (kind) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            return value;
         case 13:
            StringBuilder builder = new StringBuilder("Phase('");
            builder.append(value);
            builder.append("')");
            return builder.toString();
         default:
            return super.toString();
      }
   }

}
