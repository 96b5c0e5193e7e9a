package org.chromium.net;

import java.util.Comparator;

import unnamed.CronetProvider;

/**
 * Sort providers in decreasing order based on their version, with the fallback provider last.
 * Version are represented as dot-separated fields.
 */
public final class ProviderComparator implements Comparator {
    @Override
    public final int compare(final Object o1, final Object o2) {
        var p1 = (CronetProvider) o1;
        var p2 = (CronetProvider) o2;
        // The fallback provider sorts after everything else; p1 is checked first, so two fallbacks
        // give 1.
        if ("Fallback-Cronet-Provider".equals(p1.provider.getName())) return 1;
        if ("Fallback-Cronet-Provider".equals(p2.provider.getName())) return -1;
        // Negated, so that the higher version sorts first.
        return -CronetEngine.Builder.compareVersions(p1.provider.getVersion(), p2.provider.getVersion());
    }
}
