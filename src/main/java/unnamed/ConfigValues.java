/*
 * A plain mutable record of item settings with fixed defaults. It has no methods, so callers read
 * and assign the fields directly.
 */
package unnamed;

public final class ConfigValues {
    public String name = "";
    public String title = "";
    /**
     * The count is held as text, starting as the string "0".
     */
    public String count = "0";
    public String description = "";
    public String subtitle = "";
    public String label = "";
    public boolean enabled = true;
    public boolean pinned = false;
    public boolean archived = false;
    public boolean muted = false;
    public boolean hidden = false;
    public String url = "";
    public String imageUrl = "";
    public boolean visible = true;
    public int priority = 3;
    public boolean active = true;
    public int position = -1;
}
