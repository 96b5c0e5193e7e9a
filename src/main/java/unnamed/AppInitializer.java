/*
 * Holds a zero flag and, on class load, creates a lazy holder over DefaultAppInitializer.INSTANCE.
 */
package unnamed;

public abstract class AppInitializer {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
      LazyKt.lazy(DefaultAppInitializer.INSTANCE);
   }
}
