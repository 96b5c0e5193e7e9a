package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * The style class for text decoration (underline and/or strike-through).
 */
public final class TextDecorationStyle extends CharacterStyle {
  public final boolean underline;
  public final boolean strikeThrough;

  public TextDecorationStyle(boolean underline, boolean strikeThrough) {
    this.underline = underline;
    this.strikeThrough = strikeThrough;
  }

  /**
   * The interface method for CharacterStyle.
   */
  @Override public final void updateDrawState(TextPaint ds) {
    // Both flags are always set, so false clears underline or strike-through left on the paint
    // earlier.
    ds.setUnderlineText(underline);
    ds.setStrikeThruText(strikeThrough);
  }
}
