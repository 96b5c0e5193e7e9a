/*
 * View click listener that passes its owner and the clicked view to bf.a when kind is 0, and to
 * bf.b for any other kind.
 */
package unnamed;

import android.view.View;

public final class InMobiClickListener implements View.OnClickListener {
    public final int kind;
    public final com.inmobi.media.bf owner;

    public InMobiClickListener(com.inmobi.media.bf owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                com.inmobi.media.bf.a(this.owner, view);
                break;
            default:
                com.inmobi.media.bf.b(this.owner, view);
                break;
        }
    }

}
