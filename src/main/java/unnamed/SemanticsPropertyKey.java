/*
 * A named key that carries a two-argument merge function. The one-argument constructor supplies
 * SemanticsPolicies.defaultPolicy, and the other accepts the caller's policy. toString shows the
 * name after a fixed prefix.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemanticsPropertyKey {
    public final Function2 mergePolicy;
    public final String name;

    public SemanticsPropertyKey(String name) {
        SemanticsPolicies semanticsPolicies = SemanticsPolicies.defaultPolicy;
        this.name = name;
        this.mergePolicy = semanticsPolicies;
    }

    public final String toString() {
        return "SemanticsPropertyKey: " + this.name;
    }

    public SemanticsPropertyKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }
}
