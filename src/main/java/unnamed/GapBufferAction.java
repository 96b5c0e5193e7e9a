/*
 * Performs one of three edits on a slot-table holder, chosen by kind and sized by count. Kind 0
 * advances the holder by count, kind 1 calls up() count times on the applier, and any other kind
 * moves the group count siblings ahead of the current group to the current group's position. Every
 * branch first passes its three arguments to ListUtils.checkArgs, then returns Unit.INSTANCE, or
 * null after reporting an error. Group records sit in a flat int array, five ints per group; the
 * move uses index 3 as the group's size and index 4 as its data index. The move copies records and
 * slot data, then rebases data indexes, anchors and parent links.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class GapBufferAction extends ComposableLambdaBase implements TriFunction {
    public final int kind;
    public final int count;

    /**
     * The arguments come as count then kind, the reverse of the field order.
     */
    public GapBufferAction(int count, int kind) {
        super(3);
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object invoke(Object applierArg, Object holderArg, Object trackerArg) {
        int amount = count;
        int action = kind;
        switch (action) {
            case 0:
                Applier applier = (Applier) applierArg;
                ArrayHolder advanceHolder = (ArrayHolder) holderArg;
                EffectTracker tracker = (EffectTracker) trackerArg;
                ListUtils.checkArgs(applier, advanceHolder, tracker);
                advanceHolder.advanceBy(amount);
                return Unit.INSTANCE;
            case 1:
                Applier undoApplier = (Applier) applierArg;
                ListUtils.checkArgs(undoApplier, (ArrayHolder) holderArg, (EffectTracker) trackerArg);
                int step = 0;
                // up() runs exactly count times, so a count of zero or below makes no calls.
                while (step < amount){
                    undoApplier.up();
                    step++;
                }
                return Unit.INSTANCE;
            default:
                Applier moveApplier = (Applier) applierArg;
                ArrayHolder moveTarget = (ArrayHolder) holderArg;
                EffectTracker moveTracker = (EffectTracker) trackerArg;
                ListUtils.checkArgs(moveApplier, moveTarget, moveTracker);
                ArrayHolder holder = moveTarget;
                // A move is refused while groups are being inserted: the error is reported and
                // null is returned instead of Unit.
                if (holder.insertCount != 0) {
                    ReportHelper.reportError("Cannot move a group while inserting");
                    return null;
                }
                int from = amount;
                // Negative offsets are reported as errors. An offset of zero means the group is
                // already in place, so the method succeeds without touching anything.
                if (from < 0) {
                    ReportHelper.reportError("Parameter offset is out of bounds");
                    return null;
                }
                if (from == 0) {
                    return Unit.INSTANCE;
                }
                // groupToMove holds the current group, which is where the moved group is copied
                // to. The group that actually moves is located by the walk below and ends up at
                // rootIndex.
                int groupToMove = holder.currentGroup;
                int end = holder.parentGroup;
                int gapTarget = holder.currentGroupEnd;

                // Walk forward over "from" sibling groups to find the group to move
                int rootIndex = groupToMove;
                // Each step adds the size stored at index 3 of a record, jumping to the next
                // sibling. For example, a current group at 10 of size 3 followed by a sibling of
                // size 4 gives rootIndex 13, then 17, for a count of 2. Passing currentGroupEnd
                // means fewer siblings exist than count asks for.
                while (from > 0) {
                    int[] sizes = holder.groups;
                    rootIndex += sizes[holder.groupAddress(rootIndex) * 5 + 3];
                    if (rootIndex > gapTarget) {
                        ReportHelper.reportError("Parameter offset is out of bounds");
                        return null;
                    }
                    from--;
                }

                int[] groupInfo = holder.groups;
                int group = groupInfo[holder.groupAddress(rootIndex) * 5 + 3];
                int from1 = holder.currentSlot;
                int[] startGroups = holder.groups;
                // from2 is where the moving group's slot data starts and to1 is where the group
                // after it starts, so to2 is the number of slots the moving group owns.
                int from2 = holder.dataIndex(holder.groupAddress(rootIndex), startGroups);
                int[] endGroups = holder.groups;
                int from3 = rootIndex + group;
                int to1 = holder.dataIndex(holder.groupAddress(from3), endGroups);
                int to2 = to1 - from2;
                // Space for to2 slots and group records is opened at the current position before
                // copying. This shifts the source forward by group positions, which is why the
                // source is addressed as from3 = rootIndex + group.
                holder.moveSlotGapTo(to2, Math.max(holder.currentGroup - 1, 0));
                holder.insertGroups(group);
                int[] movedGroups = holder.groups;
                int slot = holder.groupAddress(from3) * 5;
                // Copies group * 5 ints, meaning the records of the moved group and all its
                // descendants, from the shifted source into the opened space.
                ArrayCopy.copyInts(holder.groupAddress(groupToMove) * 5, slot, movedGroups, movedGroups, slot + (group * 5));
                // Slot data is copied only when the group owns slots. The source range is offset
                // by to2 because the space just opened lies before it.
                if (to2 > 0) {
                    Object[] slotArray = holder.slots;
                    int rootIndex2 = to1 + to2;
                    ArrayCopy.copyObjects(from1, holder.dataAddress(from2 + to2), holder.dataAddress(rootIndex2), slotArray, slotArray);
                }
                int to3 = from2 + to2;
                // from4 is how far the slot data moved, and it is subtracted from each copied data
                // index below.
                int from4 = to3 - from1;
                int gap = holder.slotsGapStart;
                int nodeEnd = holder.slotsGapLength;
                int map = holder.slots.length;
                int slotIndex = holder.slotsGapOwner;
                int movedEnd = groupToMove + group;
                int index = groupToMove;
                // Rebase the data indexes of the moved groups
                while (index < movedEnd) {
                    int address = holder.groupAddress(index);
                    int childDataIndex = holder.dataIndex(address, movedGroups) - from4;
                    if (childDataIndex > (slotIndex < address ? 0 : gap)) {
                        childDataIndex = -((map - nodeEnd) - childDataIndex + 1);
                    }
                    int slotsSize = holder.slots.length;
                    if (childDataIndex > holder.slotsGapStart) {
                        childDataIndex = -((slotsSize - holder.slotsGapLength) - childDataIndex + 1);
                    }
                    movedGroups[(address * 5) + 4] = childDataIndex;
                    index++;
                }

                int moveEnd = from3 + group;
                int indexOfGroup = holder.groupCount();
                ArrayList anchorList = holder.anchors;
                // Anchors are searched by position, and the later reinsertion at a searched index
                // keeps them ordered. Starting at from3, the loop removes each anchor inside the
                // moved range and stops at the first one outside it; with a negative search
                // result, no anchors are collected.
                int searchIndex = ArrayUtils.findAnchorIndex(anchorList, from3, indexOfGroup);
                ArrayList movedAnchors = new ArrayList();
                if (searchIndex >= 0) {
                    while (searchIndex < holder.anchors.size()) {
                        ArrayList currentAnchors = holder.anchors;
                        Object element = currentAnchors.get(searchIndex);
                        Anchor anchor = (Anchor) element;
                        int position = holder.anchorPosition(anchor);
                        if (position < from3 || position >= moveEnd) {
                            break;
                        }
                        movedAnchors.add(anchor);
                        holder.anchors.remove(searchIndex);
                    }
                }
                // Each collected anchor moves by delta = groupToMove - from3. A new position at or
                // past groupGapStart is stored negative, relative to the group count: with 50
                // groups, position 45 becomes -5.
                int delta = groupToMove - from3;
                int movedCount = movedAnchors.size();
                for (int k = 0; k < movedCount; k++) {
                    Anchor movedAnchor = (Anchor) movedAnchors.get(k);
                    int newPosition = holder.anchorPosition(movedAnchor) + delta;
                    if (newPosition >= holder.groupGapStart) {
                        movedAnchor.value = -(indexOfGroup - newPosition);
                    } else {
                        movedAnchor.value = newPosition;
                    }
                    ArrayList targetAnchors = holder.anchors;
                    int insertAt = ArrayUtils.findAnchorIndex(targetAnchors, newPosition, indexOfGroup);
                    targetAnchors.add(insertAt, movedAnchor);
                }
                // Anchors in the old range were already taken out, so removeAnchors finding any
                // there is treated as fatal.
                if (holder.removeAnchors(from3, group)) {
                    ResultUtils.fatalError("Unexpectedly removed anchors");
                    throw null;
                }
                // Parent indexes are refreshed from the parent group recorded before the move.
                holder.updateParents(end, holder.currentGroupEnd, groupToMove);
                // Slot bookkeeping needs adjusting only when slot data was actually moved.
                if (to2 > 0) {
                    holder.adjustSlots(to3, to2, from3 - 1);
                }
                return Unit.INSTANCE;
        }
    }
}
