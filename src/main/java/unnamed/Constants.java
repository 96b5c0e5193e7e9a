package unnamed;

public abstract class Constants {
   public static final int VALUE;

   public Constants() {
   }

   static {
      // Reading the field here makes sure Marker is initialised along with this class.
      VALUE = 0;
      // reading the field makes sure Marker is initialised
      Marker marker = Marker.INSTANCE;
   }
}
