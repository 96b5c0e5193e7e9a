// Stands in for the consent SDK's vendor filter callback: the filter screen reports its state.
package com.lansano.otpublishers.headless.UI;

public interface FilterActionListener {
    void onFilterAction(int filterState);
}
