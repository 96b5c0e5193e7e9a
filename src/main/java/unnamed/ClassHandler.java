package unnamed;

/**
 * Pairs a class with its handler.
 */
public final class ClassHandler {

  /** Type for this handler. */
  public final Class type;

  /** Handler for this type. */
  public final TypeHandler handler;

  /**
   * Both references are stored as given, and neither is checked for null.
   */
  public ClassHandler(Class type, TypeHandler handler) {
    this.type = type;
    this.handler = handler;
  }
}
