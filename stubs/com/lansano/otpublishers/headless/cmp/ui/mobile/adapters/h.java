// Stands in for the consent SDK's sub-purpose adapter, as its row click handler (f) sees it:
// told when a sub-purpose switch changes its parent purpose.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

public interface h {
    void e(String parentId, String groupId, boolean checked, boolean consent);
}
