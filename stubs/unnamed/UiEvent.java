// Stands in for the consent SDK's UI event: its type (7 purpose consent, 11 legitimate
// interest, ...), source, and the purpose and status it reports.
package unnamed;

public final class UiEvent {
    public final int type;
    public final int source;
    public String groupId;
    public int status;
    public String itemId;
    public String itemType;
    public int consentStatus;

    public UiEvent(int type, int source) {
        this.type = type;
        this.source = source;
    }

    /** The interaction (for example "Banner - Allow All") that a consent event reports. */
    public String d;
    public Object displayReason;

    public String getInteractionType() {
        return d;
    }

    public void setInteractionType(String interactionType) {
        d = interactionType;
    }
    /** What the event reports in words, e.g. "Preference Center - Confirm". */
    public String description;
    /** The purpose the event concerns and its new switch state (1 on, 0 off). */
    public String id;
    public int value;
    /** The screen action the event reports, e.g. "VendorList - Confirm". */
    public String popup;
}
