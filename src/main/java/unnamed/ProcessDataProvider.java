/*
 * Supplies a value from a ProcessDataManagerImpl as a Kotlin Function0. The kind chosen at
 * construction picks the branch: 0 calls the static member b and every other value calls member a,
 * each with the stored manager. The result is returned unchanged on each invoke.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

public final class ProcessDataProvider implements Function0 {
    public final int kind;
    public final ProcessDataManagerImpl manager;

    public ProcessDataProvider(ProcessDataManagerImpl manager, int i) {
        this.kind = i ;
        this.manager = manager ;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final ProcessDataManagerImpl manager = this.manager;
        switch (kind) {
            case 0: {
                return ProcessDataManagerImpl.b(manager);
            }
            default: {
                return ProcessDataManagerImpl.a(manager);
            }
        }
    }
}
