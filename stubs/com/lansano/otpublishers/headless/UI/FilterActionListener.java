// Stands in for the consent SDK's vendor filter callback: the filter screen reports its state.
// Under the same name it also stands in for the consent SDK's filter sheet callback: the filter adapter reports an action
// (1 = apply the chosen filters).
package com.lansano.otpublishers.headless.UI;

public interface FilterActionListener {
    void onFilterAction(int filterState);
}
