/*
 * Declares reading sample sizes from an input, seeking to a position and exposing a seek map.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzat;

import java.io.EOFException;

public interface Extractor {

   long readSampleSize(zzagi input) throws zzat, EOFException;

   void seek(long position);

   zzahk getSeekMap();
}
