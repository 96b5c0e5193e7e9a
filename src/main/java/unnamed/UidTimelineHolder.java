/*
 * Pairs a uid with the timeline its owner held at construction. Reassigning owner.timeline later
 * does not change this copy, but the field here can itself be reassigned.
 */
package unnamed;

public final class UidTimelineHolder implements UidTimelineInfo {
   public final Object uid;
   public Timeline timeline;

   public UidTimelineHolder(Object uid, TimelineOwner owner) {
      this.uid = uid;
      this.timeline = owner.timeline;
   }

   @Override
   public final Timeline getTimeline() {
      return this.timeline;
   }

   @Override
   public final Object getUid() {
      return this.uid;
   }
}
