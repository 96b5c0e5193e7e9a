/*
 * Pairs a type URL with a key template. toString reads the template's outputPrefixType and formats
 * both as "(typeUrl=..., outputPrefixType=...)" through JsonFormatter.concat.
 */
package unnamed;

public final class TypeUrlKeyInfo extends KeyParameters {
    public final KeyTemplate keyTemplate;
    public final String typeUrl;
    public TypeUrlKeyInfo(String typeUrl, KeyTemplate keyTemplate) {
        this.typeUrl = typeUrl;
        this.keyTemplate = keyTemplate;
    }

    @Override
    public final String toString() {
        String str = this.typeUrl;
        String prefixType = ((KeyTemplate) this.keyTemplate).outputPrefixType;
        return JsonFormatter.concat("(typeUrl=", str, ", outputPrefixType=", prefixType, ")");
    }
}
