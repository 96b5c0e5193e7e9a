/*
 * Packs many small one-argument functions into one class. invoke branches on id and casts its
 * argument to the type that branch expects, so a wrong input type fails with ClassCastException.
 * The companion builds one shared instance for each id from 0 to 29, all with arity 1. Some
 * branches forward to a listener or entity, some pick or convert values, and ids 19 to 28, plus
 * any unmatched id, rebuild saved objects. In the saved list forms, the value false marks an
 * absent entry, and most branches require the entry through !!.
 */
package unnamed

// Each instance performs the conversion selected by [id].
class SerializerFunction(arity: Int, @JvmField val id: Int) :
    ComposableLambdaBase(arity), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? =
      when (id) {
            // Refreshes only a valid proxy; an invalid one is left untouched. Both cases return
            // Unit.
            0 -> {
                val proxy = p1 as ValidatedProxy
                if (proxy.isValid) {
                    proxy.refresh()
                }
                Unit
            }
            // Ids 1 to 4 each forward to one listener callback and return Unit, whatever the
            // callback returns.
            1 -> {
                val eventEntity = p1 as PromoEventListener
                eventEntity.onNotificationBadgeDisplayed()
                Unit
            }
            2 -> {
                val eventEntity = p1 as PromoEventListener
                eventEntity.onNotificationBadgeDismissed()
                Unit
            }
            3 -> {
                val eventEntity = p1 as PromoEventListener
                eventEntity.onPromosLoaded()
                Unit
            }
            4 -> {
                val eventEntity = p1 as PromoEventListener
                eventEntity.onPromosFailedToLoad()
                Unit
            }
            5 -> {
                val stickers = p1 as StickerHandler
                stickers.handle()
                Unit
            }
            // Formats an entry as two spaces, then "name = value". A ByteArray is joined with ", "
            // because an array's toString does not show its contents. For example, bytes 1 and 2
            // give "  name = 1, 2".
            6 ->
                p1
                    .let { it as Map.Entry<PreferenceKey, *> }
                    .let {
                        val value =
                            if (it.value is ByteArray) {
                                (it.value as ByteArray).joinToString(", ")
                            } else {
                                it.value.toString()
                            }
                        "  ${it.key.name} = $value"
                    }
            // Ids 7 and 8 behave the same way: they release a managed entity with false and do
            // nothing otherwise.
            7 ->
                p1
                    .let { it as ManagedEntity }
                    .let {
                        if (it.isManaged()) {
                            it.release(false)
                        }
                    }
            8 ->
                p1
                    .let { it as ManagedEntity }
                    .let {
                        if (it.isManaged()) {
                            it.release(false)
                        }
                    }
            // Detaches rather than releases, again only when the entity is managed.
            9 ->
                p1
                    .let { it as ManagedEntity }
                    .let {
                        if (it.isManaged()) {
                            it.detach(false)
                        }
                    }
            // Ids 10 and 17 ignore their input and return Unit.
            10 -> Unit
            // Ids 11 and 12 return the range's renewTrigger flag and its negation.
            11 ->
                p1.let { it as FrameRateRange }
                    .renewTrigger
            12 ->
                !(p1.let { it as FrameRateRange }
                    .renewTrigger)
            // Returns the largest range under RangeComparator.DEFAULT, or null for an empty
            // iterable.
            13 -> p1.let { it as Iterable<FrameRateRange> }.maxWithOrNull(RangeComparator.DEFAULT)
            // Unlike id 1, this returns whatever onNotificationBadgeDisplayed returns instead of
            // Unit.
            14 ->
                p1
                    .let { it as PromoEventListener }
                    .let { it.onNotificationBadgeDisplayed() }
            // Returns the resolution with the largest area, the first such one on a tie, or null
            // when there are none.
            15 ->
                p1
                    .let { it as Iterable<CameraResolution> }
                    .maxByOrNull { item ->
                        item.area()
                    }
            // Accepts any Number; for example, the Int 3 becomes 3.0.
            16 ->
                p1
                    .let { it as Number }
                    .toDouble()
            17 -> Unit
            18 -> p1
            // Expects a list whose element 0 is the text and whose elements 1 to 3 are saved range
            // lists. Each of those three is run through rangeListSaver unless it is null or false.
            19 ->
                p1
                    .let { it as List<Any?> }
                    .let {
                        StyledText(
                            it[0] as String,
                            it[1]?.takeIf { i -> i != false }?.let { i ->
                                SaverRegistry.rangeListSaver.restore.invoke(i) as List<Nothing>
                            } as List<Nothing>,
                            it[2]?.takeIf { i -> i != false }?.let { i ->
                                SaverRegistry.rangeListSaver.restore.invoke(i) as List<Nothing>
                            } as List<Nothing>,
                            it[3]?.takeIf { i -> i != false }?.let { i ->
                                SaverRegistry.rangeListSaver.restore.invoke(i) as List<Nothing>
                            } as List<Nothing>
                        )
                    }
            // Restores every element through rangeSaver. A null or false element throws at !!.
            20 ->
                p1
                    .let { it as List<Any?> }
                    .map { tab ->
                        tab?.takeIf { it != false }
                            ?.let { SaverRegistry.rangeSaver.restore.invoke(it) as StyledRange }!!
                    }
            // The list holds the type at 0, the saved item at 1, two Ints at 2 and 3, and a String
            // at 4. These are passed as 2, 4, 3, then the item. The type decides which saver
            // restores element 1. Custom keeps element 1 as a plain String. The when is an
            // expression, so it must cover every RangeType.
            21 ->
                p1
                    .let { it as List<Any?> }
                    .let {
                        when (it[0] as RangeType) {
                            RangeType.StaticSticker ->
                                StyledRange(
                                    it[2] as Int,
                                    it[4] as String,
                                    it[3] as Int,
                                    it[1]?.takeIf { i -> i != false }?.let { i ->
                                        SaverRegistry.paragraphFormatSaver.restore.invoke(i) as ParagraphFormat
                                    }!!
                                )
                            RangeType.Animation ->
                                StyledRange(
                                    it[2] as Int,
                                    it[4] as String,
                                    it[3] as Int,
                                    it[1]?.takeIf { i -> i != false }?.let { i ->
                                        SaverRegistry.spanFormatSaver.restore.invoke(i) as SpanFormat
                                    }!!
                                )
                            RangeType.Moji ->
                                StyledRange(
                                    it[2] as Int,
                                    it[4] as String,
                                    it[3] as Int,
                                    it[1]?.takeIf { i -> i != false }?.let { i ->
                                        SaverRegistry.annotationItemSaver.restore.invoke(i) as AnnotationItem
                                    }!!
                                )
                            RangeType.Custom ->
                                StyledRange(
                                    it[2] as Int,
                                    it[4] as String,
                                    it[3] as Int,
                                    it[1] as String
                                )
                        }
                    }
            // Ids 22 to 24 wrap a scalar. Id 24 goes through the FontWeight constructor, so a
            // value outside 1..1000 throws there.
            22 -> FloatHolder(p1.let { it as Float })
            23 -> ColorValue(((p1.let { it as ULongValue }).bits))
            24 -> FontWeight(p1.let { it as Int })
            // Each saved tag is restored through tagValueSaver. A null or false element throws.
            25 ->
                TagValueList(
                    p1.let { it as List<Any?> }
                        .map { item ->
                            item?.takeIf { it != false }?.let {
                                SaverRegistry.tagValueSaver.restore.invoke(it) as TagValue
                            }!!
                        }
                )
            26 -> TagValue(p1.let { it as String })
            // The value false maps to PackedOffset.UNSPECIFIED. Otherwise a two-Float list is
            // packed; for example, [3f, 4f] becomes OffsetPacking.pack(3f, 4f).
            27 ->
                PackedOffset(
                    if (p1 == false) {
                        PackedOffset.UNSPECIFIED
                    } else {
                        OffsetPacking.pack(
                            (p1.let { it as List<Any?> })[0] as Float,
                            (p1.let { it as List<Any?> })[1] as Float
                        )
                    }
                )
            // Alignment and direction are taken as nullable values. The size at index 2 is
            // required and contributes its sizeBits. The indent at index 3 becomes null when it is
            // null or false. The last argument is always null.
            28 ->
                p1
                    .let { it as List<Any?> }
                    .let {
                        ParagraphFormat(
                            it[0] as AlignmentSetting?,
                            it[1] as DirectionSetting?,
                            it[2]
                                .let { saved ->
                                    saved?.takeIf { it != false }?.let {
                                        SaverRegistry.sizeSettingSaver.restore.invoke(it) as SizeSetting
                                    }!!
                                }
                                .sizeBits,
                            it[3]?.takeIf { i -> i != false }?.let { i ->
                                SaverRegistry.indentSettingSaver.restore.invoke(i) as IndentSetting
                            },
                            null
                        )
                    }
            else ->
                p1
                    .let { it as List<Any?> }
                    .let {
                        // Builds a shadow from the Float at index 2, the colour bits restored from
                        // index 0 and the offset bits restored from index 1. Both restored entries
                        // are required.
                        ShadowStyle(
                            it[2] as Float,
                            it[0]?.takeIf { it != false }?.let { saved ->
                                        SaverRegistry.colorSaver.restore.invoke(saved) as ColorValue
                                    }!!
                                    .colorBits,
                            it[1]
                                ?.takeIf { i -> i != false }
                                ?.let { i ->
                                    SaverRegistry.offsetSaver.restore.invoke(i) as PackedOffset
                                }!!
                                .offsetBits
                        )
                    }
        }

  /**
   * Each constant's id selects the branch of the same number, and id 29 falls to the else branch.
   * RELEASE_IF_MANAGED and RELEASE_IF_MANAGED_ALT behave the same way.
   */
  companion object {
    @JvmField val REFRESH_IF_VALID = SerializerFunction(1, 0)
    @JvmField val BADGE_DISPLAYED = SerializerFunction(1, 1)
    @JvmField val BADGE_DISMISSED = SerializerFunction(1, 2)
    @JvmField val PROMOS_LOADED = SerializerFunction(1, 3)
    @JvmField val PROMOS_FAILED = SerializerFunction(1, 4)
    @JvmField val HANDLE_STICKER = SerializerFunction(1, 5)
    @JvmField val ENTRY_TO_STRING = SerializerFunction(1, 6)
    @JvmField val RELEASE_IF_MANAGED = SerializerFunction(1, 7)
    @JvmField val RELEASE_IF_MANAGED_ALT = SerializerFunction(1, 8)
    @JvmField val DETACH_IF_MANAGED = SerializerFunction(1, 9)
    @JvmField val IGNORE_TARGET = SerializerFunction(1, 10)
    @JvmField val IS_RENEW_TRIGGER = SerializerFunction(1, 11)
    @JvmField val IS_NOT_RENEW_TRIGGER = SerializerFunction(1, 12)
    @JvmField val MAX_FRAME_RATE_RANGE = SerializerFunction(1, 13)
    @JvmField val BADGE_DISPLAYED_ALT = SerializerFunction(1, 14)
    @JvmField val MAX_AREA_RESOLUTION = SerializerFunction(1, 15)
    @JvmField val TO_DOUBLE = SerializerFunction(1, 16)
    @JvmField val IGNORE_VALUE = SerializerFunction(1, 17)
    @JvmField val IDENTITY = SerializerFunction(1, 18)
    @JvmField val RESTORE_STYLED_TEXT = SerializerFunction(1, 19)
    @JvmField val RESTORE_RANGE_LIST = SerializerFunction(1, 20)
    @JvmField val RESTORE_RANGE = SerializerFunction(1, 21)
    @JvmField val RESTORE_FLOAT_HOLDER = SerializerFunction(1, 22)
    @JvmField val RESTORE_COLOR = SerializerFunction(1, 23)
    @JvmField val RESTORE_FONT_WEIGHT = SerializerFunction(1, 24)
    @JvmField val RESTORE_TAG_LIST = SerializerFunction(1, 25)
    @JvmField val RESTORE_TAG = SerializerFunction(1, 26)
    @JvmField val RESTORE_OFFSET = SerializerFunction(1, 27)
    @JvmField val RESTORE_PARAGRAPH_FORMAT = SerializerFunction(1, 28)
    @JvmField val RESTORE_SHADOW = SerializerFunction(1, 29)
  }
}
