package unnamed;

public abstract class LoadStateHolder {
    /**
     * NONE and PENDING are distinct instances, so state checks compare them by identity, not by
     * name.
     */
    public static final Symbol NONE = new Symbol("NONE", 11);
    public static final Symbol PENDING = new Symbol("PENDING", 11);

    // A null value is stored as the NULL marker.
    public static final StateFlowImpl wrapValue(Object data) {
        if (data == null) {
            data = NullSymbol.NULL;
        }
        StateFlowImpl state = new StateFlowImpl(data);
        return state;
    }
}
