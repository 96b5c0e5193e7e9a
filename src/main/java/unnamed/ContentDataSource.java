/*
 * Streams bytes from a URI opened through the context's ContentResolver, honoring a requested
 * start position and an optional length. open resolves an AssetFileDescriptor, wraps it in a
 * FileInputStream, skips to the position within the asset and sets bytesRemaining. read serves
 * bytes from that stream and counts them down, and close releases the stream and the descriptor.
 * Calls go open, then read, then close, and the transfer callbacks fire in that same order. A
 * bytesRemaining of -1 means the end is unknown, so reading runs until the stream itself ends.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentDataSource extends BaseDataSource {
   public AssetFileDescriptor assetFileDescriptor;
   /**
    * Bytes still allowed to be read, or -1 when unbounded; read returns -1 once this reaches 0.
    */
   public long bytesRemaining;
   public FileInputStream fileInputStream;
   /**
    * True only between a successful open and close, so transferEnded fires once per opened
    * transfer.
    */
   public boolean opened;
   public final ContentResolver resolver;
   public Uri uri;

   public ContentDataSource(Context context) {
      super(false);
      this.resolver = context.getContentResolver();
   }

   @Override
   public final void close() throws DataSourceException {
      // The nested finally blocks clear both resources and end the transfer even when a close
      // throws; the close failure is rethrown as a DataSourceException after that cleanup.
      this.uri = null;

      try {
         FileInputStream inputStream = this.fileInputStream;
         if (inputStream != null) {
            inputStream.close();
         }
      } catch (IOException e) {
         throw new DataSourceException(2000, e);
      } finally {
         this.fileInputStream = null;

         try {
            AssetFileDescriptor descriptor = this.assetFileDescriptor;
            if (descriptor != null) {
               descriptor.close();
            }
         } catch (IOException e) {
            throw new DataSourceException(2000, e);
         } finally {
            this.assetFileDescriptor = null;
            if (this.opened) {
               this.opened = false;
               this.transferEnded();
            }

         }

      }
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
      // A zero-length request returns 0 without touching the stream, even at the end of the data.
      if (length == 0) {
         return 0;
      } else {
         long remaining = this.bytesRemaining;
         if (remaining == 0L) {
            return -1;
         } else {
            int bytesRead;
            try {
               if (remaining != -1L) {
                  // Clamping to bytesRemaining stops reads at the requested length. The int cast
                  // cannot overflow because the result never exceeds length.
                  length = (int)Math.min(remaining, (long)length);
               }

               bytesRead = this.fileInputStream.read(buffer, offset, length);
            } catch (IOException e) {
               throw new DataSourceException(2000, e);
            }

            if (bytesRead == -1) {
               return -1;
            } else {
               remaining = this.bytesRemaining;
               if (remaining != -1L) {
                  this.bytesRemaining = remaining - (long)bytesRead;
               }

               this.bytesTransferred(bytesRead);
               return bytesRead;
            }
         }
      }
   }

   @Override
   public final long open(DataSpec dataSpec) throws DataSourceException {
      Uri requestUri = dataSpec.uri;
      long length;
      long remaining;

      try {
         length = dataSpec.length;
         long position = dataSpec.position;
         this.uri = requestUri;
         this.transferInitializing();
         // content URIs are opened with a wildcard MIME type plus an extra asking for the original
         // media format; other schemes are opened read-only.
         boolean isContentUri = "content".equals(requestUri.getScheme());
         ContentResolver contentResolver = this.resolver;
         AssetFileDescriptor descriptor;
         if (isContentUri) {
            Bundle extras = new Bundle();
            extras.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
            descriptor = contentResolver.openTypedAssetFileDescriptor(requestUri, "*/*", extras);
         } else {
            descriptor = contentResolver.openAssetFileDescriptor(requestUri, "r");
         }

         this.assetFileDescriptor = descriptor;
         if (descriptor == null) {
            StringBuilder message = new StringBuilder("Could not open file descriptor for: ");
            message.append(requestUri);
            IOException cause = new IOException(message.toString());
            throw new DataSourceException(2000, cause);
         }

         long assetLength = descriptor.getLength();
         FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
         FileInputStream inputStream = new FileInputStream(fileDescriptor);
         this.fileInputStream = inputStream;
         // A position past a known asset length fails before any skipping happens.
         if (assetLength != -1L && position > assetLength) {
            throw new DataSourceException(2008, null);
         }

         long startOffset = descriptor.getStartOffset();
         // The asset may begin at startOffset within the file, so the skip covers both values and
         // the offset is subtracted back out. For example, with offset 50 and position 200,
         // skip(250) returns 250 and skipped is 200. A short skip means the position could not be
         // reached.
         long skipped = inputStream.skip(startOffset + position) - startOffset;
         if (skipped != position) {
            throw new DataSourceException(2008, null);
         }

         if (assetLength == -1L) {
            FileChannel channel = inputStream.getChannel();
            long size = channel.size();
            if (size == 0L) {
               // A zero-sized channel leaves the remaining length unbounded.
               this.bytesRemaining = -1L;
               remaining = -1L;
            } else {
               remaining = size - channel.position();
               this.bytesRemaining = remaining;
               if (remaining < 0L) {
                  throw new DataSourceException(2008, null);
               }
            }
         } else {
            // With assetLength 1000 and skipped 200, 800 bytes remain.
            remaining = assetLength - skipped;
            this.bytesRemaining = remaining;
            if (remaining < 0L) {
               throw new DataSourceException(2008, null);
            }
         }
      } catch (DataSourceException e) {
         throw e;
      } catch (IOException e) {
         int code;
         // FileNotFoundException maps to 2005, and any other I/O error maps to 2000.
         if (e instanceof FileNotFoundException) {
            code = 2005;
         } else {
            code = 2000;
         }

         throw new DataSourceException(code, e);
      }

      // A requested length caps the remaining count: 800 available and length 300 leaves 300. With
      // unbounded data, the requested length is used as is.
      if (length != -1L) {
         if (remaining == -1L) {
            this.bytesRemaining = length;
         } else {
            this.bytesRemaining = Math.min(remaining, length);
         }
      }

      this.opened = true;
      this.transferStarted(dataSpec);
      // Returns the requested length when one is given; otherwise it returns bytesRemaining, which
      // can be -1 when the length is unknown.
      if (length != -1L) {
         return length;
      }

      return this.bytesRemaining;
   }
}
