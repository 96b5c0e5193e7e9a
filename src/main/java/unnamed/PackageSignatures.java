/*
 * Returns the signing signatures of the named package by requesting package info with flag 64,
 * which is PackageManager.GET_SIGNATURES. It throws NameNotFoundException if the package is not
 * installed.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatures extends SignatureReader {
    @Override // unnamed.SignatureReader
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatures() {
        super(0);
    }
}
