/*
 * Value object for a paragraph's span: its character index range, its line index range and its
 * vertical top and bottom. equals, hashCode and toString each cover all seven fields. equals
 * compares the paragraph by reference and the two floats through Float.equals.
 */
package unnamed;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraphState, int i, int i2, int i3, int i4, float f, float f2) {
        this.paragraph = paragraphState;
        this.startIndex = i;
        this.endIndex = i2;
        this.startLineIndex = i3;
        this.endLineIndex = i4;
        this.top = f;
        this.bottom = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo text3DLayout = (ParagraphInfo) obj;
        // The paragraph is compared by identity, so two distinct paragraph objects make the infos
        // unequal even when they look alike.
        if (this.paragraph != text3DLayout.paragraph) {
            return false;
        }
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ, which
        // keeps equals consistent with Float.hashCode.
        if (this.startIndex == text3DLayout.startIndex &&
                this.endIndex == text3DLayout.endIndex &&
                this.startLineIndex == text3DLayout.startLineIndex &&
                this.endLineIndex == text3DLayout.endLineIndex &&
                Float.valueOf(this.top).equals(text3DLayout.top) &&
                Float.valueOf(this.bottom).equals(text3DLayout.bottom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The paragraph hash is multiplied by 31 and then combined with startIndex, endIndex,
        // startLineIndex, endLineIndex and top, innermost first, each with multiplier 31; bottom's
        // hash is added last.
        return Float.hashCode(this.bottom) +
                BoolEncoder.combineHash(
                        BooleanUnboxer.combineHash(this.endLineIndex, BooleanUnboxer.combineHash(this.startLineIndex, BooleanUnboxer.combineHash(this.endIndex, BooleanUnboxer.combineHash(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31),
                        this.top, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return BooleanUnboxer.finishString(sb, this.bottom, ')');
    }
}
