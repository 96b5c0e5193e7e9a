/*
 * GenericArrayType holding a canonicalized component type. equals goes through
 * FutureHelper.typesEqual, so it can match other GenericArrayType implementations. hashCode and
 * toString depend only on the component type.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl
  implements GenericArrayType, Serializable
{
  public final Type componentType;

  public GenericArrayTypeImpl(final Type componentType) {
    super();
    Objects.requireNonNull(componentType);
    this.componentType = FutureHelper.canonicalize(componentType);
  }

  @Override
  public final boolean equals(final Object that) {
    return that instanceof GenericArrayType && FutureHelper.typesEqual(this, (GenericArrayType)that);
  }

  @Override
  public final Type getGenericComponentType() {
    return componentType;
  }

  @Override
  public final int hashCode() {
    return componentType.hashCode();
  }

  @Override
  public final String toString() {
    // A component printed as T gives T[].
    return FutureHelper.typeToString(componentType) + "[]";
  }
}
