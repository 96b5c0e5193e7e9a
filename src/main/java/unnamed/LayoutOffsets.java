/*
 * Static helpers that shift an nf4 node by an offset and pass the result to its D method, together
 * with a z value and an optional function. Offsets and the long from u() are both split into their
 * high and low 32 bits, read as x and y, and each half is added on its own. The RTL helpers read
 * the shared static layoutDirection and ltrOffset, which must be set before the call. They mirror
 * x only when the direction is not Ltr and ltrOffset is nonzero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutOffsets {
   public static final LayoutOffsets instance = new LayoutOffsets();

   /**
    * Zero turns mirroring off in the RTL helpers, even when layoutDirection is not Ltr.
    */
   public static int ltrOffset = 0;

   public static LayoutDirection layoutDirection = LayoutDirection.Ltr;

   public static void translateByInts(nf4 node, int x, int y, float zIndex) {
      // Example: x 5 and y 3 added to a u() value holding 10 and 20 pass 15 and 23 to D; the int
      // sums wrap on overflow instead of carrying into the other half.
      long offset = MainHandlerHolder.packOffset(x, y);
      var coordinates = node.u();
      node.D(MainHandlerHolder.packOffset(
            (int) (offset >> 32) + (int) (coordinates >> 32),
            (int) (offset & 0xffffffffL) + (int) (0xffffffffL & coordinates)
      ), zIndex, null);
   }

   public static void translateByOffset(nf4 node, long offset, float zIndex) {
      var coordinates = node.u();
      node.D(MainHandlerHolder.packOffset(
            (int) (offset >> 32) + (int) (coordinates >> 32),
            (int) (offset & 0xffffffffL) + (int) (0xffffffffL & coordinates)
      ), zIndex, null);
   }

   public static void translateRtl(LayoutOffsets scope, nf4 node, int x, int y) {
      long offset = MainHandlerHolder.packOffset(x, y);
      // Mirroring example: with ltrOffset 100, a high half of node.d of 30 and x 10, the new x is
      // 100 - 30 - 10 = 60 and y passes through unchanged; both branches then add the u() value in
      // the usual way.
      if(layoutDirection == LayoutDirection.Ltr || LayoutOffsets.ltrOffset == 0) {
         long coordinates = node.u();
         node.D(MainHandlerHolder.packOffset(
                 (int) (offset >> 32) + (int) (coordinates >> 32),
                 (int) (offset & 0xffffffffL) + (int) (0xffffffffL & coordinates)
         ), 0.0f, null);
      } else {
         // Mirror the x position within the parent width
         offset = MainHandlerHolder.packOffset(
                 (ltrOffset - (int) (node.d >> 32)) - (int) (offset >> 32),
                 (int) (offset & 0xffffffffL)
         );
         long coordinates = node.u();
         node.D(MainHandlerHolder.packOffset(
                 (int) (offset >> 32) + (int) (coordinates >> 32),
                 (int) (offset & 0xffffffffL) + (int) (0xffffffffL & coordinates)
         ), 0.0f, null);
      }
   }

   public static void translateRtlDefault(LayoutOffsets scope, nf4 node) {
      SerializerFunction serializer = SerializerFunction.TYPE_10;
      // With a zero offset, the mirrored x is just ltrOffset minus the high half of node.d, for
      // example 100 - 30 = 70; SerializerFunction.TYPE_10 goes to D in both branches.
      long offset = MainHandlerHolder.packOffset(0, 0);
      if(layoutDirection == LayoutDirection.Ltr || LayoutOffsets.ltrOffset == 0) {
         long coordinates = node.u();
         node.D(MainHandlerHolder.packOffset(
                 (int) (offset >> 32) + (int) (coordinates >> 32),
                 (int) (offset & 0xffffffffL) + (int) (0xffffffffL & coordinates)
         ), 0.0f, serializer);
      } else {
         // Mirror the x position within the parent width
         offset = MainHandlerHolder.packOffset(
                 (ltrOffset - (int) (node.d >> 32)) - (int) (offset >> 32),
                 (int) (offset & 0xffffffffL)
         );
         long coordinates = node.u();
         node.D(MainHandlerHolder.packOffset(
                 (int) (offset >> 32) + (int) (coordinates >> 32),
                 (int) (offset & 0xffffffffL) + (int) (0xffffffffL & coordinates)
         ), 0.0f, serializer);
      }
   }

   public static void translateWith(LayoutOffsets scope, nf4 node, Function1 serializer) {
      long offset = MainHandlerHolder.packOffset(0, 0);
      long coordinates = node.u();
      node.D(MainHandlerHolder.packOffset(
              (int) (offset >> 32) + (int) (coordinates >> 32),
              (int) (offset & 0xffffffffL) + (int) (0xffffffffL & coordinates)
      ), 0.0f, serializer);
   }

   public static void translateOffsetWith(nf4 node, long offset, float zIndex, Function1 serializer) {
      var coordinates = node.u();
      node.D(MainHandlerHolder.packOffset(
              (int) (offset >> 32) + (int) (coordinates >> 32),
              (int) (offset & 0xffffffffL) + (int) (0xffffffffL & coordinates)
      ), zIndex, serializer);
   }

}
