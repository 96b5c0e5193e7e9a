/*
 * ViewHolderBase subclass that adds nothing; it only passes its View up.
 */
package unnamed;

import android.view.View;

public final class ViewHolder2 extends ViewHolderBase {
  public ViewHolder2(View v) {
    super(v);
  }
}
