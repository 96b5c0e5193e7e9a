package unnamed;

import kotlin.Unit;

/**
 * Holds shared constants; reading them forces the registry holder to be initialized.
 */
public final class ConstantsHolder2 {
    public static final ConstantsHolder2 INSTANCE = new ConstantsHolder2();
    /**
     * Shared default entry built with null.
     */
    public static final DefaultEntry defaultValue = new DefaultEntry(null);
    public static final Unit UNIT;

    static {
        Registry registry;
        // Reading the field makes sure the holder class is initialized first.
        registry = RegistryHolder.instance;
        Unit unit = Unit.INSTANCE;
        UNIT = unit;
    }
}
