/*
 * Base for SVG elements that carry conditional-processing attributes and a transform matrix. The
 * five condition attributes start null and are stored exactly as given through plain getters and
 * setters. The set-valued setters cast their argument to HashSet, so passing any other Set
 * implementation throws ClassCastException. transform() only keeps the matrix reference it is
 * given.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class SvgConditionalElement extends com.smaato.sdk.ng.utils.svgparser.utils.n implements ConditionalAttributes, Transformable {
   public HashSet requiredFeatures;
   public String requiredExtensions;
   public HashSet systemLanguage;
   public HashSet requiredFormats;
   public HashSet requiredFonts;
   public Matrix transform;

   public SvgConditionalElement() {
      // Each condition stays null until its setter is called.
      this.requiredFeatures = null;
      this.requiredExtensions = null;
      this.systemLanguage = null;
      this.requiredFormats = null;
      this.requiredFonts = null;
   }

   @Override
   public final void transform(Matrix matrix) {
      // Replaces any earlier matrix instead of combining with it.
      this.transform = matrix;
   }

   @Override
   public final String getRequiredExtensions() {
      return this.requiredExtensions;
   }

   @Override
   public final Set getRequiredFeatures() {
      return this.requiredFeatures;
   }

   @Override
   public final Set getRequiredFonts() {
      return this.requiredFonts;
   }

   @Override
   public final Set getRequiredFormats() {
      return this.requiredFormats;
   }

   @Override
   public final Set getSystemLanguage() {
      return this.systemLanguage;
   }

   @Override
   public final void setRequiredExtensions(String extensions) {
      this.requiredExtensions = extensions;
   }

   @Override
   public final void setRequiredFeatures(Set features) {
      // A null argument passes the cast and resets the attribute to null.
      this.requiredFeatures = (HashSet)features;
   }

   @Override
   public final void setRequiredFonts(Set fonts) {
      this.requiredFonts = (HashSet)fonts;
   }

   @Override
   public final void setRequiredFormats(Set formats) {
      this.requiredFormats = (HashSet)formats;
   }

   @Override
   public final void setSystemLanguage(Set languages) {
      this.systemLanguage = (HashSet)languages;
   }
}
