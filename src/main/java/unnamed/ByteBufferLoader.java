/*
 * Data fetcher with two modes, chosen by loaderType. Mode 0 treats data as a File and delivers its
 * contents as a ByteBuffer. Any other mode delivers data itself unchanged. getDataClass reports
 * the type that loadData will pass to onDataReady, so the two methods must stay in step.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferLoader implements ImageResult {
   /**
    * 0 means read a file into a ByteBuffer; any other value passes data through as it is.
    */
   public final int loaderType;
   public final Object data;

   public ByteBufferLoader(Object data, int loaderType) {
      this.loaderType = loaderType;
      this.data = data;
   }

   private final void releaseStepOne() {
   }

   private final void releaseStepTwo() {
   }

   private final void releaseStepThree() {
   }

   private final void releaseStepFour() {
   }

   @Override
   public final Class getDataClass() {
      switch(this.loaderType) {
         case 0:
            return ByteBuffer.class;
         default:
            return this.data.getClass();
      }
   }

   @Override
   public final void cancel() {
      int type = this.loaderType;
   }

   @Override
   public final void cleanup() {
      int type = this.loaderType;
   }

   @Override
   public final void loadData(Priority priority, DataCallback callback) {
      switch(this.loaderType) {
         case 0:
            try {
               callback.onDataReady(ByteBufferUtil.fromFile((File)this.data));
            } catch (IOException e) {
               if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                  Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
               }

               callback.onLoadFailed(e);
            }
            break;
         default:
            callback.onDataReady(this.data);
      }

   }

   @Override
   public final int getDataSource() {
      switch(this.loaderType) {
         case 0:
         default:
            // Every mode reports the same source value, 1.
            return 1;
         case 1:
            return 1;
      }
   }
}
