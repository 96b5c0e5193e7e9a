// Stands in for the consent SDK's callback of the vendor filter sheet: the chosen filters, and
// closing the search.
package unnamed;

import java.util.HashMap;

public interface FilterCallback {
    void a(HashMap map);

    void onClose();
}
