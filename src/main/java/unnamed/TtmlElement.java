/*
 * Returns the root-layout child element, creating and appending one when none exists.
 */
package unnamed;

public final class TtmlElement extends LayoutElementBase {
    public final RootLayoutElement getOrCreateRootLayout() {
        RootLayoutElement rootLayout = null;
        NodeListImpl childNodes = (NodeListImpl) getChildNodes();
        int length = childNodes.getLength();
        for (int i = 0; i < length; i++) {
            // The scan continues after a match, so when there are several root-layout children the
            // last one is returned.
            if (childNodes.item(i).getNodeName().equals("root-layout")) {
                rootLayout = (RootLayoutElement) childNodes.item(i);
            }
        }
        if (rootLayout != null) {
            return rootLayout;
        }
        // The new node is cast to RootLayoutElement, so the document must create that type for
        // this name or a ClassCastException follows.
        RootLayoutElement created = (RootLayoutElement) this.document.createElement("root-layout");
        appendChild(created);
        return created;
    }

    public TtmlElement(OwnerDocument ownerDocument, String str) {
        super(ownerDocument, str);
    }
}
