/*
 * Immutable value holding an alignment, a size function and an animation spec. Equality, hashing
 * and the text form are all built from these three fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeSizeSpec {
    public final Alignment alignment;
    public final Function1 size;
    public final AnimationSpec animationSpec;

    public ChangeSizeSpec(Alignment alignment, Function1 size, AnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSizeSpec)) {
            return false;
        }
        ChangeSizeSpec changeSizeSpec = (ChangeSizeSpec) other;
        // Each field is dereferenced, so none of them may be null when equals or hashCode runs.
        return this.alignment.equals(changeSizeSpec.alignment) && this.size.equals(changeSizeSpec.size) && this.animationSpec.equals(changeSizeSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        // The hash is ((alignment*31 + size)*31 + animationSpec)*31 + 1. With field hashes 1, 2
        // and 3 that gives (33*31+3)*31+1 = 31807.
        return (this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31 + 1;
    }

    @Override
    public final String toString() {
        // clip is always printed as true, because the class holds no clip field.
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
