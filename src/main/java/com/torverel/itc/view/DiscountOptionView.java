package com.torverel.itc.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BindingErrors;
import unnamed.DiscountOptionBinding;
import unnamed.LazyInitializer;
import androidx.viewbinding.ViewBindings;

public final class DiscountOptionView extends FrameLayout {
   public DiscountOptionBinding binding;
   public final kotlin.Lazy bindingLazy = kotlin.LazyKt.lazy(new LazyInitializer(this, 10));

   public DiscountOptionView(Context context) {
      this(context, null, 6);
   }

   public DiscountOptionView(Context context, AttributeSet attrs) {
      this(context, attrs, 4);
   }

   // The last argument is a mask of defaulted parameters; bit 2 drops the attribute set.
   public DiscountOptionView(Context context, AttributeSet attrs, int defaultsMask) {
      super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
   }

   private final DiscountOptionBinding getBinding() {
      return (DiscountOptionBinding)this.bindingLazy.getValue();
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      LayoutInflater.from(this.getContext()).inflate(2131624349, this);
      // Tracks the id of the next required child so a missing one can be reported
      int missingId = 2131428534;
      ConstraintLayout layout = (ConstraintLayout)ViewBindings.findChildViewById(this, 2131428534);
      if (layout != null) {
         missingId = 2131429413;
         AppCompatTextView originalPrice = (AppCompatTextView)ViewBindings.findChildViewById(this, 2131429413);
         if (originalPrice != null) {
            missingId = 2131429414;
            AppCompatTextView price = (AppCompatTextView)ViewBindings.findChildViewById(this, 2131429414);
            if (price != null) {
               missingId = 2131429429;
               AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(this, 2131429429);
               if (title != null) {
                  DiscountOptionBinding newBinding = new DiscountOptionBinding(this, layout, originalPrice, price, title);
                  layout.setBackgroundResource(2131231716);
                  this.binding = newBinding;
                  return;
               }
            }
         }
      }

      BindingErrors.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
   }

   @Override
   public void setBackground(Drawable drawable) {
      this.getBinding().layout.setBackground(drawable);
   }

   @Override
   public void setBackgroundColor(int color) {
      this.getBinding().layout.setBackgroundColor(color);
   }

   @Override
   public void setBackgroundDrawable(Drawable drawable) {
      this.getBinding().layout.setBackgroundDrawable(drawable);
   }

   @Override
   public void setBackgroundResource(int resId) {
      this.getBinding().layout.setBackgroundResource(resId);
   }

   public final void setOriginalPrice(String originalPrice) {
      AppCompatTextView originalPriceView = this.getBinding().originalPrice;
      // 16 is the strike-through paint flag
      originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | 16);
      this.getBinding().originalPrice.setText(originalPrice);
   }

   public final void setPrice(String price) {
      this.getBinding().price.setText(price);
   }

   public final void setStyle(Function1<? super DiscountOptionBinding, Unit> block) {
      block.invoke(this.getBinding());
   }

   public final void setTitle(String title) {
      this.getBinding().title.setText(title);
   }
}
