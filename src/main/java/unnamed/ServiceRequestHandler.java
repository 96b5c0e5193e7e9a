/*
 * One class implements many single-method callback interfaces, and the int type chosen at
 * construction selects which branch execute runs. execute casts its argument to the key class that
 * type expects, builds a primitive through a factory, and rethrows any failure unchecked. The
 * other methods ignore type. They turn an error Bundle into an exception, wrap a binder in a
 * service interface, unwrap a Task's Bundle, load a constructor reflectively, and help with lists
 * and maps stored in fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.zzagb;
import com.google.android.gms.internal.ads.zzagd;
import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.base.zal;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzaew;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;

public final class ServiceRequestHandler implements ErrorBundleParser, zal, BinderInterfaceFactory, PrimitiveConstructor, KeyPrimitiveConstructor, LegacyPrimitiveConstructor, Continuation, zzagb {
  /**
   * Preset shared instances, one per type code; codes with no case of their own in execute, such
   * as 7 or 20, take the default branch.
   */
  public static final ServiceRequestHandler TYPE_3 = new ServiceRequestHandler(3);
  public static final ServiceRequestHandler TYPE_4 = new ServiceRequestHandler(4);
  public static final ServiceRequestHandler TYPE_5 = new ServiceRequestHandler(5);
  public static final ServiceRequestHandler TYPE_6 = new ServiceRequestHandler(6);
  public static final ServiceRequestHandler TYPE_7 = new ServiceRequestHandler(7);
  public static final ServiceRequestHandler TYPE_8 = new ServiceRequestHandler(8);
  public static final ServiceRequestHandler TYPE_9 = new ServiceRequestHandler(9);
  public static final ServiceRequestHandler TYPE_10 = new ServiceRequestHandler(10);
  public static final ServiceRequestHandler TYPE_11 = new ServiceRequestHandler(11);
  public static final ServiceRequestHandler TYPE_12 = new ServiceRequestHandler(12);
  public static final ServiceRequestHandler TYPE_13 = new ServiceRequestHandler(13);
  public static final ServiceRequestHandler TYPE_14 = new ServiceRequestHandler(14);
  public static final ServiceRequestHandler TYPE_15 = new ServiceRequestHandler(15);
  public static final ServiceRequestHandler TYPE_16 = new ServiceRequestHandler(16);
  public static final ServiceRequestHandler TYPE_17 = new ServiceRequestHandler(17);
  public static final ServiceRequestHandler TYPE_18 = new ServiceRequestHandler(18);
  public static final ServiceRequestHandler TYPE_19 = new ServiceRequestHandler(19);
  public static final ServiceRequestHandler TYPE_20 = new ServiceRequestHandler(20);
  public static final ServiceRequestHandler TYPE_21 = new ServiceRequestHandler(21);
  public static final ServiceRequestHandler TYPE_23 = new ServiceRequestHandler(23);
  public static final ServiceRequestHandler TYPE_24 = new ServiceRequestHandler(24);
  public static final ServiceRequestHandler TYPE_26 = new ServiceRequestHandler(26);
  public static final ServiceRequestHandler TYPE_27 = new ServiceRequestHandler(27);
  public static final ServiceRequestHandler TYPE_29 = new ServiceRequestHandler(29);

  public final int type;

  public ServiceRequestHandler(int i) {
    this.type = i;
  }

  /**
   * Reads the list stored in obj at field offset j. When zza() is false, a replacement from
   * g(capacity) is written back at the same offset, so the field and the caller share it.
   */
  public static final zzaef readMutableList(Object obj, long j) {
    zzaef zzaefVar = (zzaef) UnsafeFields.getObject(obj, j);
    if (!zzaefVar.zza()) {
      int size = zzaefVar.size();
      // Capacity is 10 for an empty list, otherwise double the size: size 6 gives 12.
      zzaefVar = zzaefVar.g(size == 0 ? 10 : size + size);
      UnsafeFields.putObject(j, obj, zzaefVar);
    }
    return zzaefVar;
  }

  /**
   * Returns the map now holding both sets of entries, which may be a new instance from a(), so
   * callers must use the returned value. An empty obj2 returns obj untouched without calling c().
   */
  public static final zzaew mergeMaps(Object obj, Object obj2) {
    zzaew zzaewVar = (zzaew) obj;
    zzaew zzaewVar2 = (zzaew) obj2;
    if (!zzaewVar2.isEmpty()) {
      if (!zzaewVar.b) {
        zzaewVar = zzaewVar.a();
      }
      zzaewVar.c();
      if (!zzaewVar2.isEmpty()) {
        zzaewVar.putAll(zzaewVar2);
      }
    }
    return zzaewVar;
  }

  public final ApiException errorFromBundle(Bundle output) {
    // Bundle.getInt yields 0 for a missing key, so an absent error and an error of 0 both give
    // null; any other code, e.g. 7, becomes a StatusApiException.
    int i = output.getInt("error");
    if (i == 0) {
      return null;
    }
    return new StatusApiException(null, i);
  }

  @Override
  public final Object asInterface(IBinder service) {
    int i = ExpressIntegrityServiceStub.NO_OP;

    if (service == null) {
      return null;
    }
    // A local object is found only when the binder lives in this process; otherwise a proxy is
    // built around the binder with the same descriptor.
    IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");

    if (queryLocalInterface instanceof ExpressIntegrityServiceInterface) {
      return (ExpressIntegrityServiceInterface) queryLocalInterface;
    }
    return new ExpressIntegrityServiceProxy(service, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
  }

  @Override
  public final Object execute(ResultUtils resultUtils) {
    try {
      // Each branch casts the argument to the key class its type expects, so a mismatched key
      // fails with ClassCastException, which the catch below rethrows.
      switch (this.type) {

        case 3: {
          ProviderKey key = (ProviderKey) resultUtils;
          byte[] defaultBytes = ProviderPrimitiveFactory.DEFAULT_BYTES;
          return ProviderPrimitiveFactory.create(key, GeneralUtils.findOpenSslProvider());
        }

        case 4: {
          KeyRequest request = (KeyRequest) resultUtils;
          ByteSequence empty = ByteSequence.EMPTY;
          KeyDataHolder keyData = request.keyData;
          // Validation runs before the registry lookup, so bad key data fails before any manager
          // is fetched for its typeUrl; KeyDataValidator checks it again after parsing.
          KeyRequest.validate(keyData, empty);
          ParsedKey parsedKey = (ParsedKey) KeyRegistry.INSTANCE.getManager(ParsedKey.class, (String) keyData.typeUrl).parseKey((SerializedKey) keyData.value);
          KeyDataValidator.check(keyData);
          return new DerivedPrimitive();
        }

        case 5:
          return LegacyPrimitiveFactory.create((LegacyKey) resultUtils);

        case 6:
          return DescriptorPrimitiveFactory.create((KeyDescriptor) resultUtils);

        case 9: {
          CompositeMlDsaKey key = (CompositeMlDsaKey) resultUtils;
          // The provider is checked before FIPS compatibility, so a missing provider reports the
          // provider failure rather than the FIPS message.
          if (GeneralUtils.findOpenSslProvider() != null) {
            if (FipsStatus.isCompatible(1)) {
              key.getClass();
              throw null;
            }
            throw new GeneralSecurityException("Can not use Composite ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
          }
          ErrorThrowers.throwSecurityExceptionWithMessage("Obtaining Conscrypt provider failed");
          return null;
        }

        case 12: {
          ProviderKey key = (ProviderKey) resultUtils;
          byte[] defaultBytes = ProviderPrimitiveFactory.DEFAULT_BYTES;
          return ProviderPrimitiveFactory.create(key, GeneralUtils.findOpenSslProvider());
        }

        case 18: {
          MlDsaKey key = (MlDsaKey) resultUtils;
          // Unlike case 9, FIPS compatibility is checked first, so when it fails no provider
          // lookup happens.
          if (FipsStatus.isCompatible(1)) {
            if (GeneralUtils.findOpenSslProvider() != null) {
              if (FipsStatus.isCompatible(1)) {
                key.getClass();
                throw null;
              }
              throw new GeneralSecurityException("Can not use ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
            }
            ErrorThrowers.throwSecurityExceptionWithMessage("Obtaining Conscrypt provider failed");
          } else {
            ErrorThrowers.throwSecurityExceptionWithMessage("Can not use ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
          }
          return null;
        }

        // Same call as case 5; every type without its own case, e.g. 10 or 29, lands here.
        default:
          return LegacyPrimitiveFactory.create((LegacyKey) resultUtils);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object then(Task task) {
    if (task.isSuccessful()) {
      return (Bundle) task.getResult();
    }
    // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the Rpc
    // tag.
    if (Log.isLoggable("Rpc", 3)) {
      Log.d("Rpc", "Error making request: " + String.valueOf(task.getException()));
    }
    ExtractorFactory.throwIOException("SERVICE_NOT_AVAILABLE", task.getException());
    return null;
  }

  @Override
  public final Constructor zza() throws ClassNotFoundException, NoSuchMethodException {
    int[] iArr = zzagd.d;
    // asSubclass throws ClassCastException if the loaded class does not extend zzagh;
    // getConstructor(null) asks for the public no-argument constructor, else
    // NoSuchMethodException.
    return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(zzagh.class).getConstructor(null);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
