/*
 * Represents a byte sequence as two child sequences joined end to end, forming a tree whose leaves
 * are LeafSequence objects. Index-based operations (byteAt, slice, copyTo, partialHash) compare
 * the requested range with leftLength and send it to the left child, the right child, or split it
 * across both with offsets shifted by leftLength. Whole-content operations (writeTo,
 * contentEquals, newInputStream) walk the leaves from left to right. Each node fixes its length
 * and depth at construction, and isBalanced checks them against a Fibonacci table of minimum
 * lengths per depth.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatSequence extends ByteSequence {
    // Minimum length of a balanced sequence at each depth.
    public static final int[] fibonacci = new int[47];

    static {
        // Fills indices 0 to 45 with 1, 1, 2, 3, 5, and so on, each entry the sum of the two
        // before it.
        int a = 1, b = 1;
        for (int i = 0; i < fibonacci.length - 1; i++) {
            fibonacci[i] = a;
            int tmp = a;
            a = b;
            b += tmp;
        }
        // The last slot is pinned so that only a length of Integer.MAX_VALUE could meet the bound
        // at that depth.
        fibonacci[fibonacci.length - 1] = Integer.MAX_VALUE; // overflow
    }

    public final ByteSequence left;
    public final ByteSequence right;
    /**
     * leftLength is the split point every index-based method tests against; all three values are
     * computed once here and never updated.
     */
    public final int leftLength;
    public final int length;
    public final int depth;

    public ConcatSequence(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        leftLength = left.size();
        length = leftLength + right.size();
        depth = Math.max(left.getDepth(), right.getDepth()) + 1;
    }

    /**
     * Depths past the table also yield Integer.MAX_VALUE, so isBalanced is false there unless
     * length is Integer.MAX_VALUE.
     */
    public static int fibonacciOrMax(int i) {
        return i >= fibonacci.length ? Integer.MAX_VALUE : fibonacci[i];
    }

    @Override
    public final byte byteAt(int i) {
        // With leftLength 3, byteAt(5) reads right.byteAt(2); no bounds check is made here.
        if (i < leftLength) {
            return left.byteAt(i);
        } else {
            return right.byteAt(i - leftLength);
        }
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }

    @Override
    public final ByteSequence substring(int start, int end) {
        return this.slice(start, end);
    }

    @Override
    public final ByteSequence slice(int begin, int end) {
        int size = size();
        // checkRange gives the length of the requested range; an empty range returns the shared
        // EMPTY and the full range returns this node unchanged.
        int slicedSize = checkRange(begin, end, size);
        if (slicedSize == 0) {
            return ByteSequence.EMPTY;
        } else if (slicedSize == size) {
            return this;
        }
        if (end <= leftLength) {
            return left.substring(begin, end);
        }
        // Example: leftLength 4, length 10, slice(2, 7): end becomes 3, begin 2 is below 4, so the
        // result joins left.substring(2, 4) and right.substring(0, 3), five bytes in all. end is
        // shifted first because both remaining branches need it relative to the right child.
        end -= leftLength;
        if (begin >= leftLength) {
            return right.substring(begin - leftLength, end);
        }
        ByteSequence newLeft = left.substring(begin, left.size());
        ByteSequence newRight = right.substring(0, end);
        return new ConcatSequence(newLeft, newRight);
    }

    @Override
    public final void copyTo(int begin, int position, int count, byte[] dst) {
        if (begin + count <= leftLength) {
            left.copyTo(begin, position, count, dst);
        } else if (begin >= leftLength) {
            right.copyTo(begin - leftLength, position, count, dst);
        } else {
            // With leftLength 4, begin 2 and count 5, two bytes come from left into dst at
            // position and three from the start of right at position + 2.
            int leftCount = leftLength - begin;
            left.copyTo(begin, position, leftCount, dst);
            right.copyTo(0, position + leftCount, count - leftCount, dst);
        }
    }

    @Override
    public final void writeTo(ByteWriter output) throws WriteException {
        // Left before right keeps the written bytes in sequence order.
        left.writeTo(output);
        right.writeTo(output);
    }

    @Override
    public final String decodeUtf8() {
        // Flattening first means a multi-byte character split across two leaves still decodes as
        // one character.
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public final boolean contentEquals(ByteSequence sequence) {
        // Walk both sequences leaf by leaf, comparing the overlapping ranges.
        ChunkIterator thisIt = new ChunkIterator(this);
        LeafSequence thisChunk = thisIt.nextLeaf();
        ChunkIterator thatIt = new ChunkIterator(sequence);
        LeafSequence thatChunk = thatIt.nextLeaf();
        int thisIndex = 0;
        int thatIndex = 0;
        int i = 0;
        while (true) {
            // At least one of thisIndex and thatIndex is always zero: both start at zero, and the
            // leaf whose remainder is used up is advanced and reset. So equalsRange is called on
            // the leaf read from its start, with the other leaf's offset.
            int minRemaining = Math.min(thisChunk.size() - thisIndex, thatChunk.size() - thatIndex);
            boolean contentEquals = thisIndex == 0 ?
                    thisChunk.equalsRange(thatChunk, thatIndex, minRemaining) :
                    thatChunk.equalsRange(thisChunk, thisIndex, minRemaining);
            if (!contentEquals)
                return false;
            i += minRemaining;
            // i counts bytes matched so far; comparison stops once it reaches this sequence's
            // length.
            if (i >= length)
                break;

            if (minRemaining == thisChunk.size() - thisIndex) {
                thisChunk = thisIt.nextLeaf();
                thisIndex = 0;
            } else {
                thisIndex += minRemaining;
            }
            if (minRemaining == thatChunk.size() - thatIndex) {
                thatChunk = thatIt.nextLeaf();
                thatIndex = 0;
            } else {
                thatIndex += minRemaining;
            }
        }
        if (i != length) {
            Assertions2.fail();
            return false;
        }
        return true;
    }

    @Override
    public final int partialHash(int hash, int begin, int count) {
        // Splits like copyTo, carrying the hash from the left part into the right part in byte
        // order.
        if (begin + count <= leftLength) {
            return left.partialHash(hash, begin, count);
        } else if (begin >= leftLength) {
            return right.partialHash(hash, begin - leftLength, count);
        } else {
            int leftCount = leftLength - begin;
            hash = left.partialHash(hash, begin, leftCount);
            return right.partialHash(hash, 0, count - leftCount);
        }
    }

    @Override
    public final ByteInputStream newInputStream() {
        ArrayList<ByteBuffer> buffers = new ArrayList<>();
        // An explicit ancestor stack sized by depth replaces recursion: descend left links pushing
        // each concat node, then pop an ancestor to continue into its right subtree.
        ArrayDeque<ConcatSequence> stack = new ArrayDeque<>(this.depth);
        stack.push(this);
        LeafSequence nextLeaf = null;
        for (ByteSequence s = this.left; ; s = nextLeaf) {
            while (s instanceof ConcatSequence) {
                ConcatSequence concatSequence = (ConcatSequence) s;
                stack.push(concatSequence);
                s = concatSequence.left;
            }
            LeafSequence p = (LeafSequence) s;
            if (p == null) {
                break;
            }
            nextLeaf = null;
            if (p == null) {
                BindingErrors.fail();
                return null;
            }
            // Find the next non-empty leaf in order.
            while (!stack.isEmpty()) {
                s = stack.pop().right;
                while (s instanceof ConcatSequence) {
                    ConcatSequence concatSequence = (ConcatSequence) s;
                    stack.push(concatSequence);
                    s = concatSequence.left;
                }
                LeafSequence candidate = (LeafSequence) s;
                // Empty leaves are skipped here, so only the first leaf, taken from the left
                // spine, can add an empty buffer.
                if (!candidate.isEmpty()) {
                    nextLeaf = candidate;
                    break;
                }
            }
            buffers.add(p.asReadOnlyByteBuffer());
        }
        BufferListInputStream stream = new BufferListInputStream(0);
        stream.iterator = buffers.iterator();
        stream.bufferCount = 0;
        for (ByteBuffer buffer : buffers) {
            stream.bufferCount++;
        }
        // currentIndex starts at -1 so nextBuffer moves to the first buffer; if it reports none,
        // the stream is set to an empty buffer at position 0.
        stream.currentIndex = -1;
        if (!stream.nextBuffer()) {
            stream.currentBuffer = ByteBuffers.EMPTY;
            stream.position = 0;
        }
        return new WrappedByteInputStream(stream);
    }

    @Override
    public final int getDepth() {
        return depth;
    }

    @Override
    public final boolean isBalanced() {
        // Example: depth 3 needs length of at least 3, depth 4 at least 5.
        return this.length >= fibonacciOrMax(this.depth);
    }

    @Override
    public final ByteIterator byteIterator() {
        return new SequenceIterator(this);
    }
}
