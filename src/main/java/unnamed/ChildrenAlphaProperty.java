/*
 * Animatable float property for a ViewGroup: setting it stores the value in a view tag and applies
 * it as the alpha of each current child, and reading it returns the stored tag, or 1.0 when
 * nothing has been set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property {

    /**
     * Shared instance for animators; its value type is Float, so get and set always carry boxed
     * floats.
     */
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object obj) {
        ViewGroup object = (ViewGroup) obj;
        Object tag = object.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (tag != null) {
            return (Float) tag;
        }
        return Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float alpha = (Float) obj2;
        float floatValue = alpha.floatValue();
        // The tag is written before the children are updated, so get reports the new value even
        // for a group with zero children.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = viewGroup.getChildCount();
        // Only children present at this moment are changed; a child added later keeps its own
        // alpha until the next set.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
