/*
 * Decodes protocol-buffer wire data directly from a region of a byte array by moving one position
 * cursor toward bufferLimit. Every read of a tag, varint, fixed-width number, length-prefixed byte
 * run or string first checks the bytes left before bufferLimit. It throws ParseException on
 * truncation, negative sizes or overlong varints. Nested messages are bounded by pushLimit, which
 * clips bufferLimit and returns the previous limit. The caller must hand that value back to
 * popLimit when the nested part is done, in last-in first-out order. skipField discards one field
 * of any wire type so that unknown data can be passed over.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayCodedReader extends CodedReaderBase {
   public final byte[] buffer;
   /**
    * Exclusive end index for all reads. It starts at offset + length and is lowered while a pushed
    * limit falls before the end of the array region.
    */
   public int bufferLimit;
   /**
    * How many bytes currentLimit currently cuts off bufferLimit. recomputeBufferSizeAfterLimit
    * adds them back before clipping again, and the value is 0 when nothing is clipped.
    */
   public int bufferSizeAdjustment;
   /**
    * Limit counted in bytes from startPosition, not an array index; Integer.MAX_VALUE means no
    * limit is pushed.
    */
   public int currentLimit;
   /**
    * Tag from the latest readTag, or 0 once the input has ended; checkLastTagWas compares against
    * it after a group is skipped.
    */
   public int lastTag;
   public int position;
   public final int startPosition;

   /**
    * position and startPosition both start at offset, so byte counts and limits are relative to
    * the region, not to index 0 of the array.
    */
   public ByteArrayCodedReader(byte[] buffer, int offset, int length, boolean immutable) {
      this.currentLimit = Integer.MAX_VALUE;
      this.buffer = buffer;
      this.bufferLimit = length + offset;
      this.position = offset;
      this.startPosition = offset;
   }

   /**
    * Re-derives bufferLimit from currentLimit. Example with startPosition 0 and a 100-byte region:
    * currentLimit 40 gives size 100 > 40, so the adjustment becomes 60 and bufferLimit becomes 40.
    * Popping back to Integer.MAX_VALUE adds the 60 back to reach 100 and resets the adjustment to
    * 0.
    */
   public final void recomputeBufferSizeAfterLimit() {
      // Undo the previous clip first so that the new clip is measured from the real end of the
      // region.
      int limit = this.bufferLimit + this.bufferSizeAdjustment;
      this.bufferLimit = limit;
      int size = limit - this.startPosition;
      int currentLimit = this.currentLimit;
      if (size > currentLimit) {
         size -= currentLimit;
         this.bufferSizeAdjustment = size;
         this.bufferLimit = limit - size;
      } else {
         this.bufferSizeAdjustment = 0;
      }

   }

   /**
    * Generic erasure turns the cast into a no-op, so readTag can throw a checked ParseException
    * without declaring it. The RuntimeException return type only lets callers write throw in front
    * of the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final void skipRawBytes(int length) throws ParseException {
      // The check is made against bufferLimit, so a skip can't run past a pushed limit; a negative
      // length reports negativeSize rather than truncation.
      if (length < 0 || length > this.bufferLimit - this.position) {
         if (length < 0) {
            throw ParseException.negativeSize();
         }

         throw ParseException.truncatedMessage();
      }

      this.position += length;
   }

   @Override
   public final void checkLastTagWas(int value) throws ParseException {
      // Used after a group: the tag that ended the group must be the end-group tag the caller
      // expects.
      if (this.lastTag != value) {
         throw new ParseException("Protocol message end-group tag did not match expected tag.");
      }
   }

   @Override
   public final int getTotalBytesRead() {
      // Counted from startPosition; pushLimit adds a length to this count to turn it into an
      // absolute limit.
      return this.position - this.startPosition;
   }

   @Override
   public final boolean isAtEnd() {
      boolean atEnd;
      // Because bufferLimit is clipped, this also reports the end of the innermost pushed limit,
      // not only the end of the array.
      if (this.position == this.bufferLimit) {
         atEnd = true;
      } else {
         atEnd = false;
      }

      return atEnd;
   }

   @Override
   public final void popLimit(int oldLimit) {
      // oldLimit must be the value returned by the matching pushLimit; restoring it lets
      // recomputeBufferSizeAfterLimit give back the clipped bytes.
      this.currentLimit = oldLimit;
      this.recomputeBufferSizeAfterLimit();
   }

   @Override
   public final int pushLimit(int byteLimit) throws ParseException {
      // Example: with 10 bytes read and byteLimit 5, the new limit is 15. It is accepted only if
      // it does not exceed the enclosing limit, so an inner message can't extend past its parent.
      if (byteLimit >= 0) {
         int bytesRead = this.getTotalBytesRead();
         int newLimit = bytesRead + byteLimit;
         // A negative sum means the int addition overflowed.
         if (newLimit < 0) {
            throw new ParseException("Failed to parse the message.");
         } else {
            int oldLimit = this.currentLimit;
            if (newLimit <= oldLimit) {
               this.currentLimit = newLimit;
               this.recomputeBufferSizeAfterLimit();
               return oldLimit;
            } else {
               throw ParseException.truncatedMessage();
            }
         }
      } else {
         throw ParseException.negativeSize();
      }
   }

   @Override
   public final boolean readBool() throws ParseException {
      boolean value;
      // The full 64-bit varint is read so that multi-byte encodings are consumed; any non-zero
      // value counts as true.
      if (this.readRawVarint64() != 0L) {
         value = true;
      } else {
         value = false;
      }

      return value;
   }

   @Override
   public final ByteSequenceBase readBytes() throws ParseException {
      // The size prefix is a varint, and the bytes follow it directly.
      int size = this.readRawVarint32();
      byte[] buffer = this.buffer;
      if (size > 0 && size <= this.bufferLimit - this.position) {
         ByteSequenceBase bytes = ByteSequenceBase.copyFrom(buffer, this.position, size);
         this.position += size;
         return bytes;
      } else if (size == 0) {
         return ByteSequenceBase.EMPTY;
      } else {
         // Here size is not 0 and does not fit in the remaining bytes, so the checks below end in
         // truncatedMessage for a positive size or negativeSize for a negative one.
         byte[] copy;
         if (size > 0 && size <= this.bufferLimit - this.position) {
            copy = Arrays.copyOfRange(buffer, this.position, size + this.position);
            this.position += size;
         } else if (size > 0) {
            throw ParseException.truncatedMessage();
         } else if (size == 0) {
            copy = ProtoConstants.EMPTY_BYTE_ARRAY;
         } else {
            throw ParseException.negativeSize();
         }

         return new ByteSequenceBase(copy);
      }
   }

   @Override
   public final double readDouble() throws ParseException {
      // Eight little-endian bytes are taken as the raw IEEE 754 bit pattern.
      return Double.longBitsToDouble(this.readRawFixed64());
   }

   @Override
   public final int readEnum() throws ParseException {
      // Enums use the same varint encoding as int32; readRawVarint32 keeps only the low 32 bits of
      // larger values.
      return this.readRawVarint32();
   }

   @Override
   public final int readFixed32() throws ParseException {
      return this.readRawFixed32();
   }

   @Override
   public final long readFixed64() throws ParseException {
      return this.readRawFixed64();
   }

   @Override
   public final float readFloat() throws ParseException {
      return Float.intBitsToFloat(this.readRawFixed32());
   }

   @Override
   public final int readInt32() throws ParseException {
      return this.readRawVarint32();
   }

   @Override
   public final long readInt64() throws ParseException {
      return this.readRawVarint64();
   }

   public final int readRawFixed32() throws ParseException {
      int pos = this.position;
      // Fewer than four bytes left before bufferLimit means the value is cut off.
      if (this.bufferLimit - pos < 4) {
         throw ParseException.truncatedMessage();
      } else {
         this.position = pos + 4;
         byte[] buffer = this.buffer;
         // Bytes are little-endian, and each is masked with 255 so its sign extension can't spill
         // into higher bits; bytes 01 02 03 04 give 0x04030201.
         int low = buffer[pos] & 255 | (buffer[pos + 1] & 255) << 8 | (buffer[pos + 2] & 255) << 16;
         int lastPos = pos + 3;
         return low | (buffer[lastPos] & 255) << 24;
      }
   }

   public final long readRawFixed64() throws ParseException {
      int pos = this.position;
      if (this.bufferLimit - pos < 8) {
         throw ParseException.truncatedMessage();
      } else {
         this.position = pos + 8;
         byte[] buffer = this.buffer;
         // The same little-endian assembly over eight bytes, with each byte widened to long before
         // it is masked and shifted.
         long value = ((long)buffer[pos] & 255L | ((long)buffer[pos + 1] & 255L) << 8 | ((long)buffer[pos + 2] & 255L) << 16 | ((long)buffer[pos + 3] & 255L) << 24 | ((long)buffer[pos + 4] & 255L) << 32 | ((long)buffer[pos + 5] & 255L) << 40 | ((long)buffer[pos + 6] & 255L) << 48 | ((long)buffer[pos + 7] & 255L) << 56);
         return value;
      }
   }

   /**
    * Decodes a varint of up to ten bytes and keeps its low 32 bits. position stays unchanged until
    * the end of the fast path, so a fallback to readRawVarint64SlowPath starts over at the
    * varint's first byte.
    */
   public final int readRawVarint32() throws ParseException {
      int pos = this.position;
      int limit = this.bufferLimit;
      if (limit != pos) {
         int afterFirst = pos + 1;
         byte[] buffer = this.buffer;
         byte first = buffer[pos];
         // A single byte below 128 is the whole value.
         if (first >= 0) {
            this.position = afterFirst;
            return first;
         }

         // fast path only when a full ten-byte varint fits in the buffer
         if (limit - afterFirst >= 9) {
            int tempPos = pos + 2;
            // Each later byte is shifted into place and XORed in. A byte with its continuation bit
            // set is negative, and its sign extension flips the sign of the running value, so the
            // sign shows whether the latest byte ended the varint. A constant for each length then
            // cancels the leftover bits. Example, 300 = AC 02: first is -84, and x7 = 0x100 ^
            // 0xFFFFFFAC = 0xFFFFFEAC. That is negative, so the varint is done; XOR with
            // 0xffffff80 gives 0x12C = 300, with position at pos + 2.
            int x7 = buffer[afterFirst] << 7 ^ first;
            int result;
            if (x7 < 0) {
               result = x7 ^ 0xffffff80;
            } else {
               int nextPos = pos + 3;
               int x14 = buffer[tempPos] << 14 ^ x7;
               if (x14 < 0) {
                  tempPos = pos + 4;
                  int x21 = x14 ^ buffer[nextPos] << 21;
                  if (x21 >= 0) {
                     nextPos = pos + 5;
                     byte fifth = buffer[tempPos];
                     // The fifth byte supplies bits 28 and up; anything beyond bit 31 drops out of
                     // the int.
                     result = x21 ^ fifth << 28 ^ 0xfe03f80;
                     if (fifth < 0) {
                        // skip the remaining high bytes of an oversized value
                        tempPos = pos + 6;
                        // Up to five more bytes are passed over until one has its high bit clear.
                        // If the tenth byte still has it set, the slow path rereads the varint and
                        // throws malformedVarint.
                        if (buffer[nextPos] < 0) {
                           nextPos = pos + 7;
                           if (buffer[tempPos] >= 0) {
                              tempPos = nextPos;
                           } else {
                              tempPos = pos + 8;
                              if (buffer[nextPos] < 0) {
                                 nextPos = pos + 9;
                                 if (buffer[tempPos] >= 0) {
                                    tempPos = nextPos;
                                 } else {
                                    pos += 10;
                                    if (buffer[nextPos] < 0) {
                                       return (int)this.readRawVarint64SlowPath();
                                    }

                                    tempPos = pos;
                                 }
                              }
                           }
                        }
                     } else {
                        tempPos = nextPos;
                     }
                  } else {
                     result = 0xffe03f80 ^ x21;
                  }
               } else {
                  result = x14 ^ 0x3f80;
                  tempPos = nextPos;
               }
            }

            this.position = tempPos;
            return result;
         }
      }

      return (int)this.readRawVarint64SlowPath();
   }

   /**
    * Uses the same sign-tracking decode as readRawVarint32 but keeps the value in a long, so bytes
    * five through ten add real bits instead of being passed over.
    */
   public final long readRawVarint64() throws ParseException {
      int pos = this.position;
      int limit = this.bufferLimit;
      if (limit != pos) {
         int afterFirst = pos + 1;
         byte[] buffer = this.buffer;
         byte first = buffer[pos];
         if (first >= 0) {
            this.position = afterFirst;
            return (long)first;
         }

         // fast path only when a full ten-byte varint fits in the buffer
         if (limit - afterFirst >= 9) {
            int tempPos = pos + 2;
            int x7 = buffer[afterFirst] << 7 ^ first;
            long result;
            if (x7 < 0) {
               result = x7 ^ 0xffffff80;
            } else {
               int nextPos = pos + 3;
               int x14 = buffer[tempPos] << 14 ^ x7;
               if (x14 >= 0) {
                  result = x14 ^ 0x3f80;
                  tempPos = nextPos;
               } else {
                  int aheadPos = pos + 4;
                  int x21 = x14 ^ buffer[nextPos] << 21;
                  if (x21 >= 0) {
                     tempPos = pos + 5;
                     // From the fifth byte on, the arithmetic switches to long so the shifts can
                     // reach bits 28 and higher.
                     long x = x21 ^ (long)buffer[aheadPos] << 28;
                     long maskX;
                     if (x < 0L) {
                        aheadPos = pos + 6;
                        long y = x ^ (long)buffer[tempPos] << 35;
                        long maskY;
                        if (y < 0L) {
                           maskY = -34093383808L;
                           result = maskY ^ y;
                           tempPos = aheadPos;
                        } else {
                           tempPos = pos + 7;
                           x = y ^ (long)buffer[aheadPos] << 42;
                           if (x >= 0L) {
                              maskX = 4363953127296L;
                              result = maskX ^ x;
                           } else {
                              aheadPos = pos + 8;
                              y = x ^ (long)buffer[tempPos] << 49;
                              if (y >= 0L) {
                                 tempPos = pos + 9;
                                 // A negative result here means the ninth byte had its
                                 // continuation bit set, so the tenth byte is checked as the last
                                 // one allowed. If it too has its high bit set, the slow path
                                 // rereads the varint and throws malformedVarint.
                                 result = y ^ (long)buffer[aheadPos] << 56 ^ 0xfe03f80fe03f80L;
                                 if (result < 0L) {
                                    pos += 10;
                                    if (buffer[tempPos] < 0L) {
                                       return this.readRawVarint64SlowPath();
                                    }

                                    tempPos = pos;
                                 }
                              } else {
                                 maskY = -558586000294016L;
                                 result = maskY ^ y;
                                 tempPos = aheadPos;
                              }
                           }
                        }
                     } else {
                        maskX = 266354560L;
                        result = maskX ^ x;
                     }
                  } else {
                     result = 0xffe03f80 ^ x21;
                     tempPos = aheadPos;
                  }
               }
            }

            this.position = tempPos;
            return result;
         }
      }

      return this.readRawVarint64SlowPath();
   }

   /**
    * Bounds-checked fallback that reads at most ten bytes, using shifts 0 through 63 and ORing in
    * seven bits from each byte; bits shifted past 63 are lost. position advances byte by byte, so
    * after an exception it points inside the varint.
    */
   public final long readRawVarint64SlowPath() throws ParseException {
      long result = 0L;

      for(int shift = 0; shift < 64; shift += 7) {
         int pos = this.position;
         // Reaching bufferLimit before a byte with its high bit clear means the input is cut off.
         if (pos == this.bufferLimit) {
            throw ParseException.truncatedMessage();
         }

         this.position = pos + 1;
         byte b = this.buffer[pos];
         result |= (long)(b & 127) << shift;
         if ((b & 128) == 0) {
            return result;
         }
      }

      // Ten bytes that all carry continuation bits are more than any 64-bit varint needs.
      throw ParseException.malformedVarint();
   }

   @Override
   public final int readSFixed32() throws ParseException {
      return this.readRawFixed32();
   }

   @Override
   public final long readSFixed64() throws ParseException {
      return this.readRawFixed64();
   }

   @Override
   public final int readSInt32() throws ParseException {
      int value = this.readRawVarint32();
      // ZigZag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2; for example, value 3 gives 1 ^ -1 = -2.
      return value >>> 1 ^ -(value & 1);
   }

   @Override
   public final long readSInt64() throws ParseException {
      long value = this.readRawVarint64();
      // The same ZigZag decoding, on 64 bits.
      return value >>> 1 ^ -(1L & value);
   }

   @Override
   public final String readString() throws ParseException {
      int size = this.readRawVarint32();
      String value;
      if (size > 0 && size <= this.bufferLimit - this.position) {
         // Decoded with the ProtoConstants.UTF_8 charset directly from the array, after which the
         // cursor moves past the bytes.
         value = new String(this.buffer, this.position, size, ProtoConstants.UTF_8);
         this.position += size;
         return value;
      } else if (size == 0) {
         return "";
      } else {
         if (size < 0) {
            throw ParseException.negativeSize();
         } else {
            throw ParseException.truncatedMessage();
         }
      }
   }

   @Override
   public final String readStringRequireUtf8() throws ParseException {
      int size = this.readRawVarint32();
      String value;
      if (size > 0 && size <= this.bufferLimit - this.position) {
         byte[] buffer = this.buffer;
         // Unlike readString, this decodes through Utf8Decoder.processor.
         value = Utf8Decoder.processor.decodeUtf8(buffer, this.position, size);
         this.position += size;
         return value;
      } else if (size == 0) {
         return "";
      } else if (size <= 0) {
         throw ParseException.negativeSize();
      } else {
         throw ParseException.truncatedMessage();
      }
   }

   @Override
   public final int readTag() {
      try {
         // At the end of the input or of a pushed limit, 0 is returned and stored as lastTag so
         // the caller's field loop can stop.
         boolean atEnd = this.isAtEnd();
         if (!atEnd) {
            int tag = this.readRawVarint32();
            this.lastTag = tag;
            // The low three bits are the wire type and the rest is the field number; field number
            // 0 is never valid.
            int fieldNumber = tag >>> 3;
            if (fieldNumber != 0) {
               return this.lastTag;
            } else {
               throw new ParseException("Protocol message contained an invalid tag (zero).");
            }
         } else {
            this.lastTag = 0;
            return 0;
         }
      } catch (Throwable thrown) {
         // Rethrows the original exception, checked or not, without wrapping it, since readTag
         // declares no exceptions.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final int readUInt32() throws ParseException {
      return this.readRawVarint32();
   }

   @Override
   public final long readUInt64() throws ParseException {
      return this.readRawVarint64();
   }

   @Override
   public final boolean skipField(int tag) throws IOException {
      // The low three bits give the wire type: 0 varint, 1 eight bytes, 2 length-prefixed, 3 group
      // start, 4 group end, 5 four bytes; 6 and 7 throw invalidWireType. An end-group tag returns
      // false so the caller knows its group is over.
      int wireType = tag & 7;
      boolean skipped = false;
      if (wireType != 0) {
         if (wireType != 1) {
            if (wireType != 2) {
               if (wireType != 3) {
                  if (wireType != 4) {
                     if (wireType != 5) {
                        throw ParseException.invalidWireType();
                     }

                     this.skipRawBytes(4);
                     skipped = true;
                  }
               } else {
                  this.skipMessage();
                  // The group must close with an end tag for the same field; for example, tag 11
                  // (field 1, type 3) expects 4 | 1 << 3 = 12.
                  int fieldNumber = tag >>> 3;
                  this.checkLastTagWas(4 | fieldNumber << 3);
                  skipped = true;
               }
            } else {
               int length = this.readRawVarint32();
               this.skipRawBytes(length);
               skipped = true;
            }
         } else {
            this.skipRawBytes(8);
            skipped = true;
         }
      } else {
         int remaining = this.bufferLimit - this.position;
         byte[] buffer = this.buffer;
         // With at least ten bytes left, the longest varint fits, so bytes are scanned without a
         // bounds check; otherwise each step checks bufferLimit first.
         if (remaining >= 10) {
            for(int count = 0; count < 10; ++count) {
               int pos = this.position++;
               // A byte with its high bit clear is the last byte of the varint.
               if (buffer[pos] >= 0) {
                  skipped = true;
                  return skipped;
               }
            }

            // Ten continuation bytes in a row make the varint malformed.
            throw ParseException.malformedVarint();
         } else {
            for(int count = 0; count < 10; ++count) {
               int pos = this.position;
               if (pos == this.bufferLimit) {
                  throw ParseException.truncatedMessage();
               }

               this.position = pos + 1;
               if (buffer[pos] >= 0) {
                  skipped = true;
                  return skipped;
               }
            }

            throw ParseException.malformedVarint();
         }
      }

      return skipped;
   }
}
