// Stands in for the consent SDK's font settings: a font family and style for the consent texts,
// unset by default.
package unnamed;

public class FontSettings {
    public String family;
    public int style;
}
