// Stands in for the consent SDK's search close callback (its search view's OnCloseListener).
package unnamed;

public interface CloseListener {
    void onClose();
}
