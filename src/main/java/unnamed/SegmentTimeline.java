/*
 * A single list-backed class that serves several unrelated roles, with each constructor filling
 * segments with a different element type. Float specs serve get(int); constraint checks serve
 * isUnconstrained and observeConstraints; service entries serve getService. SinkEvent entries,
 * kept sorted by start time through add, serve getAt, findIndex, the change-time queries and
 * discardBefore. Each method casts elements to the type its role needs, so calling a method on an
 * instance filled for another role throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class SegmentTimeline implements TimedResolver, FloatSpecList {
   public final ArrayList segments;

   /**
    * Builds one VectorFloatSpec per vector element, each pairing the shared value with that
    * element. An empty vector gives an empty list.
    */
   public SegmentTimeline(float value, FloatVector vector) {
      kotlin.ranges.a indices = RangeUtils.until(0, vector.getSize());
      ArrayList specs = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices, 10));
      Iterator iterator = indices.iterator();

      while(((IntStepIterator)iterator).hasNext) {
         int index = ((IntValueIterator)iterator).nextInt();
         specs.add(new VectorFloatSpec(value, vector.get(index)));
      }

      this.segments = specs;
   }

   public SegmentTimeline(ConstraintTrackers trackers) {
      trackers.getClass();
      // The network tracker is shared by four of the controllers.
      TrackerConstraintController batteryCharging = new TrackerConstraintController(trackers.batteryChargingTracker, 0);
      TrackerConstraintController batteryNotLow = new TrackerConstraintController(trackers.batteryNotLowTracker, 1);
      TrackerConstraintController storageNotLow = new TrackerConstraintController(trackers.storageNotLowTracker, 4);
      NetworkStateTracker networkTracker = trackers.networkStateTracker;
      TrackerConstraintController networkConnected = new TrackerConstraintController(networkTracker, 2);
      TrackerConstraintController networkUnmetered = new TrackerConstraintController(networkTracker, 3);
      NotRoamingController notRoaming = new NotRoamingController(networkTracker);
      MeteredController metered = new MeteredController(networkTracker);
      NetworkRequestController networkRequest;
      // The connectivity-based network-request controller is built only on API 28 and later. On
      // older versions this slot is null.
      if (Build.VERSION.SDK_INT >= 28) {
         Context context = trackers.context;
         String tag = ConstraintsLog.TAG;
         context.getClass();
         Object service = context.getSystemService("connectivity");
         service.getClass();
         ConnectivityManager manager = (ConnectivityManager)service;
         networkRequest = new NetworkRequestController(manager);
      } else {
         networkRequest = null;
      }

      // The candidates, including a possible null, go to listOfNotNull in this order.
      // isUnconstrained and observeConstraints visit the checks in the same order.
      ArrayList controllers = ArrayUtils.listOfNotNull(new ConstraintCheck[]{batteryCharging, batteryNotLow, storageNotLow, networkConnected, networkUnmetered, notRoaming, metered, networkRequest});
      this.segments = controllers;
   }

   /**
    * Every variant starts with a new empty list, so the variant number changes nothing here.
    */
   public SegmentTimeline(int variant) {
      switch(variant) {
      case 1:
         this.segments = new ArrayList();
         break;
      case 2:
         this.segments = new ArrayList();
         break;
      case 3:
         this.segments = new ArrayList();
         break;
      default:
         this.segments = new ArrayList();
      }

   }

   /**
    * The given list is used directly, not copied.
    */
   public SegmentTimeline(ArrayList segments) {
      this.segments = segments;
   }

   /**
    * Parses numbers from path-style text until a command letter or ')' is reached. Scanning starts
    * at index 1, so a leading '-' stays part of the first number. Tracing "10,20-5": the ',' ends
    * 10 and skips the next character. The '-' ends 20 but starts the next number, and the tail
    * gives -5, so the result is [10, 20, -5]. A malformed last number is silently dropped, while a
    * malformed number before a separator or letter throws NumberFormatException.
    */
   public static SegmentTimeline parsePathData(String path) {
      int length = path.length();
      ArrayList values = new ArrayList();
      boolean skipNext = false;
      int start = 0;
      int index = 1;

      while(true) {
         if (index >= length) {
            // Text left at the end of the input is parsed here. Float.parseFloat ignores
            // surrounding whitespace, so " 2" yields 2.
            String part = path.substring(start);
            if (part.length() > 0) {
               try {
                  values.add(Float.parseFloat(part));
               } catch (NumberFormatException e) {
               }
            }
            break;
         }

         if (skipNext) {
            skipNext = false;
         } else {
            char ch = path.charAt(index);
            switch(ch) {
            case '\t':
            case '\n':
            case ' ':
            case ',':
            // A minus sign ends the previous number and also begins the next one, so start stays
            // on it. Space, comma, tab and newline are dropped, and the character after them is
            // not examined.
            case '-': {
               String part = path.substring(start, index);
               if (part.trim().length() > 0) {
                  values.add(Float.parseFloat(part));
                  if (ch == '-') {
                     start = index;
                     break;
                  }

                  start = index + 1;
                  skipNext = true;
               } else {
                  // When only blank text precedes a separator, start moves forward by one so the
                  // separator is not included in the next number.
                  ++start;
               }
               break;
            }
            case ')':
            case 'A':
            case 'C':
            case 'H':
            case 'L':
            case 'M':
            case 'Q':
            case 'S':
            case 'T':
            case 'V':
            case 'Z':
            case 'a':
            case 'c':
            case 'h':
            case 'l':
            case 'm':
            case 'q':
            case 's':
            case 't':
            case 'v':
            // Reaching a command letter or ')' ends this group: any pending number is kept and
            // parsing stops.
            case 'z': {
               String part = path.substring(start, index);
               if (part.trim().length() > 0) {
                  values.add(Float.parseFloat(part));
               }

               return new SegmentTimeline(values);
            }
            }
         }

         ++index;
      }

      return new SegmentTimeline(values);
   }

   /**
    * Inserts event after every entry with an equal or earlier start, which keeps the list sorted
    * by start time. Returns true only when event covers positionUs and no entry that starts later
    * has already begun by positionUs. Example: with starts [0, 100], adding start 50 with no end
    * at position 120 is active at first. The entry at 100 has started by 120, so the result is
    * false, and the list becomes [0, 50, 100].
    */
   @Override
   public boolean add(SinkEvent event, long positionUs) {
      // -9223372036854775807L marks a missing time. The start time must be set, and an event whose
      // end carries this value is open-ended.
      Preconditions3.checkArgument(event.startTimeUs != -9223372036854775807L);
      long startTimeUs = event.startTimeUs;
      boolean active;
      if (startTimeUs <= positionUs) {
         active = event.endTimeUs == -9223372036854775807L || positionUs < event.endTimeUs;
      } else {
         active = false;
      }

      int index;
      for(index = this.segments.size() - 1; index >= 0 && startTimeUs < ((SinkEvent)this.segments.get(index)).startTimeUs; --index) {
         if (((SinkEvent)this.segments.get(index)).startTimeUs <= positionUs) {
            active = false;
         }
      }

      this.segments.add(index + 1, event);
      return active;
   }

   @Override
   public ImmutableSeq getAt(long timeUs) {
      int index = this.findIndex(timeUs);
      if (index == 0) {
         SeqIterator iterator = ImmutableSeq.EMPTY_ITERATOR;
         return ArraySeq.EMPTY;
      } else {
         SinkEvent event = (SinkEvent)this.segments.get(index - 1);
         if (event.endTimeUs != -9223372036854775807L && timeUs >= event.endTimeUs) {
            SeqIterator iterator = ImmutableSeq.EMPTY_ITERATOR;
            return ArraySeq.EMPTY;
         } else {
            return event.payload;
         }
      }
   }

   @Override
   public long getPreviousChangeTime(long timeUs) {
      if (!this.segments.isEmpty() && timeUs >= ((SinkEvent)this.segments.get(0)).startTimeUs) {
         int index = 1;

         while(true) {
            if (index >= this.segments.size()) {
               SinkEvent last = (SinkEvent)ListHelper.last(this.segments);
               return last.endTimeUs != -9223372036854775807L && timeUs >= last.endTimeUs ? last.endTimeUs : last.startTimeUs;
            }

            long startTimeUs = ((SinkEvent)this.segments.get(index)).startTimeUs;
            if (timeUs == startTimeUs) {
               return startTimeUs;
            }

            if (timeUs < startTimeUs) {
               SinkEvent previous = (SinkEvent)this.segments.get(index - 1);
               if (previous.endTimeUs != -9223372036854775807L && previous.endTimeUs <= timeUs) {
                  return previous.endTimeUs;
               }

               return previous.startTimeUs;
            }

            ++index;
         }
      } else {
         return -9223372036854775807L;
      }
   }

   @Override
   public void clear() {
      this.segments.clear();
   }

   // Next start or end time after timeUs, or Long.MIN_VALUE if there is none
   @Override
   public long getNextChangeTime(long timeUs) {
      if (!this.segments.isEmpty()) {
         if (timeUs < ((SinkEvent)this.segments.get(0)).startTimeUs) {
            return ((SinkEvent)this.segments.get(0)).startTimeUs;
         }

         for(int index = 1; index < this.segments.size(); ++index) {
            long startTimeUs = ((SinkEvent)this.segments.get(index)).startTimeUs;
            if (timeUs < startTimeUs) {
               long endTimeUs = ((SinkEvent)this.segments.get(index - 1)).endTimeUs;
               // An earlier entry's end counts only if it falls strictly between timeUs and the
               // next start. With [0 to 50] and [100, open), timeUs 20 gives 50 and timeUs 60
               // gives 100.
               if (endTimeUs != -9223372036854775807L && endTimeUs > timeUs && endTimeUs < startTimeUs) {
                  return endTimeUs;
               }

               return startTimeUs;
            }
         }

         long endTimeUs = ((SinkEvent)ListHelper.last(this.segments)).endTimeUs;
         if (endTimeUs != -9223372036854775807L && timeUs < endTimeUs) {
            return endTimeUs;
         }
      }

      return Long.MIN_VALUE;
   }

   @Override
   public void discardBefore(long timeUs) {
      int index = this.findIndex(timeUs);
      if (index > 0) {
         this.segments.subList(0, index).clear();
      }

   }

   /**
    * Collects the checks that report the work spec as constrained, logs the work id with those
    * checks when there are any, and returns true only when there are none.
    */
   public boolean isUnconstrained(WorkSpecRecord workSpec) {
      ArrayList unmet = new ArrayList();
      ArrayList checks = this.segments;
      int index = 0;

      for(int size = checks.size(); index < size; ++index) {
         Object item = checks.get(index);
         ConstraintCheck check = (ConstraintCheck)item;
         if (check.isConstrained(workSpec)) {
            unmet.add(item);
         }
      }

      if (!unmet.isEmpty()) {
         WorkLogger.get().debug(ConstraintsLog.TAG, "Work " + workSpec.id + " constrained by " + CollectionsKt.M(unmet, null, null, null, ConstraintLambdas.CLASS_NAME, 31));
      }

      return unmet.isEmpty();
   }

   @Override
   public FloatSpec get(int index) {
      // Elements must be VectorFloatSpec, as filled by the float constructor.
      return (VectorFloatSpec)this.segments.get(index);
   }

   /**
    * Returns the service of the first entry whose registered type equals the requested class or is
    * a supertype of it, or null if there is none. The scan holds this object's lock.
    */
   public RegisteredService getService(Class type) {
      synchronized(this) {
         int size = this.segments.size();

         for(int index = 0; index < size; ++index) {
            ServiceEntry entry = (ServiceEntry)this.segments.get(index);
            if (entry.type.isAssignableFrom(type)) {
               return entry.service;
            }
         }

         return null;
      }
   }

   /**
    * Linear scan that returns how many leading entries start at or before timeUs. The result is 0
    * for an empty list or when timeUs comes before the first start, and size when every entry
    * qualifies.
    */
   public int findIndex(long timeUs) {
      int index = 0;

      while(index < this.segments.size()) {
         if (timeUs < ((SinkEvent)this.segments.get(index)).startTimeUs) {
            return index;
         }

         ++index;
      }

      return this.segments.size();
   }

   /**
    * On an empty list this removes index -1, which throws IndexOutOfBoundsException.
    */
   public Object removeLast() {
      ArrayList list = this.segments;
      return list.remove(list.size() - 1);
   }

   public void append(Object item) {
      this.segments.add(item);
   }

   /**
    * Keeps only the checks that apply to the work spec and turns each into a flow tracking the
    * spec's constraints. It then combines those flows into one, keeping only emissions that differ
    * from the previous one.
    */
   public ValueFlow observeConstraints(WorkSpecRecord workSpec) {
      workSpec.getClass();
      ArrayList applicable = new ArrayList();
      ArrayList checks = this.segments;
      int index = 0;

      for(int size = checks.size(); index < size; ++index) {
         Object item = checks.get(index);
         ConstraintCheck check = (ConstraintCheck)item;
         if (check.appliesTo(workSpec)) {
            applicable.add(item);
         }
      }

      ArrayList flowList = new ArrayList(CollectionUtils.collectionSizeOrDefault(applicable, 10));
      int count = applicable.size();

      for(int position = 0; position < count; ++position) {
         Object item = applicable.get(position);
         ConstraintCheck check = (ConstraintCheck)item;
         flowList.add(check.track(workSpec.constraints));
      }

      ValueFlow[] flows = (ValueFlow[])CollectionsKt.Z(flowList).toArray(new ValueFlow[0]);
      return FlowOps.distinctUntilChanged(new CombinedFlow(flows, 5));
   }
}
