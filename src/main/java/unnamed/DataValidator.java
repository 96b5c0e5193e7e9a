/*
 * Checks a zzggt record in two ways: a() answers whether it is usable and b() whether it is
 * expiring. Both reject null, the J() default instance, and records whose packed fields differ
 * from zzavo.a(). Each outcome logs its own code.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzavo;
import com.google.android.gms.internal.ads.zzggt;
import com.google.android.gms.internal.ads.zzgpx;
import com.google.android.gms.internal.ads.zzgrh;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class DataValidator implements zzgpx {

  public final zzgrh logger;
  public final long expirationAgeMillis;

  public DataValidator(zzgrh logger, long expirationAgeMillis) {
    this.logger = logger;
    this.expirationAgeMillis = expirationAgeMillis;
  }

  /**
   * Packs the two numbers into six little-endian bytes, a short then an int, and compares them
   * with the expected array. The first value is cut to its low 16 bits.
   */
  public static boolean isCompatible(zzggt data) {
    int first = data.E().D().D();
    int second = data.E().D().E();
    byte[] expected = zzavo.a();
    expected.getClass();
    ByteBuffer allocate = ByteBuffer.allocate(6);
    allocate.getClass();
    allocate.order(ByteOrder.LITTLE_ENDIAN);
    allocate.putShort((short) first);
    allocate.putInt(second);
    byte[] array = allocate.array();
    array.getClass();
    return Arrays.equals(array, expected);
  }

  @Override
  public final boolean a(zzggt data) {
    if (data == null || data.equals(zzggt.J())) {
      this.logger.b(20204);
      return false;
    }
    if (!isCompatible(data)) {
      this.logger.b(20206);
      return false;
    }
    return true;
  }

  @Override
  public final boolean b(zzggt data) {
    boolean expiring;
    if (data == null || data.equals(zzggt.J())) {
      this.logger.b(20202);
      return true;
    }
    if (!isCompatible(data)) {
      this.logger.b(20205);
      return true;
    }
    // The stored time minus now is the remaining lifetime, and expiring is true unless more than
    // expirationAgeMillis remain. For example, with a limit of 60000, 30000 ms left gives true.
    if (data.E().F() - System.currentTimeMillis() > this.expirationAgeMillis) {
      expiring = false;
    } else {
      expiring = true;
    }
    if (expiring) {
      this.logger.b(20203);
    }
    return expiring;
  }
}
