// Stands in for the consent SDK's vendor list callback that receives the purposes chosen in the
// vendor list filter (purpose id to checked).
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import java.util.Map;

public interface ConsentFilterListener {
    void applyFilter(Map<String, Boolean> selectedFilters);
}
