// Stands in for the consent SDK's global UI theme: link colour and whether links are underlined.
package unnamed;

public class GlobalTheme {
    public boolean shouldShowLinkUnderline = true;
    public String linkColor;
}
