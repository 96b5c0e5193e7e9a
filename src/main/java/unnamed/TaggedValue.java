/*
 * Pairs an int id with an int kind. The kind is fixed by whichever constructor ran and decides
 * what id holds. Depending on the constructor, id is a GL texture name, a GL attribute or uniform
 * location, a resolved colour, an AEAD key length of 16 or 32, a log threshold, or a number passed
 * on to a callback. The logging methods read id as a minimum Android log level and the cipher
 * methods read it as a key length. The zza methods switch on kind to map id to a code or hand it
 * to a target.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.os.HandlerThread;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.firebase_auth_api.zzhy;
import com.google.android.gms.internal.firebase_auth_api.zzmf;
import com.google.android.gms.internal.firebase_auth_api.zzms;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class TaggedValue implements zzdjm, zzmf, zzeb, zzgvc {
   /**
    * Ready-made instances for kinds 1 and 2, each named after the id it carries.
    */
   public static final TaggedValue KIND1_0 = new TaggedValue(0, 1);
   public static final TaggedValue KIND1_8 = new TaggedValue(8, 1);
   public static final TaggedValue KIND1_9 = new TaggedValue(9, 1);
   public static final TaggedValue KIND1_11 = new TaggedValue(11, 1);
   public static final TaggedValue KIND1_12 = new TaggedValue(12, 1);
   public static final TaggedValue KIND1_13 = new TaggedValue(13, 1);
   public static final TaggedValue KIND1_14 = new TaggedValue(14, 1);
   public static final TaggedValue KIND1_15 = new TaggedValue(15, 1);
   public static final TaggedValue KIND1_17 = new TaggedValue(17, 1);
   public static final TaggedValue KIND1_20 = new TaggedValue(20, 1);
   public static final TaggedValue KIND1_42 = new TaggedValue(42, 1);
   public static final TaggedValue KIND1_43 = new TaggedValue(43, 1);
   public static final TaggedValue KIND1_45 = new TaggedValue(45, 1);
   public static final TaggedValue KIND1_47 = new TaggedValue(47, 1);
   public static final TaggedValue KIND1_48 = new TaggedValue(48, 1);
   public static final TaggedValue KIND1_54 = new TaggedValue(54, 1);
   public static final TaggedValue KIND1_61 = new TaggedValue(61, 1);
   public static final TaggedValue KIND1_67 = new TaggedValue(67, 1);
   public static final TaggedValue KIND1_64 = new TaggedValue(64, 1);
   public static final TaggedValue KIND1_66 = new TaggedValue(66, 1);
   public static final TaggedValue KIND1_68 = new TaggedValue(68, 1);
   public static final TaggedValue KIND1_74 = new TaggedValue(74, 1);
   public static final TaggedValue KIND1_75 = new TaggedValue(75, 1);
   public static final TaggedValue KIND1_79 = new TaggedValue(79, 1);
   public static final TaggedValue KIND1_81 = new TaggedValue(81, 1);
   public static final TaggedValue KIND1_82 = new TaggedValue(82, 1);
   public static final TaggedValue KIND1_83 = new TaggedValue(83, 1);
   public static final TaggedValue KIND1_84 = new TaggedValue(84, 1);
   public static final TaggedValue KIND1_85 = new TaggedValue(85, 1);
   public static final TaggedValue KIND1_142 = new TaggedValue(142, 1);
   public static final TaggedValue KIND1_144 = new TaggedValue(144, 1);
   public static final TaggedValue KIND1_145 = new TaggedValue(145, 1);
   public static final TaggedValue KIND1_87 = new TaggedValue(87, 1);
   public static final TaggedValue KIND1_88 = new TaggedValue(88, 1);
   public static final TaggedValue KIND1_89 = new TaggedValue(89, 1);
   public static final TaggedValue KIND1_90 = new TaggedValue(90, 1);
   public static final TaggedValue KIND1_91 = new TaggedValue(91, 1);
   public static final TaggedValue KIND1_93 = new TaggedValue(93, 1);
   public static final TaggedValue KIND1_95 = new TaggedValue(95, 1);
   public static final TaggedValue KIND1_96 = new TaggedValue(96, 1);
   public static final TaggedValue KIND1_97 = new TaggedValue(97, 1);
   public static final TaggedValue KIND1_98 = new TaggedValue(98, 1);
   public static final TaggedValue KIND1_99 = new TaggedValue(99, 1);
   public static final TaggedValue KIND1_100 = new TaggedValue(100, 1);
   public static final TaggedValue KIND1_101 = new TaggedValue(101, 1);
   public static final TaggedValue KIND1_102 = new TaggedValue(102, 1);
   public static final TaggedValue KIND1_103 = new TaggedValue(103, 1);
   public static final TaggedValue KIND1_104 = new TaggedValue(104, 1);
   public static final TaggedValue KIND1_105 = new TaggedValue(105, 1);
   public static final TaggedValue KIND1_106 = new TaggedValue(106, 1);
   public static final TaggedValue KIND1_107 = new TaggedValue(107, 1);
   public static final TaggedValue KIND1_108 = new TaggedValue(108, 1);
   public static final TaggedValue KIND1_109 = new TaggedValue(109, 1);
   public static final TaggedValue KIND1_110 = new TaggedValue(110, 1);
   public static final TaggedValue KIND1_111 = new TaggedValue(111, 1);
   public static final TaggedValue KIND1_112 = new TaggedValue(112, 1);
   public static final TaggedValue KIND1_113 = new TaggedValue(113, 1);
   public static final TaggedValue KIND1_114 = new TaggedValue(114, 1);
   public static final TaggedValue KIND1_115 = new TaggedValue(115, 1);
   public static final TaggedValue KIND1_116 = new TaggedValue(116, 1);
   public static final TaggedValue KIND1_117 = new TaggedValue(117, 1);
   public static final TaggedValue KIND1_118 = new TaggedValue(118, 1);
   public static final TaggedValue KIND1_119 = new TaggedValue(119, 1);
   public static final TaggedValue KIND1_120 = new TaggedValue(120, 1);
   public static final TaggedValue KIND1_121 = new TaggedValue(121, 1);
   public static final TaggedValue KIND1_122 = new TaggedValue(122, 1);
   public static final TaggedValue KIND1_123 = new TaggedValue(123, 1);
   public static final TaggedValue KIND1_126 = new TaggedValue(126, 1);
   public static final TaggedValue KIND1_127 = new TaggedValue(127, 1);
   public static final TaggedValue KIND1_128 = new TaggedValue(128, 1);
   public static final TaggedValue KIND1_132 = new TaggedValue(132, 1);
   public static final TaggedValue KIND1_133 = new TaggedValue(133, 1);
   public static final TaggedValue KIND1_134 = new TaggedValue(134, 1);
   public static final TaggedValue KIND1_135 = new TaggedValue(135, 1);
   public static final TaggedValue KIND1_136 = new TaggedValue(136, 1);
   public static final TaggedValue KIND1_137 = new TaggedValue(137, 1);
   public static final TaggedValue KIND1_138 = new TaggedValue(138, 1);
   public static final TaggedValue KIND1_139 = new TaggedValue(139, 1);
   public static final TaggedValue KIND1_140 = new TaggedValue(140, 1);
   public static final TaggedValue KIND1_142_ALT = new TaggedValue(142, 1);
   public static final TaggedValue KIND1_143 = new TaggedValue(143, 1);
   public static final TaggedValue KIND2_0 = new TaggedValue(0, 2);
   public static final TaggedValue KIND2_1 = new TaggedValue(1, 2);
   public static final TaggedValue KIND2_3 = new TaggedValue(3, 2);
   public static final TaggedValue KIND2_4 = new TaggedValue(4, 2);
   public static final TaggedValue KIND2_5 = new TaggedValue(5, 2);
   public static final TaggedValue KIND2_6 = new TaggedValue(6, 2);
   public static final TaggedValue KIND2_7 = new TaggedValue(7, 2);
   public static final TaggedValue KIND2_9 = new TaggedValue(9, 2);
   public static final TaggedValue KIND2_10 = new TaggedValue(10, 2);
   public static final TaggedValue KIND2_11 = new TaggedValue(11, 2);
   public static final Object lock = new Object();
   public static volatile TaggedValue instance;
   public static TaggedValue cached0, cached1, cached2, cached3, cached4, cached5, cached6, cached7, cached8, cached9,
         cached10, cached11, cached12, cached13, cached14, cached15, cached16, cached17, cached18, cached19;
   /**
    * The logging methods, b and zzc read id without checking kind, so they are only meaningful on
    * instances built for that use.
    */
   public final int id;
   public final int kind;

   /**
    * Kind 5 creates one GL texture, configures it while it is bound, and keeps its name as id.
    * Every GLES20 call here needs a GL context that is current on the calling thread.
    */
   public TaggedValue() {
      this.kind = 5;
      int[] texArr = new int[1];
      GLES20.glGenTextures(1, texArr, 0);
      GlUtil.checkGlError("glGenTextures");
      int tex = texArr[0];
      // id is assigned before TextureSetup is built, so the setup can reach the new texture name
      // through this.
      this.id = tex;
      TextureSetup setup = new TextureSetup(this);
      int target = 36197;
      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(36197, tex);
      GlUtil.checkGlError("bind");
      setup.invoke();
      // Binding 0 leaves no texture bound on the target once setup has run.
      GLES20.glBindTexture(target, 0);
      GLES20.glActiveTexture(33984);
      GlUtil.checkGlError("unbind");
   }

   /**
    * Kind 10 stores the AEAD key length, which must be 16 or 32. Any other value, for example 24,
    * throws before id is set, and b and zzc rely on this.
    */
   public TaggedValue(int keyLength) throws InvalidAlgorithmParameterException {
      this.kind = 10;
      if (keyLength != 16 && keyLength != 32) {
         throw new InvalidAlgorithmParameterException(JsonFormatter.appendValue(keyLength, "Unsupported key length: "));
      } else {
         this.id = keyLength;
      }
   }

   public TaggedValue(int id, int kind) {
      this.kind = kind;
      this.id = id;
   }

   /**
    * Kind 4 looks up handle in program lang and keeps the location as id. BoolEncoder.ordinalOf
    * maps enc, with ordinal 0 choosing an attribute lookup and 1 a uniform lookup. Any other
    * ordinal goes to Unreachable.fail().
    */
   public TaggedValue(int lang, int enc, String handle) {
      this.kind = 4;
      int uniform = BoolEncoder.ordinalOf(enc);
      int location;
      if (uniform != 0) {
         if (uniform != 1) {
            Unreachable.fail();
            throw null;
         }

         location = GLES20.glGetUniformLocation(lang, handle);
      } else {
         location = GLES20.glGetAttribLocation(lang, handle);
      }

      this.id = location;
      // reading the matrix makes sure GlUtil is initialised
      float[] matrix = GlUtil.IDENTITY_MATRIX;
      // GLES returns -1 for a name the program does not expose, so a negative location is logged
      // with Log.e and handed to BindingChecks.fail instead of being kept.
      if (this.id < 0) {
         String message = "Unable to locate " + handle + " in program";
         Log.e("Egloo", message);
         BindingChecks.fail(message);
         throw null;
      }
   }

   /**
    * Kind 3 keeps the colour resolved for firstColor as id, or -1 when Context.getColor throws,
    * for example for an unknown resource id.
    */
   public TaggedValue(Context context, int firstColor, int secondColor, int thirdColor, int fourthColor) {
      this.kind = 3;
      int color;
      try {
         color = context.getColor(firstColor);
      } catch (Exception e) {
         color = -1;
      }

      this.id = color;

      try {
         context.getColor(secondColor);
      } catch (Exception e) {
      }

      try {
         context.getColor(thirdColor);
      } catch (Exception e) {
      }

      try {
         context.getColor(fourthColor);
      } catch (Exception e) {
      }

   }

   /**
    * Kinds 11, 12 and 13 keep only value as id. zza(Object) later uses kinds 11 and 12 to decide
    * which listener method receives it.
    */
   public TaggedValue(zznr source, int value) {
      this.kind = 12;
      this.id = value;
   }

   public TaggedValue(zznr source, int value, long extra) {
      this.kind = 11;
      this.id = value;
   }

   public TaggedValue(zznr source, int value, zzba contents, zzba otherContents) {
      this.kind = 13;
      this.id = value;
   }

   /**
    * Lazily creates the shared instance with id 3 and kind 0 while holding lock, so concurrent
    * first calls still get one object. Since 3 is the lowest threshold the logging methods test,
    * this instance lets every log call through.
    */
   public static TaggedValue getInstance() {
      Object lock = TaggedValue.lock;
      synchronized (lock) {
         if (TaggedValue.instance == null) {
            TaggedValue.instance = new TaggedValue(3, 0);
         }

         return TaggedValue.instance;
      }
   }

   /**
    * Builds "WM-" plus at most the first 20 characters, so the tag never exceeds the builder's
    * 23-character capacity. For example, the 26-letter alphabet gives WM-ABCDEFGHIJKLMNOPQRST. A
    * null string throws at length().
    */
   public static String tagFor(String string) {
      int length = string.length();
      StringBuilder sb = new StringBuilder(23);
      sb.append("WM-");
      if (length >= 20) {
         sb.append(string.substring(0, 20));
      } else {
         sb.append(string);
      }

      return sb.toString();
   }

   /**
    * id works as a minimum level matching the Android Log constants. Debug passes at 3 or below,
    * and info, warning and error below use 4, 5 and 6. So an instance with id 5 emits warnings and
    * errors only.
    */
   public void logDebug(String tag, String message) {
      if (this.id <= 3) {
         Log.d(tag, message);
      }

   }

   @Override
   public byte[] b(byte[] key, byte[] iv, byte[] aad, int keySize, byte[] ciphertext) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
      // The key must be exactly id bytes long, 16 or 32 for kind-10 instances. A 24-byte key
      // throws InvalidAlgorithmParameterException before any cipher object exists. Otherwise a
      // zzhy built from the key handles iv, aad, keySize and ciphertext.
      if (key.length != this.id) {
         throw new InvalidAlgorithmParameterException(JsonFormatter.appendValue(key.length, "Unexpected key length: "));
      } else {
         zzhy cipher = new zzhy(key);
         return cipher.a(iv, aad, keySize, ciphertext);
      }
   }

   public void logDebug(String tag, String message, Throwable t) {
      if (this.id <= 3) {
         Log.d(tag, message, t);
      }

   }

   public void logError(String tag, String message) {
      if (this.id <= 6) {
         Log.e(tag, message);
      }

   }

   public void logError(String tag, String message, Throwable t) {
      if (this.id <= 6) {
         Log.e(tag, message, t);
      }

   }

   public void logInfo(String tag, String message) {
      if (this.id <= 4) {
         Log.i(tag, message);
      }

   }

   public void logWarning(String tag, String message) {
      if (this.id <= 5) {
         Log.w(tag, message);
      }

   }

   @Override
   public int zza() {
      switch (this.kind) {
         case 8:
            switch (this.id) {
               case 2:
                  return 10;
               case 5:
                  return 11;
               case 22:
                  return 1073741824;
               case 23:
                  return 15;
               case 29:
                  return 12;
               case 42:
                  return 16;
               default:
                  return 0;
            }
         default:
            return this.id;
      }
   }

   @Override
   public Object zza_5() {
      int kind = this.kind;
      int optionBits = this.id;
      switch (kind) {
         case 14: {
            String prefix = "ExoPlayer:MediaCodecQueueingThread:";
            return new HandlerThread(ThreadNames.name(optionBits, prefix));
         }
         default: {
            String prefix = "ExoPlayer:MediaCodecAsyncAdapter:";
            return new HandlerThread(ThreadNames.name(optionBits, prefix));
         }
      }
   }

   @Override
   public void zza(Object target) {
      int kind = this.kind;
      int optionBits = this.id;
      switch (kind) {
         case 9: {
            zzr overlay = (zzr) target;
            overlay.zzdW(optionBits);
            return;
         }
         case 11: {
            zznt listener = (zznt) target;
            listener.d(optionBits);
            return;
         }
         case 12: {
            zznt listener = (zznt) target;
            listener.j(optionBits);
            return;
         }
         default: {
            zznt listener = (zznt) target;
            listener.c(optionBits);
            return;
         }
      }
   }

   @Override
   public byte[] zzc() {
      int id = this.id;
      if (id != 16) {
         if (id == 32) {
            return zzms.j;
         } else {
            ErrorThrowers.throwSecurityExceptionWithMessage("Could not determine HPKE AEAD ID");
            return null;
         }
      } else {
         return zzms.i;
      }
   }
}
