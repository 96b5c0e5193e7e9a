/*
 * Value object pairing an AnimKey with a packed long size. Equality compares the key by identity
 * and the sizes through IntSize.isEqual. The hash adds the size's Long hash to the key's hash
 * times 31.
 */
package unnamed;

public final class AnimData {

  public final AnimKey anim;
  public long startSize;

  public AnimData(AnimKey animKey, long startSize) {
    this.anim = animKey;
    this.startSize = startSize;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof AnimData) {
        AnimData animData = (AnimData) obj;
        // The key is compared by reference, not with equals, so two distinct keys with equal
        // contents make the objects unequal.
        if (this.anim == animData.anim && IntSize.isEqual(this.startSize, animData.startSize)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = this.anim.hashCode() * 31;
    long size = this.startSize;
    return Long.hashCode(size) + i;
  }

  @Override
  public final String toString() {
    String b = IntSize.asString(this.startSize);
    return "AnimData(anim=" + this.anim + ", startSize=" + b + ")";
  }
}
