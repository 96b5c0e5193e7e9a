/*
 * Wraps either a platform ContentInfo or a builder for one, and variant records which. Variant 1
 * holds a finished ContentInfo, variant 0 a builder made from a clip and an int, and variant 2
 * whatever BuilderFactory.create returns. Setters cast value to ContentInfo.Builder and getters
 * cast it to ContentInfo, so calling the wrong kind for the stored object throws
 * ClassCastException. build turns the builder into a ContentInfo and wraps it in a new variant-1
 * instance.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompatImpl implements ContentInfoBuilderOps, ContentInfoOps {
    public final int variant;
    public Object value;

    public ContentInfoCompatImpl() {
        this.variant = 2;
        this.value = BuilderFactory.create();
    }

    public ContentInfoCompatImpl(ContentInfo contentInfo) {
        this.variant = 1;
        // getClass works as a null check: a null contentInfo throws NullPointerException before it
        // is stored.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public ContentInfoCompatImpl(ClipData clipData, int i) {
        this.variant = 0;
        this.value = ContentInfoBuilders.newBuilder(clipData, i);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.value).setLinkUri(uri);
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new ContentInfoCompatImpl(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.value).setExtras(bundle);
    }

    @Override
    public void setFlags(int i) {
        ((ContentInfo.Builder) this.value).setFlags(i);
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 1:
                // Only the wrapped-ContentInfo variant prints its contents; the other variants
                // fall back to the default identity string.
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }
}
