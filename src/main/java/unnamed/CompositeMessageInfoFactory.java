/*
 * Hands message-info creation to the first factory in the array that reports support for the
 * class, so the array order sets priority.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * Must be set before either method runs. A null array throws NullPointerException, and an
     * empty array supports no class.
     */
    public MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory() {
    }

    @Override // unnamed.MessageInfoFactory
    public final MessageInfo createMessageInfo(Class cls) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return factory.createMessageInfo(cls);
            }
        }
        // Reached only when no factory matched; throwUnsupported always throws, so the null return
        // below never runs.
        ReportHelper.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override // unnamed.MessageInfoFactory
    public final boolean isSupported(Class cls) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
