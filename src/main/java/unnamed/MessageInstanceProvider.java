/*
 * Wraps one of seventeen static accessors of MessageInstanceManager as a Function0. The index,
 * fixed at construction, picks the accessor, and each invoke() calls it on the stored manager and
 * returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.fragment.message.MessageInstanceManager;

public final class MessageInstanceProvider implements Function0 {
    public final int index;
    public final MessageInstanceManager manager;

    @Override
    public final Object invoke() {
        // The mapping from index to method follows no letter order, so check each index against
        // this table. Any value outside 0 to 15 calls b().
        return switch (this.index) {
            case 0 -> MessageInstanceManager.e(this.manager);
            case 1 -> MessageInstanceManager.k(this.manager);
            case 2 -> MessageInstanceManager.o(this.manager);
            case 3 -> MessageInstanceManager.n(this.manager);
            case 4 -> MessageInstanceManager.q(this.manager);
            case 5 -> MessageInstanceManager.l(this.manager);
            case 6 -> MessageInstanceManager.g(this.manager);
            case 7 -> MessageInstanceManager.d(this.manager);
            case 8 -> MessageInstanceManager.j(this.manager);
            case 9 -> MessageInstanceManager.f(this.manager);
            case 10 -> MessageInstanceManager.i(this.manager);
            case 11 -> MessageInstanceManager.a(this.manager);
            case 12 -> MessageInstanceManager.h(this.manager);
            case 13 -> MessageInstanceManager.m(this.manager);
            case 14 -> MessageInstanceManager.p(this.manager);
            case 15 -> MessageInstanceManager.c(this.manager);
            default -> MessageInstanceManager.b(this.manager);
        };
    }

    /**
     * The kind argument is stored as index and cannot change afterwards.
     */
    public MessageInstanceProvider(MessageInstanceManager manager, int kind) {
        this.index = kind;
        this.manager = manager;
    }
}
