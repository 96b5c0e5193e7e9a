/*
 * Immutable value object whose equality, hash and string form cover both fields, so instances can
 * work as map keys. The context must be non-null; the overrides may be null.
 */
package unnamed;

import android.content.Context;

/**
 * 上下文与可选的 hermetic 文件覆盖的组合
 */
public final class FlagsContext {
    // 应用程序上下文
    public final Context context;
    // 可选的 hermetic 文件覆盖
    public final HermeticOverrides hermeticFileOverrides;

    /**
     * Neither argument is checked here, but equals, hashCode and toString all dereference context.
     */
    public FlagsContext(Context context, HermeticOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof FlagsContext) {
            FlagsContext otherFlagsContext = (FlagsContext) other;
            if (this.context.equals(otherFlagsContext.context)) {
                HermeticOverrides hermeticOverrides = this.hermeticFileOverrides;
                HermeticOverrides hermeticOverrides2 = otherFlagsContext.hermeticFileOverrides;
                // Null overrides are equal only to null overrides.
                if (hermeticOverrides == null ? hermeticOverrides2 == null : hermeticOverrides.equals(hermeticOverrides2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode();
        HermeticOverrides hermeticOverrides = this.hermeticFileOverrides;
        // (contextHash ^ 1000003) * 1000003, XORed with the overrides' hash, where null counts as
        // 0.
        return (((hashCode ^ 1000003) * 1000003) ^ (hermeticOverrides == null ? 0 : hermeticOverrides.hashCode()));
    }

    @Override
    public final String toString() {
        Object obj = this.context;
        String valueOf = obj.toString();
        String valueOf2 = String.valueOf(this.hermeticFileOverrides);
        // The capacity is presized: "FlagsContext{context=" (21 chars) plus ",
        // hermeticFileOverrides=" (24) gives 45, and the 1 is for "}". Null overrides print as
        // "null".
        StringBuilder sb = new StringBuilder(valueOf.length() + 45 + valueOf2.length() + 1);
        sb.append("FlagsContext{context=");
        sb.append(valueOf);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
