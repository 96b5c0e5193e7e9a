/*
 * Identifies a resource by key, width, height, a time in microseconds and a frame index, using -1
 * for any part that was not given. Instances are immutable. withKey replaces only the key, and
 * equals and hashCode use all five fields, so keys that differ in any one of them are distinct.
 */
package unnamed;

public final class ResourceKey {
    public final int width;
    public final int height;
    public final long timeUs;
    public final Object key;

    public final int frameIndex;

    public ResourceKey(Object key) {
        // Goes through the (key, timeUs) constructor with timeUs -1, so all four numeric fields
        // end up -1.
        this(key, -1);
    }

    public ResourceKey(Object key, int width, int height, long timeUs, int frameIndex) {
        this.key = key;
        this.width = width;
        this.height = height;
        this.timeUs = timeUs;
        this.frameIndex = frameIndex;
    }


    public ResourceKey(Object key, long timeUs) {
        this(key, -1, -1, timeUs, -1);
    }


    public ResourceKey(Object key, long timeUs, int frameIndex) {

        this(key, -1, -1, timeUs, frameIndex);
    }

    public final ResourceKey withKey(Object newKey) {

        // Returns the same instance when the keys are equal, avoiding a new allocation. A null key
        // throws NullPointerException here, and also in equals and hashCode.
        if (key.equals(newKey)) {
            return this;
        }

        long timeUs = this.timeUs;

        int frameIndex = this.frameIndex;
        return new ResourceKey(newKey, width, height, timeUs, frameIndex);
    }

    public final boolean hasWidth() {
        // -1 is the unset marker, so a width of 0 still counts as present.
        return width != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey other = (ResourceKey) obj;
        return key.equals(other.key)
                && width == other.width
                && height == other.height
                && timeUs == other.timeUs
                && frameIndex == other.frameIndex;
    }

    @Override
    public final int hashCode() {
        int result = 527 + key.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // Only the low 32 bits of timeUs enter the hash, so times that differ by a multiple of
        // 2^32 hash alike while still comparing unequal.
        result = 31 * result + (int) timeUs;
        result = 31 * result + frameIndex;
        return result;
    }
}
