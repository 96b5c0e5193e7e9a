// Stands in for the consent SDK's toggle UI property (TV vendor details): the toggle's label text
// block (labelProperty) and its background colour (context).
package unnamed;

public class ConsentStore {
    public Object labelProperty;
    public Object context;
}
