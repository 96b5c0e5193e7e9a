/*
 * Constraint layout helper that arranges its referenced widgets according to wrapMode. addToSolver
 * turns state prepared elsewhere into anchor connections. Modes 0, 1 and 3 delegate to the chain
 * objects in chainList. Mode 2 builds a grid: it chains column widgets left to right (reversed in
 * RTL), chains row widgets top to bottom, then pins each displayed cell to its column's and its
 * row's edges. getWidgetWidth and getWidgetHeight resolve match-constraint sizes and re-measure
 * through measureChild when a percent size differs from the current one.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintHelperLayout extends ConstraintHelper {
   public int measuredHeight;
   public MeasureResult measureResult;
   public Measurer measurer;
   public int horizontalStyle;
   public int verticalStyle;
   public int firstHorizontalStyle;
   public int firstVerticalStyle;
   public int lastHorizontalStyle;
   public int lastVerticalStyle;
   public float horizontalBias;
   public float verticalBias;
   public float firstHorizontalBias;
   public float firstVerticalBias;
   public float lastHorizontalBias;
   public float lastVerticalBias;
   public int horizontalGap;
   public int verticalGap;
   public int horizontalAlign;
   public int verticalAlign;
   /**
    * Selects the addToSolver branch: 0 uses only the first chain, 1 and 3 use every chain, 2
    * builds the grid, and any other value adds no connections.
    */
   public int wrapMode;
   public int maxElementsWrap;
   public int orientation;
   /**
    * Holds LinearLayout chain objects; addToSolver casts each one and asks it to create its
    * constraints.
    */
   public ArrayList chainList;
   /**
    * One widget per row; the cells in that row copy its top and bottom anchors.
    */
   public ConstraintWidget[] rowWidgets;
   /**
    * One widget per column; the cells in that column copy its left and right anchors.
    */
   public ConstraintWidget[] columnWidgets;
   /**
    * Index 0 is the column count and index 1 is the row count, both read by the grid branch.
    */
   public int[] gridSizes;
   /**
    * Widgets in cell order. The grid branch reads index row*columns+column, or column*rows+row
    * when orientation is 1.
    */
   public ConstraintWidget[] gridWidgets;
   /**
    * Number of leading gridWidgets entries whose anchors are reset before the grid is rebuilt;
    * each of those entries must be non-null.
    */
   public int gridCount;
   public int topPadding;
   public int bottomPadding;
   public int startPadding;
   public int endPadding;
   public int leftPadding;
   public int rightPadding;
   /**
    * Cleared at the end of every addToSolver call.
    */
   public boolean needsRecompute;
   public int measuredWidth;

   @Override
   public final void captureWidgets() {
      for (int i = 0; i < this.widgetsCount; i++) {
         ConstraintWidget widget = this.widgets[i];
         if (widget != null) {
            widget.capturedByHelper = true;
         }
      }
   }

   /**
    * Returns the height to lay out a widget with; a null widget gives 0. Only when vertical
    * behavior is 3 does matchConstraintDefaultHeight change the answer: 0 gives 0, 2 gives a
    * percent of parentHeight, 1 gives the current height, and 3 gives the width times
    * dimensionRatio, rounded. Any other value falls back to the current height.
    */
   public final int getWidgetHeight(ConstraintWidget widget, int parentHeight) {
      if (widget != null) {
         int[] behaviors = widget.dimensionBehaviors;
         if (behaviors[1] == 3) {
            int defaultHeight = widget.matchConstraintDefaultHeight;
            if (defaultHeight == 0) {
               return 0;
            }
            if (defaultHeight == 2) {
               // The cast truncates. Example: percent 0.5 with parentHeight 300 gives 150; a
               // widget not already 150 tall is re-measured at that height with vertical behavior
               // 1, keeping its width and horizontal behavior.
               int height = (int) (widget.matchConstraintPercentHeight * parentHeight);
               if (height != widget.getHeight()) {
                  widget.measured = true;
                  this.measureChild(behaviors[0], widget.getWidth(), 1, height, widget);
               }
               return height;
            }
            if (defaultHeight == 1) {
               return widget.getHeight();
            }
            if (defaultHeight == 3) {
               // Adding 0.5 before truncating rounds to the nearest int: width 99 with ratio 0.5
               // gives 49.5 + 0.5 = 50.
               return (int) (widget.getWidth() * widget.dimensionRatio + 0.5F);
            }
         }
         return widget.getHeight();
      }
      return 0;
   }

   /**
    * Width counterpart of getWidgetHeight, keyed on behavior index 0 and
    * matchConstraintDefaultWidth. Here mode 3 derives the width from the height times
    * dimensionRatio.
    */
   public final int getWidgetWidth(ConstraintWidget widget, int parentWidth) {
      if (widget != null) {
         int[] behaviors = widget.dimensionBehaviors;
         if (behaviors[0] == 3) {
            int defaultWidth = widget.matchConstraintDefaultWidth;
            if (defaultWidth == 0) {
               return 0;
            }
            if (defaultWidth == 2) {
               // Example: percent 0.25 of parentWidth 401 gives 100.25, truncated to 100; a widget
               // not yet 100 wide is re-measured at that width, keeping its height and vertical
               // behavior.
               int width = (int) (widget.matchConstraintPercentWidth * parentWidth);
               if (width != widget.getWidth()) {
                  widget.measured = true;
                  this.measureChild(1, width, behaviors[1], widget.getHeight(), widget);
               }
               return width;
            }
            if (defaultWidth == 1) {
               return widget.getWidth();
            }
            if (defaultWidth == 3) {
               return (int) (widget.getHeight() * widget.dimensionRatio + 0.5F);
            }
         }
         return widget.getWidth();
      }
      return 0;
   }

   /**
    * Fills the shared measureResult with the requested behaviors and sizes, runs the measurer on
    * the widget, then copies the measured width, height, baseline flag and baseline back onto it.
    * Each call reuses the same measureResult object, so it only ever holds the latest measurement.
    */
   public final void measureChild(int horizontalBehavior, int width, int verticalBehavior, int height, ConstraintWidget widget) {
      MeasureResult result = this.measureResult;
      Measurer currentMeasurer;

      // Look up the measurer from the parent chain when none is set yet
      while (true) {
         currentMeasurer = this.measurer;
         if (currentMeasurer != null) {
            break;
         }

         ConstraintWidgetContainer container = this.parent;
         if (container == null || container.measurer == null) {
            break;
         }

         // Caches the parent's measurer on this helper so later calls skip the lookup; the next
         // pass of the loop reads it and exits.
         this.measurer = container.measurer;
      }

      result.horizontalBehavior = horizontalBehavior;
      result.verticalBehavior = verticalBehavior;
      result.horizontalDimension = width;
      result.verticalDimension = height;
      currentMeasurer.measure(widget, result);
      widget.setWidth(result.measuredWidth);
      widget.setHeight(result.measuredHeight);
      widget.hasBaseline = result.measuredHasBaseline;
      widget.setBaseline(result.measuredBaseline);
   }

   @Override
   public final void addToSolver(LayoutPass pass, boolean optimize) {
      ArrayList chains = this.chainList;
      super.addToSolver(pass, optimize);
      ConstraintWidgetContainer container = this.parent;
      boolean isRtl;
      if (container != null && container.isRtl) {
         isRtl = true;
      } else {
         isRtl = false;
      }

      int mode = this.wrapMode;
      // Mode 0 handles only the first chain, passing true as its last flag; an empty chainList
      // adds nothing in that mode.
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               // Each chain receives its index and a flag that is true only for the final chain in
               // the list.
               if (mode == 3) {
                  int size = chains.size();
                  for (int i = 0; i < size; i++) {
                     ((LinearLayout) chains.get(i)).createConstraints(i, isRtl, i == size - 1);
                  }
               }
            } else if (this.gridSizes != null && this.columnWidgets != null && this.rowWidgets != null) {
               // Grid mode needs gridSizes, columnWidgets and rowWidgets to all be present. The
               // first gridCount cells get their anchors reset first, so the connections below
               // start from reset anchors.
               for (int i = 0; i < this.gridCount; i++) {
                  this.gridWidgets[i].resetAnchors();
               }

               int[] sizes = this.gridSizes;
               int columns = sizes[0];
               int rows = sizes[1];
               float bias = this.horizontalBias;
               ConstraintWidget previous = null;

               // Columns are chained horizontally. The column at position 0 attaches to this
               // helper's left with leftPadding and carries the chain style and bias. The last
               // position attaches to the right with rightPadding. Each visible column after a
               // visible predecessor is linked to it both ways, with horizontalGap on its left.
               for (int i = 0; i < columns; i++) {
                  int index;
                  // In RTL the columns are walked from the last index down and the bias is
                  // mirrored, so a bias of 0.3 becomes 0.7.
                  if (isRtl) {
                     index = columns - i - 1;
                     bias = 1.0F - this.horizontalBias;
                  } else {
                     index = i;
                  }

                  ConstraintWidget widget = this.columnWidgets[index];
                  if (widget != null) {
                     ConstraintAnchor left = widget.leftAnchor;
                     // Widgets with visibility 8 are skipped and never become previous, so the
                     // chain links around them.
                     if (widget.visibility != 8) {
                        if (i == 0) {
                           widget.connect(left, this.leftAnchor, this.leftPadding);
                           widget.horizontalChainStyle = this.horizontalStyle;
                           widget.horizontalBiasPercent = bias;
                        }

                        if (i == columns - 1) {
                           widget.connect(widget.rightAnchor, this.rightAnchor, this.rightPadding);
                        }

                        if (i > 0 && previous != null) {
                           ConstraintAnchor previousRight = previous.rightAnchor;
                           widget.connect(left, previousRight, this.horizontalGap);
                           previous.connect(previousRight, left, 0);
                        }

                        previous = widget;
                     }
                  }
               }

               // Rows are chained the same way vertically, using topPadding, bottomPadding,
               // verticalGap and verticalBias, with no RTL mirroring.
               for (int i = 0; i < rows; i++) {
                  ConstraintWidget widget = this.rowWidgets[i];
                  if (widget != null) {
                     ConstraintAnchor top = widget.topAnchor;
                     if (widget.visibility != 8) {
                        if (i == 0) {
                           widget.connect(top, this.topAnchor, this.topPadding);
                           widget.verticalChainStyle = this.verticalStyle;
                           widget.verticalBiasPercent = this.verticalBias;
                        }

                        if (i == rows - 1) {
                           widget.connect(widget.bottomAnchor, this.bottomAnchor, this.bottomPadding);
                        }

                        if (i > 0 && previous != null) {
                           ConstraintAnchor previousBottom = previous.bottomAnchor;
                           widget.connect(top, previousBottom, this.verticalGap);
                           previous.connect(previousBottom, top, 0);
                        }

                        previous = widget;
                     }
                  }
               }

               // Each displayed cell is pinned with zero margin to its column widget's left and
               // right and to its row widget's top and bottom, except on the axis where the cell
               // is that column or row widget itself.
               for (int column = 0; column < columns; column++) {
                  for (int row = 0; row < rows; row++) {
                     // Row-major by default: with 3 columns and 2 rows, row 1 column 0 is 1*3+0 =
                     // 3. With orientation 1 the order is column-major, so the same cell is 0*2+1
                     // = 1.
                     int index = row * columns + column;
                     if (this.orientation == 1) {
                        index = column * rows + row;
                     }

                     ConstraintWidget[] displayed = this.gridWidgets;
                     // Indices past the end of gridWidgets are skipped, so a last row or column
                     // that is only partly filled is allowed.
                     if (index < displayed.length) {
                        ConstraintWidget widget = displayed[index];
                        if (widget != null && widget.visibility != 8) {
                           ConstraintWidget columnWidget = this.columnWidgets[column];
                           ConstraintWidget rowWidget = this.rowWidgets[row];
                           if (widget != columnWidget) {
                              widget.connect(widget.leftAnchor, columnWidget.leftAnchor, 0);
                              widget.connect(widget.rightAnchor, columnWidget.rightAnchor, 0);
                           }

                           if (widget != rowWidget) {
                              widget.connect(widget.topAnchor, rowWidget.topAnchor, 0);
                              widget.connect(widget.bottomAnchor, rowWidget.bottomAnchor, 0);
                           }
                        }
                     }
                  }
               }
            }
         } else {
            // Mode 1 creates constraints for every chain, flagging only the last one.
            int size = chains.size();
            for (int i = 0; i < size; i++) {
               ((LinearLayout) chains.get(i)).createConstraints(i, isRtl, i == size - 1);
            }
         }
      } else if (chains.size() > 0) {
         ((LinearLayout) chains.get(0)).createConstraints(0, isRtl, true);
      }

      // Marks the helper as up to date once the selected branch has run.
      this.needsRecompute = false;
   }
}
