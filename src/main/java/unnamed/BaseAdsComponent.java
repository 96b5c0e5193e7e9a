/*
 * Abstract base that adds no members to the ads library class it extends.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgty;

public abstract class BaseAdsComponent extends zzgty {
}
