/*
 * Exposes one file from an Okio file system as a buffered source that is opened lazily, with an
 * optional extra Closeable released alongside it. source() and close() are both synchronized on
 * the instance and share the closed flag and the cached source. Once close() has run, every later
 * source() call throws IllegalStateException. metadata() always returns null.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileSource extends ImageDataSource {
   public final Path path;
   public final FileSystem fileSystem;
   public final String name;
   public final Closeable resource;
   public boolean closed;
   public BufferedSource bufferedSource;

   public FileSource(Path path, FileSystem fileSystem, String name, Closeable resource) {
      this.path = path;
      this.fileSystem = fileSystem;
      this.name = name;
      this.resource = resource;
   }

   @Override
   public final SourceMetadata metadata() {
      return null;
   }

   @Override
   public final synchronized void close() {
      // The flag is set first, so a source() call waiting on the lock fails instead of reopening
      // the file.
      this.closed = true;
      BufferedSource source = this.bufferedSource;
      if (source != null) {
         IoUtils.closeQuietly(source);
      }

      Closeable resource = this.resource;
      if (resource != null) {
         IoUtils.closeQuietly(resource);
      }
   }

   @Override
   public final synchronized BufferedSource source() throws IOException {
      // This check runs before the cache lookup, so even an already-opened source is not handed
      // out after close().
      if (this.closed) {
         throw new IllegalStateException("closed");
      }

      BufferedSource source = this.bufferedSource;
      if (source != null) {
         return source;
      }

      // opened lazily on first request and reused afterwards
      source = Okio.buffer(this.fileSystem.source(this.path));
      this.bufferedSource = source;
      return source;
   }
}
