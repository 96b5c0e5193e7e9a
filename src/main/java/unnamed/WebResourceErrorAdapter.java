/*
 * Adapts a WebView error that comes either as a framework WebResourceError or as a
 * boundary-interface proxy. On first use, each getter converts the proxy's invocation handler into
 * a framework error, caches it in frameworkError, and then delegates to it.
 */
package unnamed;

import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

public final class WebResourceErrorAdapter extends WebResourceErrorBase {
   public WebResourceError frameworkError;
   public WebResourceErrorBoundaryInterface boundaryInterface;

   @Override
   public final CharSequence getDescription() {
      WebErrorFeatures.description.getClass();
      WebResourceError error = this.frameworkError;
      Object converted = error;
      if (error == null) {
         CompatConverter converter = ConverterHolder.converter;
         InvocationHandler handler = Proxy.getInvocationHandler(this.boundaryInterface);
         // The conversion runs only while frameworkError is null, so boundaryInterface must then
         // be a proxy. Later calls reuse the cached error.
         converted = (WebResourceError)converter.boundary.convertWebResourceError(handler);
         this.frameworkError = (WebResourceError)converted;
      }

      return ((WebResourceError)converted).getDescription();
   }

   @Override
   public final int getErrorCode() {
      WebErrorFeatures.errorCode.getClass();
      WebResourceError error = this.frameworkError;
      Object converted = error;
      // This is the same lazy conversion as in getDescription, and whichever getter runs first
      // fills the shared cache.
      if (error == null) {
         CompatConverter converter = ConverterHolder.converter;
         InvocationHandler handler = Proxy.getInvocationHandler(this.boundaryInterface);
         converted = (WebResourceError)converter.boundary.convertWebResourceError(handler);
         this.frameworkError = (WebResourceError)converted;
      }

      return ((WebResourceError)converted).getErrorCode();
   }
}
