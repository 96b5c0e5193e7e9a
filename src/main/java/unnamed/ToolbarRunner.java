/*
 * Runs one Toolbar action when executed: kind 0 collapses the expanded action view, and every
 * other kind invalidates the toolbar's menu.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunner implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunner(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                this.toolbar.collapseActionView();
                return;
            }
            default: {
                this.toolbar.invalidateMenu();
            }
        }
    }
}
