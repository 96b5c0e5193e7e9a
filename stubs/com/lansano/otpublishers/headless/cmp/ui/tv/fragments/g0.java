// Stands in for the consent SDK's TV vendor list callback: the TV vendor filter hands it the
// vendor type ("IAB" or "GOOGLE") and the chosen purposes (id to type) on Apply (k).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import java.util.Map;

public interface g0 {
    void k(String vendorType, Map<String, Object> selectedFilters);
}
